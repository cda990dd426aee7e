/*
 * Reads topics, either filtered by level or all of them, and marks a topic as learnt. Because the
 * reads are Flowables, updateHasLearnt causes both topic lists to emit again.
 */
package com.welvotra.egp.data.datasource.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.welvotra.egp.data.model.Topic

import io.reactivex.Flowable

@Dao
interface TopicDao {
    /**
     * Room stores the Boolean as 0 or 1, so intermediate is compared as that integer.
     */
    @Query("SELECT * FROM topic WHERE isIntermediate = :intermediate")
    fun getTopics(intermediate: Boolean): Flowable<List<Topic>>

    @Query("SELECT * FROM topic")
    fun getAllTopic(): Flowable<List<Topic>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(topics: Array<Topic>)

    /**
     * Only the row with the matching id changes; an unknown id updates nothing.
     */
    @Query("UPDATE topic SET hasLearnt = 1 WHERE id = :topicId")
    fun updateHasLearnt(topicId: Int)
}
