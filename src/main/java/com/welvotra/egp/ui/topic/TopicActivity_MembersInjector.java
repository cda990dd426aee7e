/*
 * Injects a TopicActivity by giving its lazyPresenter field a lazy wrapper around the presenter
 * provider; the constructor and create only store that provider.
 */
package com.welvotra.egp.ui.topic;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final Provider<TopicContract.Presenter> presenterProvider;

  public TopicActivity_MembersInjector(Provider<TopicContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicActivity> create(
      Provider<TopicContract.Presenter> presenterProvider) {
    return new TopicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider runs at most once, on the wrapper's first get, and that presenter is reused
    // after that.
    instance.lazyPresenter = DoubleCheck.lazy(presenterProvider);
  }
}
