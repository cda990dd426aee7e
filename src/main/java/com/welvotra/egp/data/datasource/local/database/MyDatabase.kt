/*
 * Declares the Room database over the Topic, Test, Question and TestScore tables at schema version
 * 2. Room generates the concrete class, and each abstract method hands out the DAO for one of
 * these tables.
 */
package com.welvotra.egp.data.datasource.local.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

import com.welvotra.egp.data.datasource.local.dao.QuestionDao
import com.welvotra.egp.data.datasource.local.dao.TestDao
import com.welvotra.egp.data.datasource.local.dao.TestScoreDao
import com.welvotra.egp.data.datasource.local.dao.TopicDao
import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.data.model.Topic

/**
 * Each upgrade between versions needs a Migration, as migration_1_2 does for 1 to 2.
 */
@Database(
        entities = [
            Topic::class,
            Test::class,
            Question::class,
            TestScore::class
        ],
        version = 2
)
/**
 * Abstract because Room supplies the implementation, so instances come from a Room builder rather
 * than from a constructor.
 */
abstract class MyDatabase: RoomDatabase() {
    abstract fun topicDao() : TopicDao

    abstract fun testDao() : TestDao

    abstract fun questionDao() : QuestionDao

    abstract fun testScoreDao() : TestScoreDao
}
