/*
 * Pairs a question's fields with the user's answer state, the mutable isAnswered and
 * answerSelected, so the chosen answer survives parcelling. The Parcel constructor must read the
 * eight values in the exact order writeToParcel writes them.
 */
package com.welvotra.egp.data.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionBinder(
        val answers: String,
        val id: Int,
        val hint: String,
        val correctAnswer:Int,
        val question:String,
        val testId:Int,
        var isAnswered:Boolean,
        var answerSelected:Int
): Parcelable {
    /**
     * Each read mirrors one write below, in the same position and with the same type.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            1 == source.readInt(),
            source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(answers)
        writeInt(id)
        writeString(hint)
        writeInt(correctAnswer)
        writeString(question)
        writeInt(testId)
        // The flag is written as 1 or 0 and read back by comparing with 1, so any other stored
        // value reads as false.
        writeInt((if (isAnswered) 1 else 0))
        writeInt(answerSelected)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionBinder> = object : Parcelable.Creator<QuestionBinder> {
            override fun createFromParcel(source: Parcel): QuestionBinder = QuestionBinder(source)
            override fun newArray(size: Int): Array<QuestionBinder?> = arrayOfNulls(size)
        }
    }
}
