/*
 * Runs a quiz screen: it loads a test's questions through DataManager, reveals them one at a time
 * into currentQuestions, scores each answer and sends results to the view. With no current test
 * from the view it runs the "crazy" mode instead. In that mode a per-question countdown runs, and
 * a wrong answer or a timeout ends the run. The run's score is then compared with the latest
 * stored score, saved, and shown, with a full screen ad every third time. onAttachView starts or
 * restores the session, onAnswerSelect advances it, resumeTimer starts the clock after the
 * tutorial, and restartMixTest begins a new crazy run.
 */
package com.welvotra.egp.ui.question

import android.os.CountDownTimer
import android.util.Log

import com.welvotra.egp.app.SoundManager
import com.welvotra.egp.data.DataManager
import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.QuestionBinder
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.helper.interfaces.SchedulersHelper
import com.welvotra.egp.ui.base.BasePresenter

import io.reactivex.Completable

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class QuestionPresenter @Inject constructor(private val dataManager: DataManager,
                                            private val schedulersHelper: SchedulersHelper,
                                            private val soundManager: SoundManager) : BasePresenter<QuestionContract.View, QuestionContract.State>(), QuestionContract.Presenter {


    /**
     * Questions not yet shown; null until the first fetch arrives. handleQuestionList takes from
     * its end, and once it is empty after an answer the normal test ends.
     */
    private var questions: MutableList<Question>? = null

    /**
     * Questions already revealed, in display order; the same list object goes to the view and into
     * the saved state.
     */
    private var currentQuestions: MutableList<QuestionBinder> = mutableListOf()

    private var questionNumber = 0
    private var correctNumber = 0
    private var inCorrectNumber = 0
    private var isCrazyTest = false
    /**
     * Set when a crazy run ends so later answers are ignored until restartMixTest clears it.
     */
    private var isMixTestFinish = false
    private var isTutorialShowing = false
    /**
     * Finished crazy runs since the last full screen ad; showMixTestResult checks it against 3.
     */
    private var adCount = 0
    private var ratingCount = 0

    // Counts down the time left to answer the current question in crazy test mode
    private val timeCountDown = object : CountDownTimer(31000, 1000) {

        // A timeout only ends the session in crazy mode.
        override fun onFinish() {
            if (isCrazyTest) {
                finishMixTest()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // The extra second is dropped from the shown value: a tick at 30,999 ms shows (29,999
            // / 1000) = "29", so the 31-second timer shows 30 down to 0.
            val timeRemain = ((millisUntilFinished - 1000) / 1000).toInt().toString()
            view?.updateTimeCountDown(timeRemain)
        }
    }

    override fun onAttachView(state: QuestionContract.State?) {
        // A restored state brings back the mode and both lists but not the correct/incorrect
        // counts.
        if (null != state) {
            isCrazyTest = state.isCrazyTest
            questions = state.questions
            currentQuestions = state.currentQuestions

            view?.showQuestionList(currentQuestions)
        } else {
            // Fetches only when this presenter has no questions yet; a missing current test
            // switches to crazy mode and fetches with a null id.
            if (null == questions) {
                var currentTest: Test? = view?.getCurrentTest()
                if (null == currentTest) {
                    isCrazyTest = true
                }
                fetchQuestions(currentTest?.id)
            }
        }

        if (isCrazyTest) {
            view?.showCrazyTestHeader()
        } else {
            view?.showNormalTestHeader()
        }

        view?.updateCorrectScore(correctNumber)

        // A first-time user in crazy mode sees the tutorial once, with the clock stopped;
        // resumeTimer starts it when the tutorial is done.
        if (dataManager.isUserTestInFirstTime() and isCrazyTest) {
            if (!isTutorialShowing) {
                view?.showTutorial()
                isTutorialShowing = true
            }
            timeCountDown.cancel()
        }

        view?.initSound(soundManager.soundMode)
    }

    override fun onDetachView() {
    }

    /**
     * Clearing the first-time flag here lets handleQuestionList restart the clock for every later
     * question.
     */
    override fun resumeTimer() {
        timeCountDown.start()
        dataManager.setUserTestInFirstTime()
    }

    private fun fetchQuestions(testId: Int?) {
        // Results are delivered on the UI scheduler; the first question is revealed before the
        // list is shown. A completion without items changes nothing.
        dataManager.getQuestionsByTest(testId)
                .subscribeOn(schedulersHelper.io())
                .observeOn(schedulersHelper.ui())
                .subscribe({
                    questions = it.toMutableList()
                    questionNumber = it.size
                    handleQuestionList()
                    view?.showQuestionList(currentQuestions)
                }, {
                    onOtherError()
                }, {

                })
    }

    /**
     * Wraps the last remaining question in a QuestionBinder, appends it to currentQuestions and
     * returns it; it returns null when questions is null or empty. In crazy mode, once past the
     * tutorial, each new question restarts the 31-second clock.
     */
    private fun handleQuestionList(): QuestionBinder? {
        questions?.let {
            if ((it.size > 0)) {
                val question = it.removeAt(it.size - 1)
                val questionBinder = QuestionBinder(question.answers, question.id, question.hint, question.correctAnswer, question.question, question.testId, false, 0)

                currentQuestions.add(questionBinder)
                if (isCrazyTest and !dataManager.isUserTestInFirstTime()) {
                    timeCountDown.cancel()
                    timeCountDown.start()
                }
                return questionBinder
            }
        }
        return null
    }

    override fun onAnswerSelect(isCorrect: Boolean) {
        // In crazy mode a wrong answer ends the run at once without scoring it.
        if (isCrazyTest and !isCorrect and !isMixTestFinish) {
            finishMixTest()
            return
        }

        if (!isMixTestFinish) {
            updateScore(isCorrect)

            val questionBinder = handleQuestionList()

            questionBinder?.let {
                view?.addQuestion(it)
            }
        }

    }

    private fun updateScore(isCorrect: Boolean) {
        if (isCorrect) {
            view?.let {
                correctNumber++
                it.updateCorrectScore(correctNumber)
            }

            view?.playSound(soundManager.soundMode)
        } else {
            inCorrectNumber++
        }

        // A null list never equals 0, so the test only finishes after questions were loaded and
        // used up.
        if (questions?.size == 0) finishTest()
    }

    private fun finishTest() {
        // Only normal tests store a result; a crazy run that uses up all questions stays open
        // until a wrong answer or a timeout.
        if (!isCrazyTest) updateTopicHasLearnt()
    }

    private fun updateTopicHasLearnt() {
        view?.let { v ->
            val currentTest = v.getCurrentTest()
            currentTest?.let {
                // For example, 7 correct and 3 wrong stores "7/10".
                currentTest.score = correctNumber.toString() + "/" + (correctNumber + inCorrectNumber)
                dataManager.updateTopicHasLearnt(currentTest)
                        .subscribeOn(schedulersHelper.io())
                        .observeOn(schedulersHelper.ui())
                        .subscribe({
                            view?.showResult(correctNumber, inCorrectNumber)
                        }, {
                            onOtherError()
                        })
            }
        }
    }

    /**
     * Updates the high score, then needs the latest stored score to compare against before
     * inserting the new one.
     */
    private fun handleFinishMixTest() {
        adCount++
        handleHighScore(correctNumber)
        dataManager.getLatestScore()
                .subscribeOn(schedulersHelper.io())
                .observeOn(schedulersHelper.ui())
                .subscribe({
                    insertNewScore(it)
                    Log.d("Clock", "insert")
                }, {
                    onFail(it)
                })

    }

    private fun handleShowFullScreenAd(): Boolean {
        // After the third finished run the ad is shown and the count starts again from 0.
        if (adCount == 3) {
            view?.showFullScreenAd()
            adCount = 0
            return true
        }
        return false
    }


    private fun handleHighScore(score: Int) {
        if (score > dataManager.getHighScore()) dataManager.setHighScore(score)
    }

    private fun onFail(throwable: Throwable) {
        when (throwable) {
            is IndexOutOfBoundsException -> insertNewScore(null)
            else -> onOtherError()
        }
    }


    private fun insertNewScore(latestScore: TestScore?) {
        // With no earlier score the third field is 0; otherwise it is
        // correctNumber.compareTo(previous), e.g. 8 against 5 gives a positive value and 5 against
        // 8 a negative one.
        val mixTestScore = when (latestScore) {
            null -> TestScore(0, correctNumber, 0, Calendar.getInstance().timeInMillis)
            else -> TestScore(0, correctNumber, correctNumber.compareTo(latestScore.score), Calendar.getInstance().timeInMillis)
        }

        dataManager.insertScore(mixTestScore)
                .subscribeOn(schedulersHelper.io())
                .observeOn(schedulersHelper.ui())
                .subscribe({
                    showMixTestResult(mixTestScore)
                }, {
                    onOtherError()
                })


    }

    private fun showMixTestResult(testScore: TestScore) {

        // Waits 200 ms on the UI scheduler, then shows the result; the restart button appears only
        // when the ad was shown.
        Completable.timer(200, TimeUnit.MILLISECONDS, schedulersHelper.ui())
                .subscribe({
                    view?.showMixTestResult(correctNumber, testScore.status)
                    val isShow = handleShowFullScreenAd()
                    if (isShow) view?.showRestartBtn()
                })
    }

    override fun getState(): QuestionContract.State? {
        // Null until the first fetch has delivered questions; the next screen then fetches again.
        return questions?.let { QuestionState(it,
                currentQuestions,
                isCrazyTest) }
    }

    private fun finishMixTest() {
        // The flag is set before anything else so answers arriving meanwhile are ignored.
        isMixTestFinish = true
        timeCountDown.cancel()
        handleFinishMixTest()
    }

    override fun restartMixTest() {
        // On the second restart the rating dialog is shown instead. ratingCount stays at 1, so
        // every restart asks again until isRatingDeny() is true, and only then does the restart go
        // ahead.
        if (ratingCount == 1 && !dataManager.isRatingDeny()) {
            view?.showRatingDialog()
            return
        }
        ratingCount++
        correctNumber = 0
        inCorrectNumber = 0
        isMixTestFinish = false
        // A new list is created rather than clearing the old one, so the list the view already
        // holds is left unchanged.
        currentQuestions = mutableListOf()

        val currentTest = view?.getCurrentTest()

        fetchQuestions(currentTest?.id)
        view?.hideRestartBtn()

    }

    override fun onDenyRating() {
        dataManager.denyRating()
    }

    override fun onDestroy() {
        // Stops further onTick/onFinish callbacks once the screen is gone.
        timeCountDown.cancel()
    }
}
