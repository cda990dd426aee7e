/*
 * Supplies ErrorHandlerImpl objects to Dagger; the single shared factory holds no state and
 * returns a new handler on each get().
 */
package com.welvotra.egp.helper;

import dagger.internal.Factory;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private static final ErrorHandlerImpl_Factory INSTANCE = new ErrorHandlerImpl_Factory();

  @Override
  public ErrorHandlerImpl get() {
    return new ErrorHandlerImpl();
  }

  public static Factory<ErrorHandlerImpl> create() {
    return INSTANCE;
  }
}
