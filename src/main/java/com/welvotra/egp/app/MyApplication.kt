/*
 * Builds the app-wide dependency graph and starts the mobile ads SDK once the Application is
 * created.
 */
package com.welvotra.egp.app

import android.app.Application
import com.welvotra.egp.R
import com.welvotra.egp.di.component.AppComponent
import com.welvotra.egp.di.component.DaggerAppComponent
import com.welvotra.egp.di.module.AppModule
import com.google.android.gms.ads.MobileAds

class MyApplication : Application() {

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()

        // Must run before anything reads appComponent, since reading a lateinit property before
        // assignment throws UninitializedPropertyAccessException.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        MobileAds.initialize(this, getString(R.string.admob_app_id))
    }
}
