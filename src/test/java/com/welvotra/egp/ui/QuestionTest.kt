/*
 * Robolectric tests of the question screen for one normal test. Each test opens the screen with a
 * Test extra, then answers rows one at a time through the answer extension. Every answer, right or
 * wrong, makes the next question row appear, so the list grows as the run goes on. The tests then
 * read the score line, the result or hint dialog found by its fragment tag, the stored scores and
 * topics, and the sound pool's shadow.
 */
package com.welvotra.egp.ui

import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvotra.egp.R
import com.welvotra.egp.app
import com.welvotra.egp.app.SoundManager
import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.dataManager
import com.welvotra.egp.loadBundledData
import com.welvotra.egp.open
import com.welvotra.egp.pool
import com.welvotra.egp.text
import com.welvotra.egp.texts
import com.welvotra.egp.ui.custom.AnswerView
import com.welvotra.egp.ui.question.HintDialog
import com.welvotra.egp.ui.question.QuestionActivity
import com.welvotra.egp.ui.question.QuestionAdapter
import com.welvotra.egp.ui.question.QuestionPresenter
import com.welvotra.egp.ui.question.result.ResultDialog
import com.welvotra.egp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Test as Check

/** Answers the question at the bottom of the list, rightly or wrongly, as a user taps it. */
fun QuestionActivity.answer(correct: Boolean): AnswerView {
    // Taps always go to the newest row, because answering it is what adds the next one.
    val list = findViewById<RecyclerView>(R.id.rvQuestions)!!
    val adapter = list.adapter as QuestionAdapter
    // The adapter is filled asynchronously, so this waits until it has rows and the last one is
    // laid out; otherwise the view holder looked up below would be null.
    waitUntil { adapter.itemCount > 0 && list.findViewHolderForAdapterPosition(adapter.itemCount - 1) != null }
    val question = adapter.questions.last()
    // All answers of a question sit in one string split on ";;". correctAnswer counts from 1, so a
    // correctAnswer of 2 picks answers[1].
    val answers = question.answers.split(";;")
    // A wrong pick is the first answer whose text differs from the right one, so the question
    // needs at least two distinct answer texts or first throws.
    val pick = if (correct) answers[question.correctAnswer - 1] else answers.first { it != answers[question.correctAnswer - 1] }
    val group = list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.findViewById<ViewGroup>(R.id.answerGroup)!!
    // The row's AnswerView is matched by its tvAnswer text, so of two equal texts the first child
    // is the one tapped.
    val view = (0 until group.childCount).map { group.getChildAt(it) as AnswerView }.first { it.text(R.id.tvAnswer) == pick }
    // A row ignores taps in its first 200 ms.
    Thread.sleep(250)
    view.performClick()
    waitUntil { true }
    return view
}

/**
 * Both the result dialog and the hint dialog are found through the tag "QuestionActivity". The
 * result is null when no fragment carries that tag.
 */
fun QuestionActivity.dialog(): DialogFragment? = supportFragmentManager.findFragmentByTag("QuestionActivity") as DialogFragment?

