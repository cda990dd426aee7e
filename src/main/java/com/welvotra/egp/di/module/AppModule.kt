/*
 * Provides application-wide bindings for AppComponent: data access, preferences, JSON loading and
 * parsing, storage, schedulers and the Room database. Most providers only bind an injectable
 * implementation to its interface. Bindings marked @ApplicationScope are created once per
 * AppComponent. The unscoped ones (DataSource, PreferencesHelper, SharedPreferences, Gson,
 * LoadJsonFile, DataStorage) produce a new object on each injection. SharedPreferences objects for
 * the same name still come back cached by Android.
 */
package com.welvotra.egp.di.module

import android.app.Application
import android.arch.persistence.room.Room
import android.content.Context
import android.content.SharedPreferences

import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.AppDataManager
import com.welvotra.egp.data.DataManager
import com.welvotra.egp.data.datasource.DataSource
import com.welvotra.egp.data.datasource.local.LocalDataSource
import com.welvotra.egp.data.datasource.local.database.DatabaseMigrating
import com.welvotra.egp.data.datasource.local.database.MyDatabase
import com.welvotra.egp.data.preferences.AppPreferencesHelper
import com.welvotra.egp.data.preferences.PreferencesHelper
import com.welvotra.egp.di.qualifier.ApplicationContext
import com.welvotra.egp.di.scope.ApplicationScope
import com.welvotra.egp.helper.AppSchedulersHelper
import com.welvotra.egp.helper.DatabaseStorage
import com.welvotra.egp.helper.LoadJsonFileHelperImpl
import com.welvotra.egp.helper.ParseDataFromJsonFile
import com.welvotra.egp.helper.interfaces.DataStorage
import com.welvotra.egp.helper.interfaces.LoadJsonFile
import com.welvotra.egp.helper.interfaces.ParseData
import com.welvotra.egp.helper.interfaces.SchedulersHelper
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: Application) {
    /**
     * Scoped, so every consumer in the app shares one data manager instance.
     */
    @ApplicationScope
    @Provides
    fun provideDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    fun provideDataSource(localDataSource: LocalDataSource): DataSource {
        return localDataSource
    }

    @Provides
    fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper {
        return appPreferencesHelper
    }

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Opens the preferences file named by Constants.PREFERENCES_NAME in private mode, using
        // the application context so the instance is tied to no activity.
        return context.getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @ApplicationContext
    @ApplicationScope
    @Provides
    fun provideContext(): Context {
        // Qualified with @ApplicationContext to keep it apart from ActivityModule's activity
        // Context; the !! throws if the application context is null.
        return application.applicationContext!!
    }

    @ApplicationScope
    @Provides
    fun provideSchedulers(appSchedulersHelper: AppSchedulersHelper): SchedulersHelper {
        return appSchedulersHelper
    }

    @ApplicationScope
    @Provides
    fun provideParseDataManager(parseData: ParseDataFromJsonFile): ParseData {
        return parseData
    }

    @Provides
    fun provideGson(): Gson {
        // Unscoped, so each consumer gets its own Gson with default settings.
        return Gson()
    }

    @Provides
    fun provideLoadJsonFile(loadJsonFile: LoadJsonFileHelperImpl): LoadJsonFile {
        return loadJsonFile
    }

    @Provides
    fun provideDataStorage(dataStorage: DatabaseStorage): DataStorage {
        return dataStorage
    }

    /**
     * One database for the whole app. The file name "db" must stay the same, and migration_1_2
     * must cover the schema change from version 1. Otherwise Room cannot open databases on
     * installs that still hold version 1 and throws.
     */
    @ApplicationScope
    @Provides
    fun provideDatabase(): MyDatabase {
        // build() does not open the file; Room opens it, and runs the migration if needed, on
        // first access.
        return Room.databaseBuilder(application, MyDatabase::class.java, "db").addMigrations(
            DatabaseMigrating.migration_1_2
        ).build()
    }
}
