/*
 * Builds LoadJsonFileHelperImpl objects for Dagger and hands each one the Android Context from the
 * injected provider.
 */
package com.welvotra.egp.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadJsonFileHelperImpl_Factory implements Factory<LoadJsonFileHelperImpl> {
  private final Provider<Context> contextProvider;

  public LoadJsonFileHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadJsonFileHelperImpl get() {
    // The context is read from the provider on every call rather than stored here, so each helper
    // gets whatever that provider yields at that moment.
    return new LoadJsonFileHelperImpl(contextProvider.get());
  }

  public static Factory<LoadJsonFileHelperImpl> create(Provider<Context> contextProvider) {
    return new LoadJsonFileHelperImpl_Factory(contextProvider);
  }
}
