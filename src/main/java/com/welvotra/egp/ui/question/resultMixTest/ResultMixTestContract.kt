/*
 * Defines the MVP contract for the mixed-test result dialog: the view exposes a score and a status
 * code, and the presenter pushes them back for display.
 */
package com.welvotra.egp.ui.question.resultMixTest

import com.welvotra.egp.ui.base.BaseView
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.utils.MixTestResultStatus

interface ResultMixTestContract {

    interface Presenter : MVPPresenter<View, MVPPresenter.State> {
    }

    interface View: BaseView {
        val score: Int
        val status: Int

        fun showResult(score: Int, status: MixTestResultStatus)

        fun updateScore(score: Int)

        /**
         * Takes the status code as it stands. The dialog maps 0, 1 and any other value to
         * different icons.
         */
        fun showStatus(status: Int?)
    }

}
