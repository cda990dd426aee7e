/*
 * Saves and restores the presenter's session in a Parcel: remaining questions, shown questions and
 * the mode flag. writeToParcel writes them in that order, and the Parcel constructor reads them
 * back in the same order. The boolean travels as the int 1 or 0.
 */
package com.welvotra.egp.ui.question

import android.os.Parcel
import android.os.Parcelable

import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.QuestionBinder

class QuestionState(override var questions: MutableList<Question>,
             override var currentQuestions: MutableList<QuestionBinder>,
             override var isCrazyTest: Boolean) : Parcelable, QuestionContract.State {

    /**
     * The reads must match writeToParcel's order; a missing list fails the !! check.
     */
    constructor(source: Parcel) : this(
    source.createTypedArrayList(Question.CREATOR)!!,
    source.createTypedArrayList(QuestionBinder.CREATOR)!!,
    1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(questions)
        writeTypedList(currentQuestions)
        writeInt((if (isCrazyTest) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionState> = object : Parcelable.Creator<QuestionState> {
            override fun createFromParcel(source: Parcel): QuestionState = QuestionState(source)
            override fun newArray(size: Int): Array<QuestionState?> = arrayOfNulls(size)
        }
    }
}
