/*
 * Creates QuestionPresenter objects for Dagger in two steps. First the constructor receives a
 * DataManager, a SchedulersHelper and a SoundManager from their providers. Then a members injector
 * fills any injectable fields or methods the presenter declares. Callers only ever get a presenter
 * after both steps have run, never one that is half set up.
 */
package com.welvotra.egp.ui.question;

import com.welvotra.egp.app.SoundManager;
import com.welvotra.egp.data.DataManager;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  /**
   * Runs after construction, because field injection needs the object to exist already; it cannot
   * be folded into the constructor call.
   */
  private final MembersInjector<QuestionPresenter> questionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulersHelper> schedulersHelperProvider;

  private final Provider<SoundManager> soundManagerProvider;

  public QuestionPresenter_Factory(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulersHelper> schedulersHelperProvider,
      Provider<SoundManager> soundManagerProvider) {
    this.questionPresenterMembersInjector = questionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulersHelperProvider = schedulersHelperProvider;
    this.soundManagerProvider = soundManagerProvider;
  }

  @Override
  public QuestionPresenter get() {
    // MembersInjectors.injectMembers calls injectMembers on the new presenter and returns that
    // same object. The three providers are asked in constructor-parameter order on every call.
    return MembersInjectors.injectMembers(questionPresenterMembersInjector, new QuestionPresenter(
        dataManagerProvider.get(), schedulersHelperProvider.get(), soundManagerProvider.get()));
  }

  public static Factory<QuestionPresenter> create(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulersHelper> schedulersHelperProvider,
      Provider<SoundManager> soundManagerProvider) {
    return new QuestionPresenter_Factory(questionPresenterMembersInjector, dataManagerProvider,
        schedulersHelperProvider, soundManagerProvider);
  }
}
