/*
 * Stores one quiz question as a Room row, fills it from JSON through Gson and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the six
 * fields in the same order and with the same types, or values land in the wrong fields.
 */
package com.welvotra.egp.data.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@Entity
open class Question (
        @SerializedName("answer") val answers:String,
        @PrimaryKey val id: Int,
        val hint: String,
        val correctAnswer:Int,
        val question:String,
        val testId:Int
): Parcelable {
        /**
         * Reads back exactly what writeToParcel wrote. The !! would throw on a null string, but
         * the non-null fields never write one.
         */
        constructor(source: Parcel) : this(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(answers)
                writeInt(id)
                writeString(hint)
                writeInt(correctAnswer)
                writeString(question)
                writeInt(testId)
        }

        override fun describeContents() = 0

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
                        override fun createFromParcel(source: Parcel): Question = Question(source)
                        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
                }
        }
}
