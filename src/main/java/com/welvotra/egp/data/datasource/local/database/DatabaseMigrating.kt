/*
 * Holds the migration from schema version 1 to 2, which changes no table structure and only
 * rewrites stored data.
 */
package com.welvotra.egp.data.datasource.local.database

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

class DatabaseMigrating {
    companion object {
        val migration_1_2 = object: Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Touches at most the one Question row with id 4698; if that row is absent,
                // nothing changes.
                database.execSQL("UPDATE Question SET answers = 'disresponsible;;irresponsible' WHERE id = 4698")
            }
        }
    }
}
