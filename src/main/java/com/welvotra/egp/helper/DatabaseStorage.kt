/*
 * Seeds the database from three JSON files read through ParseData, inserting topics first, then
 * tests, then questions.
 */
package com.welvotra.egp.helper

import com.welvotra.egp.data.datasource.local.database.MyDatabase
import com.welvotra.egp.helper.interfaces.DataStorage
import com.welvotra.egp.helper.interfaces.ParseData

import io.reactivex.Completable

import javax.inject.Inject

class DatabaseStorage @Inject constructor(private val parseData: ParseData,
                                          private val myDatabase: MyDatabase): DataStorage {

    override fun storeData(): Completable {
        // Nothing is parsed or inserted until the Completable is subscribed, and the work runs on
        // the subscriber's scheduler; an exception from parsing or from an insert ends it with
        // onError.
        return Completable.fromAction {
            // Insert data into topic table
            myDatabase.topicDao().insert(*parseData.parseTopics("topics.json").toTypedArray())
            // Insert data into test table
            myDatabase.testDao().insert(*parseData.parseTests("tests.json").toTypedArray())
            // Insert data into question table
            myDatabase.questionDao().insert(*parseData.parseQuestions("questions.json").toTypedArray())
        }
    }
}
