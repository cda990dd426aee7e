/*
 * Provides the LoadJsonFile binding: get() obtains a LoadJsonFileHelperImpl from
 * loadJsonFileProvider, hands it to AppModule.provideLoadJsonFile and returns the result.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.helper.LoadJsonFileHelperImpl;
import com.welvotra.egp.helper.interfaces.LoadJsonFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoadJsonFileFactory implements Factory<LoadJsonFile> {
  private final AppModule module;

  private final Provider<LoadJsonFileHelperImpl> loadJsonFileProvider;

  /**
   * The module and provider are kept as passed; a null in either one only fails later, inside
   * get().
   */
  public AppModule_ProvideLoadJsonFileFactory(
      AppModule module, Provider<LoadJsonFileHelperImpl> loadJsonFileProvider) {
    this.module = module;
    this.loadJsonFileProvider = loadJsonFileProvider;
  }

  @Override
  public LoadJsonFile get() {
    // A null returned by the module triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadJsonFile(loadJsonFileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadJsonFile> create(
      AppModule module, Provider<LoadJsonFileHelperImpl> loadJsonFileProvider) {
    return new AppModule_ProvideLoadJsonFileFactory(module, loadJsonFileProvider);
  }
}
