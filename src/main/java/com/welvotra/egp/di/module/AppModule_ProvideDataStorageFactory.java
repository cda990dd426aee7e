/*
 * Supplies DataStorage by taking a DatabaseStorage from dataStorageProvider and passing it into
 * AppModule.provideDataStorage.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.helper.DatabaseStorage;
import com.welvotra.egp.helper.interfaces.DataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStorageFactory implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider<DatabaseStorage> dataStorageProvider;

  public AppModule_ProvideDataStorageFactory(
      AppModule module, Provider<DatabaseStorage> dataStorageProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public DataStorage get() {
    // Nothing is cached, so every get() asks the provider again; whether that yields one shared
    // DatabaseStorage or a new one depends on the provider, and a null from the module throws.
    return Preconditions.checkNotNull(
        module.provideDataStorage(dataStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStorage> create(
      AppModule module, Provider<DatabaseStorage> dataStorageProvider) {
    return new AppModule_ProvideDataStorageFactory(module, dataStorageProvider);
  }
}
