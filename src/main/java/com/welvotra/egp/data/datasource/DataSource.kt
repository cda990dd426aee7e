/*
 * Contract for app content and score history, returned as Rx types so subscribers choose their
 * threads.
 */
package com.welvotra.egp.data.datasource

import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.data.model.Topic
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DataSource {

    fun loadData(): Completable

    fun getTopics(intermediate: Boolean): Flowable<List<Topic>>

    fun getTests(topicId: Int): Flowable<List<Test>>

    /**
     * testId is nullable; the local implementation returns a mixed question set when it is null.
     */
    fun getQuestionsByTest(testId: Int?): Flowable<List<Question>>

    fun getLatestScore(): Single<TestScore>

    fun getFiveLatestScore(): Flowable<List<TestScore>>

    fun insertScore(score: TestScore): Completable

    fun updateTopicHasLearnt(test: Test): Completable

}
