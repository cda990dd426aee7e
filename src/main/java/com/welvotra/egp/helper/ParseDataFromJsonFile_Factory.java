/*
 * Builds ParseDataFromJsonFile objects for Dagger from a Gson instance and a LoadJsonFile source,
 * each taken from its own provider.
 */
package com.welvotra.egp.helper;

import com.welvotra.egp.helper.interfaces.LoadJsonFile;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParseDataFromJsonFile_Factory implements Factory<ParseDataFromJsonFile> {
  private final Provider<Gson> gsonProvider;

  private final Provider<LoadJsonFile> loadJsonFileProvider;

  public ParseDataFromJsonFile_Factory(Provider<Gson> gsonProvider,
      Provider<LoadJsonFile> loadJsonFileProvider) {
    this.gsonProvider = gsonProvider;
    this.loadJsonFileProvider = loadJsonFileProvider;
  }

  @Override
  public ParseDataFromJsonFile get() {
    // Gson is requested before the loader, matching the constructor's parameter order. Every call
    // builds a new parser, while the providers decide whether Gson and the loader are shared.
    return new ParseDataFromJsonFile(gsonProvider.get(), loadJsonFileProvider.get());
  }

  public static Factory<ParseDataFromJsonFile> create(Provider<Gson> gsonProvider,
      Provider<LoadJsonFile> loadJsonFileProvider) {
    return new ParseDataFromJsonFile_Factory(gsonProvider, loadJsonFileProvider);
  }
}
