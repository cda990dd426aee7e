/*
 * Reads and bulk-loads quiz questions through Room. Each query returns a Flowable that re-runs
 * whenever the Question table changes, so the random orderings reshuffle on every emission.
 */
package com.welvotra.egp.data.datasource.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.welvotra.egp.data.model.Question

import io.reactivex.Flowable

@Dao
interface QuestionDao {
    /**
     * A question whose id is already stored is skipped, and the stored row stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(questions: Array<Question>)

    @Query("SELECT * FROM Question ORDER BY RANDOM() LIMIT 1000")
    fun mixTest(): Flowable<List<Question>>

    /**
     * A null testId becomes testId = NULL in SQL, which matches no rows, so the list is empty.
     */
    @Query("SELECT * FROM Question WHERE testId = :testId ORDER BY RANDOM()")
    fun getQuestionsByTest(testId: Int?) : Flowable<List<Question>>

    @Query("SELECT * FROM Question")
    fun getAllQuestion() : Flowable<List<Question>>
}
