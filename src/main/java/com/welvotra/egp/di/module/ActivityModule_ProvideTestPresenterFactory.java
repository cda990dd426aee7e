/*
 * Supplies TestContract.Presenter: each get() takes a TestPresenter from presenterProvider, passes
 * it to ActivityModule.provideTestPresenter, and returns the module's value once it is known not
 * to be null.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.ui.test.TestContract;
import com.welvotra.egp.ui.test.TestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTestPresenterFactory
    implements Factory<TestContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TestPresenter> presenterProvider;

  public ActivityModule_ProvideTestPresenterFactory(
      ActivityModule module, Provider<TestPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TestContract.Presenter get() {
    // Any reuse of one presenter comes from the provider and module, not from this factory, which
    // stores no result.
    return Preconditions.checkNotNull(
        module.provideTestPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Presenter> create(
      ActivityModule module, Provider<TestPresenter> presenterProvider) {
    return new ActivityModule_ProvideTestPresenterFactory(module, presenterProvider);
  }
}
