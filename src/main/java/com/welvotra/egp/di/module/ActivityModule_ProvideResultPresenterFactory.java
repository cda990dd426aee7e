/*
 * Hands out a ResultContract.Presenter by taking a ResultPresenter from presenterProvider and
 * passing it through ActivityModule.provideResultPresenter.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.ui.question.result.ResultContract;
import com.welvotra.egp.ui.question.result.ResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideResultPresenterFactory
    implements Factory<ResultContract.Presenter> {
  private final ActivityModule module;

  private final Provider<ResultPresenter> presenterProvider;

  /**
   * Both references are stored as given and not checked here, so a null module or provider only
   * shows up when get() runs.
   */
  public ActivityModule_ProvideResultPresenterFactory(
      ActivityModule module, Provider<ResultPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResultContract.Presenter get() {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideResultPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultContract.Presenter> create(
      ActivityModule module, Provider<ResultPresenter> presenterProvider) {
    return new ActivityModule_ProvideResultPresenterFactory(module, presenterProvider);
  }
}
