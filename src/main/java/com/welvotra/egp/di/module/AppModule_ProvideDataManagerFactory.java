/*
 * Exposes a DataManager by passing the AppDataManager from its provider to
 * AppModule.provideDataManager. That method decides what is returned. create binds one module and
 * one provider, and nothing is resolved until get().
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.data.AppDataManager;
import com.welvotra.egp.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The AppDataManager is fetched first. The null check covers only what provideDataManager
    // returns, not the AppDataManager given to it.
    return Preconditions.checkNotNull(
        module.provideDataManager(appDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }
}
