/*
 * Gives access to RxJava schedulers for background I/O and the UI thread.
 */
package com.welvotra.egp.helper.interfaces

import io.reactivex.Scheduler

interface SchedulersHelper {

    fun io(): Scheduler

    fun ui(): Scheduler
}