/** J5: a normal test. */
@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    // Handed to the screen as the EXTRA_TEST extra; the bundled data gives this test ten
    // questions.
    private val presentTenses = Test(1, 1, "Present tenses: Test 1", null)

    // Runs before every test, so the questions for the intent's test are always in the database.
    @Before
    fun load() = loadBundledData()

    // Returns the controller, so a test can take get() for the activity or keep the controller to
    // recreate it.
    private fun start() =
        open<QuestionActivity>(Intent(app, QuestionActivity::class.java).putExtra(Constants.EXTRA_TEST, presentTenses))

    @Check
    fun takingATestSavesItsScoreMarksItsTopicAndShowsTheResult() {
        val question = start().get()
        // With a Test extra the timer stays hidden; the test started from home without the extra
        // is the other case.
        assertEquals(View.GONE, question.findViewById<View>(R.id.tvTimer)!!.visibility)
        // Eight right and two wrong answers finish all ten questions, and 8 of 10 grades
        // EXCELLENT.
        repeat(8) { question.answer(true) }
        repeat(2) { question.answer(false) }

        waitUntil { question.dialog() is ResultDialog }
        val result = question.dialog()!!.view!!
        assertEquals(listOf("Your score: 8/10", "EXCELLENT", "You are a fantastic student!", "Review", "Back"), result.texts())
        // The stored score is the text "8/10", not a number.
        assertEquals("8/10", dataManager.getTests(1).blockingFirst().single().score)
        assertTrue(dataManager.getTopics(false).blockingFirst().first { it.id == 1 }.hasLearnt)

        // Review only closes the dialog; the activity stays open so the answers can be read again.
        result.findViewById<View>(R.id.btnReview)!!.performClick()
        waitUntil { question.dialog() == null }
        assertFalse(question.isFinishing)

        // A new result dialog is shown under the same tag, because Review has already removed the
        // first one and Back still needs testing.
        ResultDialog.newInstance(8, 10).show(question.supportFragmentManager, "QuestionActivity")
        waitUntil { question.dialog()?.view != null }
        question.dialog()!!.view!!.findViewById<View>(R.id.btnBack)!!.performClick()
        assertTrue(question.isFinishing)
    }

    @Check
    fun aRightAnswerCountsAndPlaysTheStoredSoundAWrongOneOnlyLocksTheRow() {
        // The mode is stored before the screen opens, so its player loads the sound for mode 2.
        dataManager.setSoundMode(2)
        val question = start().get()
        val list = question.findViewById<RecyclerView>(R.id.rvQuestions)!!
        val first = question.answer(true)
        val soundPool = question.soundPlayer.pool

        assertEquals("Your Score: 1", question.window.decorView.text(R.id.tvScore))
        assertEquals(ContextCompat.getColor(app, R.color.correct), first.findViewById<TextView>(R.id.tvAnswer)!!.currentTextColor)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.viewCorrect)!!.visibility)
        // The sound of mode 2 is the only one loaded; nothing plays before it has loaded.
        assertFalse(shadowOf(soundPool).wasResourcePlayed(R.raw.sound_correct_2))
        // Until the pool reports the resource as loaded, no tap can play it, so the first right
        // answer above stays silent.
        shadowOf(soundPool).notifyResourceLoaded(R.raw.sound_correct_2, true)

        // A wrong answer leaves the score at 1.
        val wrong = question.answer(false)
        assertEquals("Your Score: 1", question.window.decorView.text(R.id.tvScore))
        assertEquals(ContextCompat.getColor(app, R.color.incorrect), wrong.findViewById<TextView>(R.id.tvAnswer)!!.currentTextColor)
        assertEquals(View.VISIBLE, wrong.findViewById<View>(R.id.viewIncorrect)!!.visibility)
        // Row 1 is the question that was answered wrongly; none of its children is both shown and
        // enabled, so it cannot be answered again.
        val lockedRow = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.answerGroup)!!
        assertTrue((0 until lockedRow.childCount).map { lockedRow.getChildAt(it) }.none { it.isShown && it.isEnabled })
        // Two answers give three rows, and the new row is numbered from 1 as "3. ".
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.text(R.id.tvQuestion).startsWith("3. "))

        question.answer(true)
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.sound_correct_2))
        assertFalse(shadowOf(soundPool).wasResourcePlayed(R.raw.sound_correct))
    }

    @Check
    fun hintShowsTheQuestionsHintAndBlankQuestionsShowTheDefaultText() {
        val question = start().get()
        val list = question.findViewById<RecyclerView>(R.id.rvQuestions)!!
        val adapter = list.adapter as QuestionAdapter
        // Right answers keep adding rows until the newest one holds the blank question "___". The
        // bundled test must contain one, or the run ends before the loop stops.
        while (adapter.questions.last().question != "___") question.answer(true)
        val row = list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView
        // A blank question is shown as default text numbered by its row; as the fourth row it
        // reads "4. Choose the correct sentence.".
        assertEquals("${adapter.itemCount}. Choose the correct sentence.", row.text(R.id.tvQuestion))

        row.findViewById<View>(R.id.btnHint)!!.performClick()
        waitUntil { question.dialog() is HintDialog }
        // The hint dialog shows the hint of the row whose button was tapped.
        assertEquals(adapter.questions.last().hint, question.dialog()!!.view!!.text(R.id.tvHint))
    }

    @Check
    fun theRunSurvivesRecreation() {
        val controller = start()
        controller.get().answer(true)
        // toList copies the questions, so the comparison after recreation is made against a
        // snapshot.
        val before = (controller.get().findViewById<RecyclerView>(R.id.rvQuestions)!!.adapter as QuestionAdapter).questions.toList()

        controller.recreate()
        val adapter = controller.get().findViewById<RecyclerView>(R.id.rvQuestions)!!.adapter as QuestionAdapter
        // The new adapter fills asynchronously. Two rows are expected: the answered first question
        // and the one it opened.
        waitUntil { adapter.itemCount == 2 }
        assertEquals(before, adapter.questions)
        assertTrue(adapter.questions[0].isAnswered)
        // No result or hint dialog appears again after recreation.
        assertNull(controller.get().dialog())
    }

    @Check
    fun savingBeforeTheQuestionsArriveKeepsNoState() {
        // The presenter is built without a view and without loading, so it has no questions and
        // getState returns null.
        val presenter = QuestionPresenter(dataManager, app.appComponent.provideSchedulers(), SoundManager(dataManager))
        assertNull(presenter.getState())
    }
}
