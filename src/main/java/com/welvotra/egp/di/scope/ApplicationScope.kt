package com.welvotra.egp.di.scope

import javax.inject.Scope

import kotlin.annotation.Retention

/*
    To scope the module sharing of state and not passing different instances of state
*/
@Scope
@Retention
annotation class ApplicationScope
