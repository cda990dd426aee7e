/*
 * Qualifier kept at runtime; putting it on a binding and its injection point selects that binding.
 */
package com.welvotra.egp.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
