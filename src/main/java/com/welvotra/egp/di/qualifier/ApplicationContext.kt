/*
 * Second runtime-retained qualifier, separate from ActivityContext, so two bindings of one type
 * can coexist.
 */
package com.welvotra.egp.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
