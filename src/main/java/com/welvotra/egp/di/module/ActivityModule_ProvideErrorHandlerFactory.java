/*
 * Supplies the ErrorHandler binding: each get() call fetches an ErrorHandlerImpl from its
 * provider, hands it to ActivityModule.provideErrorHandler, and returns the result after a null
 * check.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.helper.ErrorHandlerImpl;
import com.welvotra.egp.helper.interfaces.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final ActivityModule module;

  private final Provider<ErrorHandlerImpl> errorHandlerImplProvider;

  public ActivityModule_ProvideErrorHandlerFactory(
      ActivityModule module, Provider<ErrorHandlerImpl> errorHandlerImplProvider) {
    this.module = module;
    this.errorHandlerImplProvider = errorHandlerImplProvider;
  }

  @Override
  public ErrorHandler get() {
    // The implementation is requested again on every call and nothing is cached here; a null from
    // the module method raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideErrorHandler(errorHandlerImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      ActivityModule module, Provider<ErrorHandlerImpl> errorHandlerImplProvider) {
    return new ActivityModule_ProvideErrorHandlerFactory(module, errorHandlerImplProvider);
  }
}
