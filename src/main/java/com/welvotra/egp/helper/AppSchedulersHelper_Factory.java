/*
 * Supplies AppSchedulersHelper objects to Dagger; one shared factory instance holds no state and
 * builds a new helper on every get() call.
 */
package com.welvotra.egp.helper;

import dagger.internal.Factory;

public final class AppSchedulersHelper_Factory implements Factory<AppSchedulersHelper> {
  private static final AppSchedulersHelper_Factory INSTANCE = new AppSchedulersHelper_Factory();

  @Override
  public AppSchedulersHelper get() {
    return new AppSchedulersHelper();
  }

  public static Factory<AppSchedulersHelper> create() {
    return INSTANCE;
  }
}
