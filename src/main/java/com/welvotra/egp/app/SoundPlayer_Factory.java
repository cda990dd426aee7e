/*
 * Builds a new SoundPlayer on every get() from the Context the provider returns at that call.
 * create only wraps the provider in a new factory.
 */
package com.welvotra.egp.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPlayer_Factory implements Factory<SoundPlayer> {
  private final Provider<Context> contextProvider;

  public SoundPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundPlayer get() {
    // A fresh SoundPlayer on each call, never a cached one.
    return new SoundPlayer(contextProvider.get());
  }

  public static Factory<SoundPlayer> create(Provider<Context> contextProvider) {
    return new SoundPlayer_Factory(contextProvider);
  }
}
