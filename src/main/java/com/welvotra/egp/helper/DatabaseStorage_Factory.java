/*
 * Builds DatabaseStorage objects for Dagger by taking a ParseData and a MyDatabase from their
 * providers and passing both to the constructor.
 */
package com.welvotra.egp.helper;

import com.welvotra.egp.data.datasource.local.database.MyDatabase;
import com.welvotra.egp.helper.interfaces.ParseData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseStorage_Factory implements Factory<DatabaseStorage> {
  private final Provider<ParseData> parseDataProvider;

  private final Provider<MyDatabase> myDatabaseProvider;

  public DatabaseStorage_Factory(Provider<ParseData> parseDataProvider,
      Provider<MyDatabase> myDatabaseProvider) {
    this.parseDataProvider = parseDataProvider;
    this.myDatabaseProvider = myDatabaseProvider;
  }

  @Override
  public DatabaseStorage get() {
    // Both providers are asked again on each call, so their scoping decides whether these
    // dependencies are shared or fresh. Parse data is fetched before the database.
    return new DatabaseStorage(parseDataProvider.get(), myDatabaseProvider.get());
  }

  public static Factory<DatabaseStorage> create(Provider<ParseData> parseDataProvider,
      Provider<MyDatabase> myDatabaseProvider) {
    return new DatabaseStorage_Factory(parseDataProvider, myDatabaseProvider);
  }
}
