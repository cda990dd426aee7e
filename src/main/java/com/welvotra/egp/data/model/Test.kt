/*
 * Room row for one test, linked to a topic by topicId; its score may be null and can change.
 */
package com.welvotra.egp.data.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity
data class Test (
        val topicId: Int,
        @PrimaryKey val id:Int,
        val title: String,
        var score: String?
): Serializable
