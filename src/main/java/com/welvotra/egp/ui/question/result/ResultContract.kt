/*
 * Defines the MVP contract for the quiz result dialog: the view supplies the score and question
 * count, and receives a score, total and result grade to show.
 */
package com.welvotra.egp.ui.question.result

import com.welvotra.egp.ui.base.BaseView
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.utils.ResultType

interface ResultContract {

    interface Presenter : MVPPresenter<View, MVPPresenter.State> {
    }

    interface View: BaseView {
        val score: Int
        val totalQuestion: Int

        fun showResult(score: Int, totalQuestion: Int, resultType: ResultType)
    }
}
