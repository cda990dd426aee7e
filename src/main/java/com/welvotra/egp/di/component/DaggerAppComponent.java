/*
 * Holds the application-wide object graph behind two accessors, provideDataManager and
 * provideSchedulers, which child components such as DaggerActivityComponent call. initialize links
 * AppModule providers into a chain. Context and database feed JSON loading and parsing, those feed
 * the data storage and local data source, shared preferences feed the preferences helper, and both
 * branches meet in the data manager. The database, context, parser, data manager and schedulers
 * are wrapped in DoubleCheck, so each exists once per component. The intermediate helpers are
 * built fresh whenever a cached object above them is first created.
 */
package com.welvotra.egp.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvotra.egp.data.AppDataManager;
import com.welvotra.egp.data.AppDataManager_Factory;
import com.welvotra.egp.data.DataManager;
import com.welvotra.egp.data.datasource.DataSource;
import com.welvotra.egp.data.datasource.local.LocalDataSource;
import com.welvotra.egp.data.datasource.local.LocalDataSource_Factory;
import com.welvotra.egp.data.datasource.local.database.MyDatabase;
import com.welvotra.egp.data.preferences.AppPreferencesHelper;
import com.welvotra.egp.data.preferences.AppPreferencesHelper_Factory;
import com.welvotra.egp.data.preferences.PreferencesHelper;
import com.welvotra.egp.di.module.AppModule;
import com.welvotra.egp.di.module.AppModule_ProvideContextFactory;
import com.welvotra.egp.di.module.AppModule_ProvideDataManagerFactory;
import com.welvotra.egp.di.module.AppModule_ProvideDataSourceFactory;
import com.welvotra.egp.di.module.AppModule_ProvideDataStorageFactory;
import com.welvotra.egp.di.module.AppModule_ProvideDatabaseFactory;
import com.welvotra.egp.di.module.AppModule_ProvideGsonFactory;
import com.welvotra.egp.di.module.AppModule_ProvideLoadJsonFileFactory;
import com.welvotra.egp.di.module.AppModule_ProvideParseDataManagerFactory;
import com.welvotra.egp.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.welvotra.egp.di.module.AppModule_ProvideSchedulersFactory;
import com.welvotra.egp.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.welvotra.egp.helper.AppSchedulersHelper_Factory;
import com.welvotra.egp.helper.DatabaseStorage;
import com.welvotra.egp.helper.DatabaseStorage_Factory;
import com.welvotra.egp.helper.LoadJsonFileHelperImpl;
import com.welvotra.egp.helper.LoadJsonFileHelperImpl_Factory;
import com.welvotra.egp.helper.ParseDataFromJsonFile_Factory;
import com.welvotra.egp.helper.interfaces.DataStorage;
import com.welvotra.egp.helper.interfaces.LoadJsonFile;
import com.welvotra.egp.helper.interfaces.ParseData;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<LoadJsonFileHelperImpl> loadJsonFileHelperImplProvider;

  private Provider<LoadJsonFile> provideLoadJsonFileProvider;

  private Provider<ParseData> provideParseDataManagerProvider;

  private Provider<DatabaseStorage> databaseStorageProvider;

  private Provider<DataStorage> provideDataStorageProvider;

  private Provider<MyDatabase> provideDatabaseProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<DataSource> provideDataSourceProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<SchedulersHelper> provideSchedulersProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies, so every provider is assigned before a later create call
   * captures it, which is why the database and context come first. No object is built here,
   * because the chain runs on the first provideDataManager or provideSchedulers call.
   */
  private void initialize(final Builder builder) {

    // Cached, so the DatabaseStorage and LocalDataSource factories, which both read this provider,
    // are handed the same MyDatabase.
    this.provideDatabaseProvider =
        DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(builder.appModule));

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.loadJsonFileHelperImplProvider =
        LoadJsonFileHelperImpl_Factory.create(provideContextProvider);

    // Not cached. Its only consumer here is the ParseDataFromJsonFile factory nested inside the
    // cached parser provider below.
    this.provideLoadJsonFileProvider =
        AppModule_ProvideLoadJsonFileFactory.create(
            builder.appModule, loadJsonFileHelperImplProvider);

    // The Gson provider and the ParseDataFromJsonFile factory are created inline because nothing
    // else in this component reads them. DoubleCheck means the parser, and the Gson and
    // LoadJsonFile it takes, are obtained at most once.
    this.provideParseDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideParseDataManagerFactory.create(
                builder.appModule,
                ParseDataFromJsonFile_Factory.create(
                    AppModule_ProvideGsonFactory.create(builder.appModule),
                    provideLoadJsonFileProvider)));

    // Combines the cached parser with the cached database, but the DatabaseStorage provider itself
    // is unscoped.
    this.databaseStorageProvider =
        DatabaseStorage_Factory.create(provideParseDataManagerProvider, provideDatabaseProvider);

    this.provideDataStorageProvider =
        AppModule_ProvideDataStorageFactory.create(builder.appModule, databaseStorageProvider);

    this.localDataSourceProvider =
        LocalDataSource_Factory.create(provideDatabaseProvider, provideDataStorageProvider);

    this.provideDataSourceProvider =
        AppModule_ProvideDataSourceFactory.create(builder.appModule, localDataSourceProvider);

    // Obtained through the module from the cached context, and not cached itself, so each
    // AppPreferencesHelper that gets built asks for SharedPreferences again.
    this.provideSharedPreferencesProvider =
        AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider);

    this.appPreferencesHelperProvider =
        AppPreferencesHelper_Factory.create(provideSharedPreferencesProvider);

    this.providePreferencesHelperProvider =
        AppModule_ProvidePreferencesHelperFactory.create(
            builder.appModule, appPreferencesHelperProvider);

    // AppDataManager is unscoped, but the DoubleCheck below makes the module-provided DataManager
    // a single instance, so everything beneath it is built once, on first request.
    this.appDataManagerProvider =
        AppDataManager_Factory.create(provideDataSourceProvider, providePreferencesHelperProvider);

    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(builder.appModule, appDataManagerProvider));

    // AppSchedulersHelper_Factory takes no dependencies, and the cached result is shared by every
    // caller of provideSchedulers.
    this.provideSchedulersProvider =
        DoubleCheck.provider(
            AppModule_ProvideSchedulersFactory.create(
                builder.appModule, AppSchedulersHelper_Factory.create()));
  }

  /**
   * Declared after initialize but assigned inside it, and its position in the class has no effect
   * because every assignment happens in initialize.
   */
  private Provider<DataManager> provideDataManagerProvider;

  @Override
  public DataManager provideDataManager() {
    // Returns the same DataManager on every call, and the first call triggers construction of the
    // whole data chain.
    return provideDataManagerProvider.get();
  }

  @Override
  public SchedulersHelper provideSchedulers() {
    return provideSchedulersProvider.get();
  }

  /**
   * appModule is the only required input. The setter throws on null, and build() throws
   * IllegalStateException if it was never set.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
