/*
 * Serves content from the DAOs of MyDatabase and fills the database through DataStorage. Reads
 * return the DAO streams directly; writes are wrapped in Completable.fromAction, so they run only
 * when subscribed and on the subscriber's thread. insertScore removes the oldest score before
 * inserting whenever five or more are stored.
 */
package com.welvotra.egp.data.datasource.local

import com.welvotra.egp.data.datasource.DataSource
import com.welvotra.egp.data.datasource.local.database.MyDatabase
import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.helper.interfaces.DataStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class LocalDataSource @Inject constructor(
    private val database: MyDatabase,
    private val dataStorage: DataStorage
): DataSource {

    override fun loadData(): Completable {
        return dataStorage.storeData()
    }

    override fun getTopics(intermediate: Boolean): Flowable<List<Topic>> {
        return database.topicDao().getTopics(intermediate)
    }

    override fun getTests(topicId: Int): Flowable<List<Test>> {
        return database.testDao().getTests(topicId)
    }

    override fun getQuestionsByTest(testId: Int?): Flowable<List<Question>> {
        // A null testId selects mixTest instead of the per-test query.
        return testId?.let { database.questionDao().getQuestionsByTest(it) } ?: database.questionDao().mixTest()
    }

    override fun getLatestScore(): Single<TestScore> {
        // Emits only the first row of the list; an empty list makes the index throw inside
        // flatMap, which reaches subscribers as an error.
        return database.testScoreDao().getLatestScore().flatMap { t -> Single.just(t[0]) }
    }

    override fun getFiveLatestScore(): Flowable<List<TestScore>> {
        return database.testScoreDao().getFiveLatestScore()
    }

    override fun insertScore(score: TestScore): Completable {
        return Completable.fromAction {
            // With five rows stored, one is deleted and one inserted, leaving five; the count and
            // the delete are separate calls.
            if (database.testScoreDao().getNumberOfRecord() >= 5) {
                database.testScoreDao().deleteOldestRecord()
            }
            database.testScoreDao().insert(score)
        }
    }

    override fun updateTopicHasLearnt(test: Test): Completable {
        // The test row is updated before its topic is marked as learnt.
        return Completable.fromAction {
            database.testDao().update(test)
            database.topicDao().updateHasLearnt(test.topicId)
        }
    }

}
