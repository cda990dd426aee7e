/*
 * Keeps a history of test scores. Reads return the newest first, and the count and delete-oldest
 * queries let the table be held to a chosen size.
 */
package com.welvotra.egp.data.datasource.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query

import com.welvotra.egp.data.model.TestScore

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TestScoreDao {
    @Insert
    fun insert(score: TestScore)

    /**
     * The list holds at most one row; an empty table gives an empty list rather than an error.
     */
    @Query("SELECT * FROM TestScore ORDER BY time DESC LIMIT 1")
    fun getLatestScore(): Single<List<TestScore>>

    /**
     * Gives fewer than five rows when the table holds fewer.
     */
    @Query("SELECT * FROM TestScore ORDER BY time DESC LIMIT 5")
    fun getFiveLatestScore() : Flowable<List<TestScore>>

    @Query("SELECT COUNT(*) FROM TestScore")
    fun getNumberOfRecord() : Int

    // Removes the score record with the smallest (oldest) time.
    @Query("DELETE FROM TestScore WHERE time = (SELECT MIN(time) FROM TestScore)")
    fun deleteOldestRecord()
}
