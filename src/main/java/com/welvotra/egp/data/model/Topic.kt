/*
 * Stores one topic as a Room table row keyed by id, and is Serializable for Java serialization.
 */
package com.welvotra.egp.data.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity
data class Topic(val isIntermediate: Boolean, @PrimaryKey val id: Int, val title: String, val hasLearnt: Boolean) : Serializable
