/*
 * Resolves TestLevelContract.Presenter by feeding a TestLevelPresenter from its provider into
 * ActivityModule.provideTestLevelPresenter and returning the checked result.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.ui.testlevel.TestLevelContract;
import com.welvotra.egp.ui.testlevel.TestLevelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTestLevelPresenterFactory
    implements Factory<TestLevelContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TestLevelPresenter> presenterProvider;

  public ActivityModule_ProvideTestLevelPresenterFactory(
      ActivityModule module, Provider<TestLevelPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TestLevelContract.Presenter get() {
    // Runs once per request with nothing stored here; if the module method returns null,
    // Preconditions.checkNotNull throws NullPointerException using the message below.
    return Preconditions.checkNotNull(
        module.provideTestLevelPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory equivalent to calling the constructor directly.
   */
  public static Factory<TestLevelContract.Presenter> create(
      ActivityModule module, Provider<TestLevelPresenter> presenterProvider) {
    return new ActivityModule_ProvideTestLevelPresenterFactory(module, presenterProvider);
  }
}
