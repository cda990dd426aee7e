/*
 * Supplies SchedulersHelper: get() takes an AppSchedulersHelper from appSchedulersHelperProvider,
 * passes it to AppModule.provideSchedulers and returns the module's value after a null check.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.helper.AppSchedulersHelper;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSchedulersFactory implements Factory<SchedulersHelper> {
  private final AppModule module;

  private final Provider<AppSchedulersHelper> appSchedulersHelperProvider;

  public AppModule_ProvideSchedulersFactory(
      AppModule module, Provider<AppSchedulersHelper> appSchedulersHelperProvider) {
    this.module = module;
    this.appSchedulersHelperProvider = appSchedulersHelperProvider;
  }

  @Override
  public SchedulersHelper get() {
    // Each call goes back to the provider, so sharing one helper across callers depends on that
    // provider; Preconditions.checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSchedulers(appSchedulersHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulersHelper> create(
      AppModule module, Provider<AppSchedulersHelper> appSchedulersHelperProvider) {
    return new AppModule_ProvideSchedulersFactory(module, appSchedulersHelperProvider);
  }
}
