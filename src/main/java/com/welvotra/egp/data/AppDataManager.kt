/*
 * Implements the combined DataManager by forwarding each call unchanged: flags, counters and the
 * sound mode go to PreferencesHelper, while topics, tests, questions and scores go to DataSource.
 * It adds no caching, threading or error handling, so the Rx types returned are exactly those of
 * the data source and subscribers choose the schedulers. Callers depend on this one object instead
 * of on the two stores.
 */
package com.welvotra.egp.data

import com.welvotra.egp.data.datasource.DataSource
import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.data.preferences.PreferencesHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class AppDataManager @Inject constructor(
    private val dataSource: DataSource,
    private val preferencesHelper: PreferencesHelper
): DataManager {
    override fun setDataLoaded() {
        preferencesHelper.setDataLoaded()
    }

    override fun isDataLoaded(): Boolean {
        return preferencesHelper.isDataLoaded()
    }

    /**
     * Completes when the data source has stored its data; setDataLoaded is a separate call, so the
     * caller must record success itself.
     */
    override fun loadData(): Completable {
        return dataSource.loadData()
    }

    override fun getTopics(intermediate: Boolean): Flowable<List<Topic>> {
        return dataSource.getTopics(intermediate)
    }

    override fun getTests(topicId: Int): Flowable<List<Test>> {
        return dataSource.getTests(topicId)
    }

    /**
     * A null testId is passed through untouched; its meaning is decided by the data source.
     */
    override fun getQuestionsByTest(testId: Int?): Flowable<List<Question>> {
        return dataSource.getQuestionsByTest(testId)
    }

    override fun getLatestScore(): Single<TestScore> {
        return dataSource.getLatestScore()
    }

    override fun getFiveLatestScore(): Flowable<List<TestScore>> {
        return dataSource.getFiveLatestScore()
    }

    /**
     * Any limit on how many scores are kept is applied in the data source, not here.
     */
    override fun insertScore(score: TestScore): Completable {
        return dataSource.insertScore(score)
    }

    override fun updateTopicHasLearnt(test: Test): Completable {
        return dataSource.updateTopicHasLearnt(test)
    }

    override fun isUserTestInFirstTime(): Boolean {
        return preferencesHelper.isUserTestInFirstTime()
    }

    override fun setUserTestInFirstTime() {
        preferencesHelper.setUserTestInFirstTime()
    }

    override fun getSoundMode(): Int {
        return preferencesHelper.getSoundMode()
    }

    override fun setSoundMode(mode: Int) {
        preferencesHelper.setSoundMode(mode)
    }

    override fun isRatingDeny(): Boolean {
        return preferencesHelper.isRatingDeny()
    }

    override fun denyRating() {
        preferencesHelper.denyRating()
    }

    override fun getHighScore(): Int {
        return preferencesHelper.getHighScore()
    }

    /**
     * Stores the value as given; comparing it against the current high score is left to the
     * caller.
     */
    override fun setHighScore(highScore: Int) {
        preferencesHelper.setHighScore(highScore)
    }

    override fun getTestCount(): Int {
        return preferencesHelper.getTestCount()
    }

    override fun setTestCount(testCount: Int) {
        preferencesHelper.setTestCount(testCount)
    }


}
