/*
 * Supplies ResultMixTestContract.Presenter by routing a ResultMixTestPresenter from the provider
 * through ActivityModule.provideMixTestResultPresenter. The module and provider are fixed at
 * construction, and create is a static entry that builds the same factory.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestContract;
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMixTestResultPresenterFactory
    implements Factory<ResultMixTestContract.Presenter> {
  private final ActivityModule module;

  private final Provider<ResultMixTestPresenter> presenterProvider;

  public ActivityModule_ProvideMixTestResultPresenterFactory(
      ActivityModule module, Provider<ResultMixTestPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResultMixTestContract.Presenter get() {
    // Each get() pulls from presenterProvider again, so any reuse of one presenter depends on that
    // provider; a null result fails at once with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMixTestResultPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultMixTestContract.Presenter> create(
      ActivityModule module, Provider<ResultMixTestPresenter> presenterProvider) {
    return new ActivityModule_ProvideMixTestResultPresenterFactory(module, presenterProvider);
  }
}
