/*
 * Wires the per-screen object graph. A Builder collects an ActivityModule and a parent
 * AppComponent, the constructor runs initialize once to chain providers together, and each inject
 * overload hands an activity or dialog to its matching members injector. DataManager and
 * SchedulersHelper come from the parent component through two small adapter providers, and
 * everything else is built from the module. Providers wrapped in DoubleCheck give one instance per
 * component, so every target injected through the same component shares that presenter,
 * disposable, error handler or context. Unwrapped providers build a new object on every request,
 * and nothing is constructed until an injector first asks for it.
 */
package com.welvotra.egp.di.component;

import android.content.Context;

import com.welvotra.egp.app.SoundManager;
import com.welvotra.egp.app.SoundManager_Factory;
import com.welvotra.egp.app.SoundPlayer;
import com.welvotra.egp.app.SoundPlayer_Factory;
import com.welvotra.egp.data.DataManager;
import com.welvotra.egp.di.module.ActivityModule;
import com.welvotra.egp.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideContextFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideErrorHandlerFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideMixTestResultPresenterFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideQuestionPresenterFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideResultPresenterFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideTestLevelPresenterFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideTestPresenterFactory;
import com.welvotra.egp.di.module.ActivityModule_ProvideTopicPresenterFactory;
import com.welvotra.egp.helper.ErrorHandlerImpl_Factory;
import com.welvotra.egp.helper.interfaces.ErrorHandler;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;
import com.welvotra.egp.ui.question.QuestionActivity;
import com.welvotra.egp.ui.question.QuestionActivity_MembersInjector;
import com.welvotra.egp.ui.question.QuestionContract;
import com.welvotra.egp.ui.question.QuestionPresenter;
import com.welvotra.egp.ui.question.QuestionPresenter_Factory;
import com.welvotra.egp.ui.question.result.ResultContract;
import com.welvotra.egp.ui.question.result.ResultDialog;
import com.welvotra.egp.ui.question.result.ResultDialog_MembersInjector;
import com.welvotra.egp.ui.question.result.ResultPresenter;
import com.welvotra.egp.ui.question.result.ResultPresenter_Factory;
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestContract;
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestDialog;
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestDialog_MembersInjector;
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestPresenter;
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestPresenter_Factory;
import com.welvotra.egp.ui.setting.SettingActivity;
import com.welvotra.egp.ui.setting.SettingActivity_MembersInjector;
import com.welvotra.egp.ui.setting.SettingPresenter;
import com.welvotra.egp.ui.setting.SettingPresenter_Factory;
import com.welvotra.egp.ui.splash.SplashActivity;
import com.welvotra.egp.ui.splash.SplashActivity_MembersInjector;
import com.welvotra.egp.ui.splash.SplashContract;
import com.welvotra.egp.ui.splash.SplashPresenter;
import com.welvotra.egp.ui.splash.SplashPresenter_Factory;
import com.welvotra.egp.ui.test.TestActivity;
import com.welvotra.egp.ui.test.TestActivity_MembersInjector;
import com.welvotra.egp.ui.test.TestContract;
import com.welvotra.egp.ui.test.TestPresenter;
import com.welvotra.egp.ui.test.TestPresenter_Factory;
import com.welvotra.egp.ui.testlevel.TestLevelActivity;
import com.welvotra.egp.ui.testlevel.TestLevelActivity_MembersInjector;
import com.welvotra.egp.ui.testlevel.TestLevelContract;
import com.welvotra.egp.ui.testlevel.TestLevelPresenter;
import com.welvotra.egp.ui.testlevel.TestLevelPresenter_Factory;
import com.welvotra.egp.ui.topic.TopicActivity;
import com.welvotra.egp.ui.topic.TopicActivity_MembersInjector;
import com.welvotra.egp.ui.topic.TopicContract;
import com.welvotra.egp.ui.topic.TopicPresenter;
import com.welvotra.egp.ui.topic.TopicPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Cached for the life of this component, and only the SplashPresenter factory receives it.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Forwards each get() to the parent AppComponent and caches nothing here, so whether the
   * DataManager is shared depends entirely on the parent.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Each provide*PresenterProvider field exposes a contract interface. It is built by passing the
   * matching concrete presenter provider through the ActivityModule and then wrapping the result
   * in DoubleCheck.
   */
  private Provider<ResultMixTestContract.Presenter> provideMixTestResultPresenterProvider;

  private Provider<QuestionContract.Presenter> provideQuestionPresenterProvider;

  private Provider<ResultContract.Presenter> provideResultPresenterProvider;

  private Provider<SchedulersHelper> provideSchedulersProvider;

  private Provider<SplashContract.Presenter> provideSplashPresenterProvider;

  private Provider<TestLevelContract.Presenter> provideTestLevelPresenterProvider;

  private Provider<TestContract.Presenter> provideTestPresenterProvider;

  private Provider<TopicContract.Presenter> provideTopicPresenterProvider;

  private MembersInjector<QuestionActivity> questionActivityMembersInjector;

  /**
   * The concrete presenter providers are unscoped, but they are only read through the cached
   * module-backed providers, so one presenter of each kind is built per component.
   */
  private Provider<QuestionPresenter> questionPresenterProvider;

  private MembersInjector<ResultDialog> resultDialogMembersInjector;

  private MembersInjector<ResultMixTestDialog> resultMixTestDialogMembersInjector;

  private Provider<ResultMixTestPresenter> resultMixTestPresenterProvider;

  private Provider<ResultPresenter> resultPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Unlike the other presenters, this one is handed to its injector directly with no cached module
   * provider in front of it.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here keeps a single SoundManager, and each get() goes
   * straight to the factory.
   */
  private Provider<SoundManager> soundManagerProvider;

  private Provider<SoundPlayer> soundPlayerProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  private MembersInjector<TestLevelActivity> testLevelActivityMembersInjector;

  private Provider<TestLevelPresenter> testLevelPresenterProvider;

  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private Provider<TopicPresenter> topicPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * present.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values as they stand at that moment, so a provider must be
   * assigned before any line that passes it on. For example, moving the provideContextProvider
   * assignment below soundPlayerProvider would hand SoundPlayer_Factory a null provider. Only
   * provider objects are made here, and no module method or constructor runs until an inject call
   * pulls on them.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck calls the module on the first get() and caches the result, and every later get()
    // returns that same object.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule));

    // Adapts the parent's provideDataManager() into a Provider, so the presenter factories can
    // depend on it like any other provider.
    this.provideDataManagerProvider = new DataManagerProvider(builder.appComponent);

    this.provideSchedulersProvider = new SchedulersProvider(builder.appComponent);

    // ErrorHandlerImpl_Factory takes no dependencies, the module decides how the ErrorHandler is
    // exposed, and DoubleCheck keeps one per component.
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(ActivityModule_ProvideErrorHandlerFactory.create(builder.activityModule, ErrorHandlerImpl_Factory.create()));

    // MembersInjectors.noOp() injects nothing after construction, so the presenter gets all its
    // dependencies from the providers listed here.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.noOp(), provideCompositeDisposableProvider, provideDataManagerProvider, provideSchedulersProvider, provideErrorHandlerProvider);

    this.provideSplashPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideSplashPresenterFactory.create(builder.activityModule, splashPresenterProvider));

    // SplashActivity receives the cached contract presenter rather than the raw SplashPresenter
    // provider, so repeated injections through this component get the same presenter.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(provideSplashPresenterProvider);

    // The TestLevel, Topic and Test presenters follow the same three steps as Splash (factory,
    // cached module provider, members injector) but need only the DataManager and schedulers.
    this.testLevelPresenterProvider =
        TestLevelPresenter_Factory.create(MembersInjectors.noOp(), provideDataManagerProvider, provideSchedulersProvider);

    this.provideTestLevelPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideTestLevelPresenterFactory.create(builder.activityModule, testLevelPresenterProvider));

    this.testLevelActivityMembersInjector = TestLevelActivity_MembersInjector.create(provideTestLevelPresenterProvider);

    this.topicPresenterProvider =
        TopicPresenter_Factory.create(MembersInjectors.noOp(), provideDataManagerProvider, provideSchedulersProvider);

    this.provideTopicPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideTopicPresenterFactory.create(builder.activityModule, topicPresenterProvider));

    this.topicActivityMembersInjector = TopicActivity_MembersInjector.create(provideTopicPresenterProvider);

    this.testPresenterProvider =
        TestPresenter_Factory.create(MembersInjectors.noOp(), provideDataManagerProvider, provideSchedulersProvider);

    this.provideTestPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideTestPresenterFactory.create(builder.activityModule, testPresenterProvider));

    this.testActivityMembersInjector = TestActivity_MembersInjector.create(provideTestPresenterProvider);

    // This must be assigned before soundPlayerProvider below, because that line captures it.
    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.soundPlayerProvider = SoundPlayer_Factory.create(provideContextProvider);

    this.soundManagerProvider = SoundManager_Factory.create(provideDataManagerProvider);

    // Takes the unscoped soundManagerProvider, so the SoundManager it receives comes straight from
    // the factory rather than from a per-component cache.
    this.questionPresenterProvider =
        QuestionPresenter_Factory.create(MembersInjectors.noOp(), provideDataManagerProvider, provideSchedulersProvider, soundManagerProvider);

    this.provideQuestionPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideQuestionPresenterFactory.create(builder.activityModule, questionPresenterProvider));

    // QuestionActivity gets a SoundPlayer from the unscoped provider together with the cached
    // question presenter.
    this.questionActivityMembersInjector =
        QuestionActivity_MembersInjector.create(soundPlayerProvider, provideQuestionPresenterProvider);

    // The result presenters take no dependencies beyond the no-op members injector. Caching them
    // still means every dialog injected through this component gets the same presenter.
    this.resultPresenterProvider = ResultPresenter_Factory.create(MembersInjectors.noOp());

    this.provideResultPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideResultPresenterFactory.create(builder.activityModule, resultPresenterProvider));

    this.resultDialogMembersInjector = ResultDialog_MembersInjector.create(provideResultPresenterProvider);

    this.resultMixTestPresenterProvider = ResultMixTestPresenter_Factory.create(MembersInjectors.noOp());

    this.provideMixTestResultPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideMixTestResultPresenterFactory.create(builder.activityModule, resultMixTestPresenterProvider));

    this.resultMixTestDialogMembersInjector =
        ResultMixTestDialog_MembersInjector.create(provideMixTestResultPresenterProvider);

    // This raw provider is passed unwrapped, so each SettingActivity injection gets a newly built
    // SettingPresenter rather than a cached one. SettingActivity_MembersInjector takes the
    // presenter first and the sound player second.
    this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.noOp(), soundManagerProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider, soundPlayerProvider);
  }

  /**
   * Each inject overload only forwards to its members injector, which fills the target's injected
   * fields. Injecting again through the same component reuses the cached presenters.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestLevelActivity activity) {
    testLevelActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TopicActivity activity) {
    topicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestActivity activity) {
    testActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuestionActivity activity) {
    questionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResultDialog dialog) {
    resultDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(ResultMixTestDialog dialog) {
    resultMixTestDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Both setters reject null immediately via checkNotNull. build() then throws
   * IllegalStateException if either setter was never called, so a component cannot start without a
   * module or a parent.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the parent component on every get(). A null from provideSchedulers() turns into a
   * NullPointerException with the message below instead of reaching the presenters.
   */
  private static class SchedulersProvider implements Provider<SchedulersHelper> {
    private final AppComponent appComponent;

    SchedulersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulersHelper get() {
      return Preconditions.checkNotNull(appComponent.provideSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern as SchedulersProvider, but for DataManager. When the parent is a
   * DaggerAppComponent, every call returns that parent's single cached DataManager.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(appComponent.provideDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
