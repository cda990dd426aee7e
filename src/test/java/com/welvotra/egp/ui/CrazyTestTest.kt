/*
 * Runs the timed mixed test end to end on QuestionActivity. Each run ends on a wrong answer or a
 * timeout and shows the ResultMixTestDialog. The score is stored with a status, and the high score
 * may rise. The tests cover the first-run tutorial, review and restart, the status icon measured
 * against the latest score, the rating prompt on the second restart, the store link, and the
 * five-score cap.
 */
package com.welvotra.egp.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.welvotra.egp.R
import com.welvotra.egp.await
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.dataManager
import com.welvotra.egp.loadBundledData
import com.welvotra.egp.open
import com.welvotra.egp.text
import com.welvotra.egp.ui.dialog.MessageDialog
import com.welvotra.egp.ui.question.QuestionActivity
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestDialog
import com.welvotra.egp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J6: the crazy test. */
@RunWith(RobolectricTestRunner::class)
class CrazyTestTest {

    /**
     * Questions come from the bundled data, loaded before each test.
     */
    @Before
    fun load() = loadBundledData()

    /**
     * The result dialog is shown asynchronously after a run ends, so this waits until it exists
     * and its view is inflated.
     */
    private fun QuestionActivity.result(): View {
        waitUntil { (dialog() as? ResultMixTestDialog)?.view != null }
        return dialog()!!.view!!
    }

    /**
     * Null when the icon is hidden. Otherwise it is the drawable resource the icon was created
     * from, such as R.drawable.ic_up.
     */
    private fun View.statusIcon(): Int? = findViewById<ImageView>(R.id.ivStatus)!!
        .let { if (it.visibility == View.VISIBLE) shadowOf(it.drawable).createdFromResId else null }

    /**
     * Waits for the dialog to close so the next answers go to the new run.
     */
    private fun QuestionActivity.restartFromResult() {
        result().findViewById<View>(R.id.btnRestart)!!.performClick()
        waitUntil { dialog() == null }
    }

    /**
     * This is the restart button on the screen itself, found in the activity's window, not the one
     * with the same id in the result dialog.
     */
    private fun QuestionActivity.restartButton() = findViewById<View>(R.id.btnRestart)!!.visibility

    /**
     * Skips the tutorial and seeds one earlier run that scored latestScore, stored as both the
     * high score and the latest score, for the next result to compare against.
     */
    private fun startAfterTutorial(latestScore: Int): QuestionActivity {
        dataManager.setUserTestInFirstTime()
        dataManager.setHighScore(latestScore)
        dataManager.insertScore(TestScore(score = latestScore, status = 0, time = 1L)).await()
        return open<QuestionActivity>().get()
    }

