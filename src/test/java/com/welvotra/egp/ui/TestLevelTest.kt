/*
 * Robolectric tests of the home screen. Scores put in through dataManager are listed newest first,
 * each with its time and a status icon. A high score line appears when there are scores and is
 * hidden without them. The buttons start the topic, question and settings screens, and the test
 * checks the extras each one carries.
 */
package com.welvotra.egp.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.welvotra.egp.R
import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.await
import com.welvotra.egp.dataManager
import com.welvotra.egp.open
import com.welvotra.egp.rows
import com.welvotra.egp.text
import com.welvotra.egp.ui.question.QuestionActivity
import com.welvotra.egp.ui.setting.SettingActivity
import com.welvotra.egp.ui.testlevel.TestLevelActivity
import com.welvotra.egp.ui.topic.TopicActivity
import com.welvotra.egp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TestLevelTest {

    @Test
    fun homeShowsTheLatestScoresWithTheirStatusAndTheHighScore() {
        // The times rise with the list order, so the list should show the last score first. The
        // status values 0, 1 and -1 cover each icon case.
        dataManager.setHighScore(12)
        listOf(TestScore(score = 5, status = 0, time = 1_000_000L), TestScore(score = 9, status = 1, time = 2_000_000L),
            TestScore(score = 7, status = -1, time = 3_000_000L)).forEach { dataManager.insertScore(it).await() }

        val home = open<TestLevelActivity>().get()
        val rows = home.findViewById<RecyclerView>(R.id.rvTestScore)!!.rows(3)

        // Sorted by time, newest first: 7 (time 3_000_000), then 9, then 5.
        assertEquals(listOf("7", "9", "5"), rows.map { it.text(R.id.tvTestScore) })
        // The time is put in square brackets and formatted as dd/MM/yyyy HH:mm:ss in the default
        // time zone.
        assertEquals("[${SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(3_000_000L))}]", rows[0].text(R.id.tvTime))
        val icons = rows.map { it.findViewById<ImageView>(R.id.ivStatus)!! }
        // Status -1 shows ic_down, 1 shows ic_up, and 0 hides the icon while keeping its space.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), icons.map { it.visibility })
        assertEquals(R.drawable.ic_down, shadowOf(icons[0].drawable).createdFromResId)
        assertEquals(R.drawable.ic_up, shadowOf(icons[1].drawable).createdFromResId)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvHighScore)!!.visibility)
        assertEquals("High score 12", home.window.decorView.text(R.id.tvHighScore))
    }

    @Test
    fun theHighScoreLineIsHiddenWithoutScores() {
        val home = open<TestLevelActivity>().get()
        // This is waited on rather than checked at once, because the line may be hidden only after
        // the screen has opened.
        waitUntil { home.findViewById<View>(R.id.tvHighScore)!!.visibility == View.GONE }
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvTestScore)!!.adapter!!.itemCount)
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val home = open<TestLevelActivity>().get()
        val shadow = shadowOf(home)

        // btnIntermediate sends EXTRA_IS_INTERMEDIATE as false and btnUpperIntermediate sends it
        // as true; the values are asserted as they are.
        home.findViewById<View>(R.id.btnIntermediate)!!.performClick()
        shadow.nextStartedActivity.let {
            assertEquals(TopicActivity::class.java.name, it.component!!.className)
            assertEquals(false, it.extras!!.get(Constants.EXTRA_IS_INTERMEDIATE))
        }
        home.findViewById<View>(R.id.btnUpperIntermediate)!!.performClick()
        shadow.nextStartedActivity.let {
            assertEquals(TopicActivity::class.java.name, it.component!!.className)
            assertEquals(true, it.extras!!.get(Constants.EXTRA_IS_INTERMEDIATE))
        }
        // The crazy test opens the question screen without a Test extra.
        home.findViewById<View>(R.id.btnCrazyTest)!!.performClick()
        shadow.nextStartedActivity.let {
            assertEquals(QuestionActivity::class.java.name, it.component!!.className)
            assertFalse(it.hasExtra(Constants.EXTRA_TEST))
        }
        home.findViewById<View>(R.id.ivSetting)!!.performClick()
        assertEquals(SettingActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }
}
