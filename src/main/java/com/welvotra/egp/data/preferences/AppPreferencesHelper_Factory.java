/*
 * Builds a new AppPreferencesHelper on each get() call, reading the SharedPreferences from the
 * supplied provider at that moment rather than when the factory is made. create() is the static
 * entry point the component wiring uses.
 */
package com.welvotra.egp.data.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppPreferencesHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return new AppPreferencesHelper(sharedPreferencesProvider.get());
  }

  public static Factory<AppPreferencesHelper> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppPreferencesHelper_Factory(sharedPreferencesProvider);
  }
}
