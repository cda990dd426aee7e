/*
 * Writes a version-1 schema by hand with one topic, one test and two questions, then opens the
 * file through AppModule.provideDatabase so the app's own upgrade path runs. The checks show that
 * question 4698's answers are rewritten, that question 4699 and the other tables' rows are kept,
 * and that the stored version is 2.
 */
package com.welvotra.egp.data

import android.database.sqlite.SQLiteDatabase
import com.welvotra.egp.app
import com.welvotra.egp.di.module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8: a version-1 database opens at version 2. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @Test
    fun aVersionOneDatabaseOpensAtVersionTwoWithQuestion4698MendedAndTheRestKept() {
        // getDatabasePath gives the app's database folder, which may not exist yet in a fresh
        // test, so its parent is created first.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("db").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE `Topic` (`isIntermediate` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `hasLearnt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `Test` (`topicId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `score` TEXT, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `Question` (`answers` TEXT NOT NULL, `id` INTEGER NOT NULL, `hint` TEXT NOT NULL, `correctAnswer` INTEGER NOT NULL, `question` TEXT NOT NULL, `testId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `TestScore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` INTEGER NOT NULL, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL)")
            execSQL("INSERT INTO Topic VALUES (1, 9, 'Adjectives', 1)")
            execSQL("INSERT INTO Test VALUES (9, 70, 'Adjectives: Test 1', '6/10')")
            // Answers are one TEXT holding options joined by ";;", and correctAnswer is stored
            // separately.
            execSQL("INSERT INTO Question VALUES ('unresponsible;;irresponsable', 4698, 'ir- before r', 2, 'He is very ___.', 70)")
            execSQL("INSERT INTO Question VALUES ('big;;bigger', 4699, 'Two things: comparative', 2, 'Mine is ___ than yours.', 70)")
            // Sets SQLite's user_version to 1, which is what marks the file as version 1 when it
            // is opened again.
            version = 1
            close()
        }

        // Opened only after the handle above is closed, so the file is read with its version-1
        // schema and rows.
        val database = AppModule(app).provideDatabase()

        // Keyed by id, so the order in which the query returns rows does not matter. blockingFirst
        // takes the stream's first result.
        val questions = database.questionDao().getAllQuestion().blockingFirst().associate { it.id to it.answers }
        assertEquals(mapOf(4698 to "disresponsible;;irresponsible", 4699 to "big;;bigger"), questions)
        assertEquals(listOf("Adjectives"), database.topicDao().getAllTopic().blockingFirst().map { it.title })
        assertEquals(listOf("6/10"), database.testDao().getAllTest().blockingFirst().map { it.score })
        // Reads user_version back through Room's helper to show the upgrade was recorded.
        assertEquals(2, database.openHelper.readableDatabase.version)
    }
}
