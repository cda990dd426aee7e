/*
 * Obtains TopicContract.Presenter by pulling a TopicPresenter from presenterProvider and passing
 * it through ActivityModule.provideTopicPresenter.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.ui.topic.TopicContract;
import com.welvotra.egp.ui.topic.TopicPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTopicPresenterFactory
    implements Factory<TopicContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TopicPresenter> presenterProvider;

  public ActivityModule_ProvideTopicPresenterFactory(
      ActivityModule module, Provider<TopicPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TopicContract.Presenter get() {
    // The provider runs on every call before the module method; a null return from the module ends
    // in a NullPointerException carrying the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideTopicPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicContract.Presenter> create(
      ActivityModule module, Provider<TopicPresenter> presenterProvider) {
    return new ActivityModule_ProvideTopicPresenterFactory(module, presenterProvider);
  }
}