    @Test
    fun aFirstRunShowsTheTutorialThenEndsOnAWrongAnswerAndRestarts() {
        // Without setUserTestInFirstTime, the screen treats this as the first run and shows the
        // showcase tutorial.
        val question = open<QuestionActivity>().get()
        assertEquals(View.VISIBLE, question.findViewById<View>(R.id.tvTimer)!!.visibility)
        val gotIt = question.window.decorView.findViewById<View>(com.github.amlcurran.showcaseview.R.id.showcase_button)!!
        assertEquals("Got it!", (gotIt as android.widget.Button).text)

        // The tutorial holds the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35))
        // 35 s is beyond the 31 s that ends a run in the timeout test, so no result dialog here
        // shows the timer was held.
        assertNull(question.dialog())
        gotIt.performClick()
        // Dismissing the tutorial records that it has been seen.
        assertFalse(dataManager.isUserTestInFirstTime())

        question.answer(true)
        // One right answer gives 1; the wrong answer that follows ends the run.
        assertEquals("Your Score: 1", question.window.decorView.text(R.id.tvScore))
        question.answer(false)
        val result = question.result()
        assertEquals("1", result.text(R.id.tvResult))
        // With no earlier score, the result shows no status icon and the score is saved with
        // status 0.
        assertNull(result.statusIcon())
        assertEquals(listOf(1 to 0), dataManager.getFiveLatestScore().blockingFirst().map { it.score to it.status })
        assertEquals(1, dataManager.getHighScore())
        // The on-screen restart stays hidden until the run is reviewed.
        assertEquals(View.GONE, question.restartButton())

        // Review closes the dialog and leaves the answered question in the list with its hint
        // showing.
        result.findViewById<View>(R.id.btnReview)!!.performClick()
        waitUntil { question.dialog() == null }
        val list = question.findViewById<RecyclerView>(R.id.rvQuestions)!!
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnHint)!!.visibility)
        assertEquals(View.VISIBLE, question.restartButton())

        question.findViewById<View>(R.id.btnRestart)!!.performClick()
        // Restarting resets the list to one question and the score to 0, and hides the hint again.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, question.restartButton())
        assertEquals("Your Score: 0", question.window.decorView.text(R.id.tvScore))
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnHint)!!.visibility)
    }

    @Test
    fun aTimeoutEndsTheRunBelowTheLatestScoreAndKeepsTheHighScore() {
        // Latest and high score are 3. This run scores 1 and then lets the clock run out.
        val question = startAfterTutorial(latestScore = 3)
        question.answer(true)
        // 31 s of looper time is enough for the timer to expire, which ends the run like a wrong
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))

        val result = question.result()
        assertEquals("1", result.text(R.id.tvResult))
        // 1 is below the latest 3, so the icon points down, status -1 is stored, and the high
        // score stays 3.
        assertEquals(R.drawable.ic_down, result.statusIcon())
        assertEquals(3, dataManager.getHighScore())
        // first() is the newest score, since getFiveLatestScore lists newest first, as the last
        // test shows.
        assertEquals(1 to -1, dataManager.getFiveLatestScore().blockingFirst().first().let { it.score to it.status })

        result.findViewById<View>(R.id.btnBack)!!.performClick()
        assertTrue(question.isFinishing)
    }

    @Test
    fun statusRisesThenStaysTheSecondRestartAsksForRatingAndTheThirdRunIsTheAdTurn() {
        // Against a latest score of 0, run one scores 1, so the icon points up and the high score
        // becomes 1.
        val question = startAfterTutorial(latestScore = 0)
        question.answer(true)
        question.answer(false)
        assertEquals(R.drawable.ic_up, question.result().statusIcon())
        assertEquals(1, dataManager.getHighScore())
        question.restartFromResult()

        // Run two scores 1 again, equal to the latest, so no icon is shown.
        question.answer(true)
        question.answer(false)
        assertNull(question.result().statusIcon())
        assertEquals(View.GONE, question.restartButton())
        // The second restart from a result brings up the rating prompt.
        question.restartFromResult()

        // The newest dialog is the rating MessageDialog. Its right button declines and sets the
        // deny flag.
        val rating = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(rating.isShowing)
        assertEquals("Rate this app", rating.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text)
        rating.findViewById<View>(R.id.rightBtn)!!.performClick()
        assertTrue(dataManager.isRatingDeny())

        // Run three ends on its first, wrong answer with 0.
        question.answer(false)
        assertEquals("0", question.result().text(R.id.tvResult))
        // This time the on-screen restart is already visible while the result shows, unlike in
        // runs one and two.
        assertEquals(View.VISIBLE, question.restartButton())
        question.restartFromResult()
        // No second rating dialog appears: the only MessageDialog ever shown is the earlier one.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<MessageDialog>().single() === rating)
        // The restart still resets the list to a single question.
        assertEquals(1, question.findViewById<RecyclerView>(R.id.rvQuestions)!!.adapter!!.itemCount)
        assertEquals(View.GONE, question.restartButton())
    }

    @Test
    fun rateOpensTheStorePageAndClosesTheScreen() {
        // Two wrong-answer runs, each restarted from its result, reach the rating prompt.
        val question = startAfterTutorial(latestScore = 0)
        repeat(2) {
            question.answer(false)
            question.restartFromResult()
        }
        (ShadowDialog.getLatestDialog() as MessageDialog).findViewById<View>(R.id.leftBtn)!!.performClick()

        // The left button starts a VIEW intent for the store page, sets the deny flag and finishes
        // the screen.
        val store = shadowOf(question).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.example.quizapp"), store.data)
        assertTrue(dataManager.isRatingDeny())
        assertTrue(question.isFinishing)
    }

    @Test
    fun atMostFiveScoresAreKeptDroppingTheOldest() {
        (1..6).forEach { dataManager.insertScore(TestScore(score = it, status = 0, time = it * 1000L)).await() }
        // Six inserts with scores 1 to 6 and times 1000 to 6000 ms leave the five newest, newest
        // first; score 1, the oldest, is dropped.
        assertEquals(listOf(6, 5, 4, 3, 2), dataManager.getFiveLatestScore().blockingFirst().map { it.score })
    }
}
