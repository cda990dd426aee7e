/*
 * Defines the MVP contract for the question screen. The presenter receives answer results and
 * handles the timer, rating refusal and mix test restarts. The view exposes list, header, score,
 * result, sound, tutorial, dialog and ad operations. The state keeps the raw questions alongside
 * the binders being shown.
 */
package com.welvotra.egp.ui.question

import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.QuestionBinder
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.ui.base.BaseView
import com.welvotra.egp.ui.base.mvp.MVPPresenter

interface QuestionContract {
    interface Presenter: MVPPresenter<View, State> {
        /**
         * Takes the same Boolean that the question adapter's listener reports.
         */
        fun onAnswerSelect(isCorrect: Boolean)

        fun onDenyRating()

        fun resumeTimer()

        fun restartMixTest()
    }

    interface View: BaseView {
        fun getCurrentTest(): Test?

        fun showQuestionList(questions: MutableList<QuestionBinder>)

        fun addQuestion(questionBinder: QuestionBinder)

        fun showNormalTestHeader()

        fun showCrazyTestHeader()

        fun updateCorrectScore(correctNumber: Int)

        fun showResult(correctNumber: Int, inCorrectNumber: Int)

        fun showMixTestResult(correctNumber: Int, status: Int)

        fun updateTimeCountDown(time: String)

        fun initSound(mode: Int)

        fun showTutorial()

        fun playSound(soundMode: Int)

        fun showRatingDialog()

        fun showRestartBtn()

        fun hideRestartBtn()

        fun showFullScreenAd()
    }

    interface State: MVPPresenter.State {
        var isCrazyTest: Boolean

        var questions: MutableList<Question>

        /**
         * Holds the binders that are handed to the question list.
         */
        var currentQuestions: MutableList<QuestionBinder>
    }
}
