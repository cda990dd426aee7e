/*
 * Custom javax.inject scope; a bare @Retention defaults to RUNTIME in Kotlin.
 */
package com.welvotra.egp.di.scope

import javax.inject.Scope

import kotlin.annotation.Retention

@Scope
@Retention
annotation class ActivityScope
