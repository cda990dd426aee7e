/*
 * Builds a new SoundManager on every get(), handing it whatever DataManager the provider returns
 * at that moment. create only wraps the provider in a new factory.
 */
package com.welvotra.egp.app;

import com.welvotra.egp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundManager_Factory implements Factory<SoundManager> {
  private final Provider<DataManager> dataManagerProvider;

  public SoundManager_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SoundManager get() {
    // Nothing is cached here, so any single shared instance must come from whatever wraps this
    // factory.
    return new SoundManager(dataManagerProvider.get());
  }

  public static Factory<SoundManager> create(Provider<DataManager> dataManagerProvider) {
    return new SoundManager_Factory(dataManagerProvider);
  }
}
