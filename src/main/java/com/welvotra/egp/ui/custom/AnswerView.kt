/*
 * Shows one answer and, once checked, colours it and reveals a correct or incorrect marker.
 * bindData puts the view back into its neutral state. verifyAnswer then compares the shown text
 * with correctAnswer, so correctAnswer must be set before checking.
 */
package com.welvotra.egp.ui.custom

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.welvotra.egp.R
import com.welvotra.egp.utils.hide
import com.welvotra.egp.utils.show
import kotlinx.android.synthetic.main.view_answer.view.*

class AnswerView : RelativeLayout {
  // Compared as an exact string with the shown text. With this empty default, a check passes only
  // when the shown text is also empty.
  var correctAnswer = ""

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs,
      defStyleAttr) {
    LayoutInflater.from(context).inflate(R.layout.view_answer, this, true)
  }
  // Resets the colour and both markers, so a reused view shows no earlier verdict.
  fun bindData(answer: String) {
    tvAnswer.text = answer
    viewCorrect.hide()
    viewIncorrect.hide()
    tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.colorBlack95))
  }

  fun verifyAnswer(): Boolean {
    // The match is exact and case-sensitive, so "Paris" against "paris " counts as incorrect.
    val isCorrect = correctAnswer == tvAnswer.text.toString()
    val color = if(isCorrect) R.color.correct else R.color.incorrect
    tvAnswer.setTextColor(ContextCompat.getColor(context, color))
    if(isCorrect) {
      viewCorrect.show()
    } else {
      viewIncorrect.show()
    }
    return isCorrect
  }

}
