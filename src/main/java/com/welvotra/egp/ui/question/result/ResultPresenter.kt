/*
 * Grades a quiz score once the view attaches, using thresholds picked by the number of questions,
 * and hands the grade back to the view.
 */
package com.welvotra.egp.ui.question.result

import com.welvotra.egp.ui.base.BasePresenter
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.utils.ResultType
import javax.inject.Inject

class ResultPresenter @Inject constructor() : BasePresenter<ResultContract.View, MVPPresenter.State>(), ResultContract.Presenter {

    override fun onAttachView(state: MVPPresenter.State?) {
        getView()?.let { view ->
            handleResult(view.score, view.totalQuestion)
        }
    }

    override fun onDetachView() {
    }


    /**
     * Only 10- and 15-question quizzes have thresholds. For any other total the view is never told
     * to show a result.
     */
    private fun handleResult(score: Int, totalQuestion: Int) {
        when (totalQuestion) {
            10 -> showResult(score, totalQuestion, 6, 8)
            15 -> showResult(score, totalQuestion, 9, 12)
            else -> return
        }

    }

    /**
     * Both bounds are exclusive lower limits. With a 10-question quiz (6, 8), a score of 5 is
     * NOT_GOOD, 6 or 7 is GOOD, and 8 or more is EXCELLENT.
     */
    private fun showResult(score: Int, totalQuestion: Int, goodRange: Int, excellentRange: Int) {
        when {
            score < goodRange -> getView()?.showResult(score, totalQuestion, ResultType.NOT_GOOD)
            score < excellentRange -> getView()?.showResult(score, totalQuestion, ResultType.GOOD)
            else ->  getView()?.showResult(score, totalQuestion, ResultType.EXCELLENT)
        }
    }

    override fun onDestroy() {
    }
}
