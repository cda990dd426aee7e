/*
 * Contract for a one-shot data load reported as an RxJava Completable.
 */
package com.welvotra.egp.helper.interfaces

import io.reactivex.Completable

interface DataStorage {

    fun storeData(): Completable
}
