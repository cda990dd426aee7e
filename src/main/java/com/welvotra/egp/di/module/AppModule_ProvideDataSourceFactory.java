/*
 * Provides the DataSource binding: get() takes a LocalDataSource from its provider and returns
 * whatever AppModule.provideDataSource makes of it.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.data.datasource.DataSource;
import com.welvotra.egp.data.datasource.local.LocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private final AppModule module;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public AppModule_ProvideDataSourceFactory(
      AppModule module, Provider<LocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DataSource get() {
    // The concrete DataSource is decided by the module method, not here; this factory only ensures
    // a non-null result, throwing NullPointerException otherwise.
    return Preconditions.checkNotNull(
        module.provideDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource> create(
      AppModule module, Provider<LocalDataSource> localDataSourceProvider) {
    return new AppModule_ProvideDataSourceFactory(module, localDataSourceProvider);
  }
}
