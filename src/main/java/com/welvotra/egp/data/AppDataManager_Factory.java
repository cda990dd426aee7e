/*
 * Builds a new AppDataManager on every get() from a DataSource and a PreferencesHelper. create
 * wraps the two providers in a new factory and asks neither of them for anything until get() runs.
 */
package com.welvotra.egp.data;

import com.welvotra.egp.data.datasource.DataSource;
import com.welvotra.egp.data.preferences.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<DataSource> dataSourceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppDataManager_Factory(Provider<DataSource> dataSourceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Both providers are asked on every call, data source first by Java's left-to-right argument
    // order. Each AppDataManager therefore gets whatever instances they hand out at that moment.
    return new AppDataManager(dataSourceProvider.get(), preferencesHelperProvider.get());
  }

  public static Factory<AppDataManager> create(Provider<DataSource> dataSourceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppDataManager_Factory(dataSourceProvider, preferencesHelperProvider);
  }
}
