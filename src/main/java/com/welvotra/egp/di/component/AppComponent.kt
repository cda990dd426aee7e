/*
 * Application-scoped component built from AppModule; its two provision methods are the only
 * bindings that dependent components such as ActivityComponent can reach.
 */
package com.welvotra.egp.di.component

import com.welvotra.egp.data.DataManager
import com.welvotra.egp.di.module.AppModule
import com.welvotra.egp.di.scope.ApplicationScope
import com.welvotra.egp.helper.interfaces.SchedulersHelper

import dagger.Component

@ApplicationScope
@Component(modules = [AppModule::class])
interface AppComponent {
    fun provideDataManager(): DataManager
    fun provideSchedulers(): SchedulersHelper
}
