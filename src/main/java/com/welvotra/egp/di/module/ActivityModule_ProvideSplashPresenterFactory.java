/*
 * Produces the SplashContract.Presenter binding: get() requests a SplashPresenter, lets
 * ActivityModule.provideSplashPresenter return the presenter to expose, and refuses null.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.ui.splash.SplashContract;
import com.welvotra.egp.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory
    implements Factory<SplashContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SplashPresenter> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module, Provider<SplashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    // The provider is called first, so any failure building SplashPresenter happens before the
    // module method runs; the result is not cached, so each call repeats the chain.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Presenter> create(
      ActivityModule module, Provider<SplashPresenter> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }
}
