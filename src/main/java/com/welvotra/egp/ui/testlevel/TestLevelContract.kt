/*
 * Defines both sides of the test-level screen. The view takes navigation and display calls, and
 * the presenter takes the three button clicks. In the shown presenter, each click ends in exactly
 * one navigate call on the view.
 */
package com.welvotra.egp.ui.testlevel

import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.ui.base.BaseView
import com.welvotra.egp.ui.base.mvp.MVPPresenter

interface TestLevelContract {
    interface View : BaseView {
        fun navigateIntermediate()

        fun navigateUpperIntermediate()

        fun navigateCrazyTest()

        fun showTestScores(testScores: List<TestScore>)

        fun showHighScore(highScore: Int)
    }

    interface Presenter : MVPPresenter<View, MVPPresenter.State> {
        fun onIntermediateBtnClick()

        fun onUpperIntermediateBtnClick()

        fun onCrazyTestBtnClick()
    }
}
