/*
 * Checks the level and topic screens against the bundled data: which topics each level lists, what
 * a row tap sends on, and how the learnt marker and scores show. A tap is checked through the
 * intent recorded by Robolectric, without opening the next screen. org.junit.Test is imported as
 * Check because the model Test is used here.
 */
package com.welvotra.egp.ui

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.welvotra.egp.R
import com.welvotra.egp.app
import com.welvotra.egp.await
import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.dataManager
import com.welvotra.egp.loadBundledData
import com.welvotra.egp.open
import com.welvotra.egp.rows
import com.welvotra.egp.text
import com.welvotra.egp.ui.question.QuestionActivity
import com.welvotra.egp.ui.test.TestActivity
import com.welvotra.egp.ui.topic.TopicActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Test as Check

/** J3 and J4: the topics of a level, then the tests of a topic. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    /**
     * Runs before each test, so every screen reads the bundled topics and tests.
     */
    @Before
    fun load() = loadBundledData()

    /**
     * upper is sent as EXTRA_IS_INTERMEDIATE: false gives the Basic list and true gives Advanced,
     * as the checks below expect.
     */
    private fun topics(upper: Boolean) =
        open<TopicActivity>(Intent(app, TopicActivity::class.java).putExtra(Constants.EXTRA_IS_INTERMEDIATE, upper)).get()

    @Check
    fun theLevelPicksItsTopicsAndHeaderAndATapOpensTheTopicsTests() {
        val basic = topics(false)
        assertEquals("Basic", basic.window.decorView.text(R.id.tvHeaderTitle))
        // rows(2) also asserts the list holds exactly two rows.
        val rows = basic.findViewById<RecyclerView>(R.id.topicRecycleView)!!.rows(2)
        assertEquals(listOf("Present Simple and Present Continuous", "Articles"), rows.map { it.text(R.id.tvTopicTitle) })

        rows[1].performClick()
        // nextStartedActivity hands back the intent the click asked for; that activity is not run.
        val opened = shadowOf(basic).nextStartedActivity
        assertEquals(TestActivity::class.java.name, opened.component!!.className)
        // The whole tapped topic is passed, here Articles, the second Basic row, not just its id.
        assertEquals(Topic(false, 2, "Articles", false), opened.getSerializableExtra(Constants.EXTRA_TOPIC))

        val advanced = topics(true)
        assertEquals("Advanced", advanced.window.decorView.text(R.id.tvHeaderTitle))
        assertEquals(listOf("Conditionals", "The Passive"),
            advanced.findViewById<RecyclerView>(R.id.topicRecycleView)!!.rows(2).map { it.text(R.id.tvTopicTitle) })
    }

    @Check
    fun theLearntMarkerFollowsTheTopic() {
        // updateTopicHasLearnt is given a test of topic 4, The Passive, which is the second
        // Advanced row. Only that row's marker shows.
        dataManager.updateTopicHasLearnt(Test(4, 4, "The Passive: Test 1", "8/10")).await()
        val rows = topics(true).findViewById<RecyclerView>(R.id.topicRecycleView)!!.rows(2)
        // The hidden marker is INVISIBLE, not GONE, so it keeps its space in the row.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.viewHasLearnt)!!.visibility })
    }

    @Check
    fun aTopicShowsOnlyItsTestsWithTheirScoresAndATapOpensTheTest() {
        // Written before the screen opens, so the list shows this test with its 7/15 score.
        dataManager.updateTopicHasLearnt(Test(3, 3, "Conditionals: Test 1", "7/15")).await()
        val conditionals = open<TestActivity>(Intent(app, TestActivity::class.java)
            .putExtra(Constants.EXTRA_TOPIC, Topic(true, 3, "Conditionals", true))).get()
        assertEquals("Conditionals", conditionals.window.decorView.text(R.id.tvHeaderTitle))
        // A topic's screen lists only that topic's own tests, here one.
        val row = conditionals.findViewById<RecyclerView>(R.id.testRecycleView)!!.rows(1)[0]
        assertEquals("Conditionals: Test 1", row.text(R.id.tvTopicTitle))
        assertEquals("7/15", row.text(R.id.tvTestScore))

        row.performClick()
        val opened = shadowOf(conditionals).nextStartedActivity
        assertEquals(QuestionActivity::class.java.name, opened.component!!.className)
        // The tapped test, with its score, is what QuestionActivity receives.
        assertEquals(Test(3, 3, "Conditionals: Test 1", "7/15"), opened.getSerializableExtra(Constants.EXTRA_TEST))

        val articles = open<TestActivity>(Intent(app, TestActivity::class.java)
            .putExtra(Constants.EXTRA_TOPIC, Topic(false, 2, "Articles", false))).get()
        val unscored = articles.findViewById<RecyclerView>(R.id.testRecycleView)!!.rows(1)[0]
        assertEquals("Articles: Test 1", unscored.text(R.id.tvTopicTitle))
        // A test with no score hides the score view but keeps its space.
        assertEquals(View.INVISIBLE, unscored.findViewById<View>(R.id.tvTestScore)!!.visibility)
    }
}
