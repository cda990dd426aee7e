/*
 * Supplies MyDatabase by calling AppModule.provideDatabase directly, taking no provider input, so
 * the module alone decides how the database is built.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.data.datasource.local.database.MyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseFactory implements Factory<MyDatabase> {
  private final AppModule module;

  public AppModule_ProvideDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyDatabase get() {
    // A null database is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDatabase> create(AppModule module) {
    return new AppModule_ProvideDatabaseFactory(module);
  }
}
