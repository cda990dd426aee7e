/*
 * Supplies RxJava schedulers through SchedulersHelper: io() returns the shared I/O pool and ui()
 * returns the Android main thread, so any other SchedulersHelper can take their place where
 * injected.
 */
package com.welvotra.egp.helper

import com.welvotra.egp.helper.interfaces.SchedulersHelper

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AppSchedulersHelper @Inject constructor() : SchedulersHelper {

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
