/*
 * Reads, inserts and updates Test rows through Room. The list queries emit again after any change
 * to the Test table, including one made by update.
 */
package com.welvotra.egp.data.datasource.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.welvotra.egp.data.model.Test

import io.reactivex.Flowable

@Dao
interface TestDao {
    @Query("SELECT * FROM Test WHERE topicId = :topicId")
    fun getTests(topicId: Int) : Flowable<List<Test>>

    @Query("SELECT * FROM Test")
    fun getAllTest() : Flowable<List<Test>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(tests: Array<Test>)

    /**
     * Finds the row by its primary key id; if no row has that id, nothing changes.
     */
    @Update
    fun update(test: Test)
}
