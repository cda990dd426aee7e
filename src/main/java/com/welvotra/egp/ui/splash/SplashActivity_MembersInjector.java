/*
 * Injects a SplashActivity by giving its splashPresenter field a lazy wrapper around the presenter
 * provider. The constructor and create only store the provider; injectMembers does the work.
 */
package com.welvotra.egp.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashContract.Presenter> splashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashContract.Presenter> splashPresenterProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashContract.Presenter> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once, on the first get, and returns that same
    // presenter every time after.
    instance.splashPresenter = DoubleCheck.lazy(splashPresenterProvider);
  }
}
