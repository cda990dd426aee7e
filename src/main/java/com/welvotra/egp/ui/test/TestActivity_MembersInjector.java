/*
 * Injects a TestActivity by giving its lazyPresenter field a lazy wrapper around the presenter
 * provider; the constructor and create only store that provider.
 */
package com.welvotra.egp.ui.test;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<TestContract.Presenter> presenterProvider;

  public TestActivity_MembersInjector(Provider<TestContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestActivity> create(
      Provider<TestContract.Presenter> presenterProvider) {
    return new TestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called at most once, on the wrapper's first get, and that presenter is
    // reused afterwards.
    instance.lazyPresenter = DoubleCheck.lazy(presenterProvider);
  }
}
