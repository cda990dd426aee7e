/*
 * Injects a TestLevelActivity by giving its lazyPresenter field a lazy wrapper around the
 * presenter provider. The constructor and create only store the provider.
 */
package com.welvotra.egp.ui.testlevel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TestLevelActivity_MembersInjector implements MembersInjector<TestLevelActivity> {
  private final Provider<TestLevelContract.Presenter> presenterProvider;

  public TestLevelActivity_MembersInjector(
      Provider<TestLevelContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestLevelActivity> create(
      Provider<TestLevelContract.Presenter> presenterProvider) {
    return new TestLevelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestLevelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The wrapper calls the provider at most once, on its first get, and returns that same
    // presenter from then on.
    instance.lazyPresenter = DoubleCheck.lazy(presenterProvider);
  }
}
