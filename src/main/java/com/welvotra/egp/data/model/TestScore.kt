/*
 * One recorded score; the default id 0 lets Room assign a new key on each insert.
 */
package com.welvotra.egp.data.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class TestScore(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        val score: Int,
        val status:Int,
        val time:Long
)
