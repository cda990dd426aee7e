/*
 * Builds a new LocalDataSource on every get() from a MyDatabase and a DataStorage. create wraps
 * both providers and defers every lookup to get().
 */
package com.welvotra.egp.data.datasource.local;

import com.welvotra.egp.data.datasource.local.database.MyDatabase;
import com.welvotra.egp.helper.interfaces.DataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<MyDatabase> databaseProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public LocalDataSource_Factory(Provider<MyDatabase> databaseProvider, Provider<DataStorage> dataStorageProvider) {
    this.databaseProvider = databaseProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public LocalDataSource get() {
    // The database provider is asked first, then the storage provider, on every call. Nothing
    // built here is cached.
    return new LocalDataSource(databaseProvider.get(), dataStorageProvider.get());
  }

  public static Factory<LocalDataSource> create(Provider<MyDatabase> databaseProvider, Provider<DataStorage> dataStorageProvider) {
    return new LocalDataSource_Factory(databaseProvider, dataStorageProvider);
  }
}
