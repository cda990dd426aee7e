/*
 * Resolves ParseData by taking a ParseDataFromJsonFile from parseDataProvider and passing it
 * through AppModule.provideParseDataManager.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.helper.ParseDataFromJsonFile;
import com.welvotra.egp.helper.interfaces.ParseData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParseDataManagerFactory implements Factory<ParseData> {
  private final AppModule module;

  private final Provider<ParseDataFromJsonFile> parseDataProvider;

  public AppModule_ProvideParseDataManagerFactory(
      AppModule module, Provider<ParseDataFromJsonFile> parseDataProvider) {
    this.module = module;
    this.parseDataProvider = parseDataProvider;
  }

  @Override
  public ParseData get() {
    // The provider is invoked before the module method on each call and no instance is held here;
    // a null result throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideParseDataManager(parseDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParseData> create(
      AppModule module, Provider<ParseDataFromJsonFile> parseDataProvider) {
    return new AppModule_ProvideParseDataManagerFactory(module, parseDataProvider);
  }
}
