/*
 * Robolectric tests of the splash screen's three starts, told apart by dataManager's isDataLoaded
 * flag. On a first launch the screen shows the avi progress view, loads the bundled data and
 * starts TestLevelActivity on a cleared task. On a later launch it hides avi and waits about a
 * second without loading. If the load fails it shows a toast, stays open and tries again when it
 * is restarted.
 */
package com.welvotra.egp.ui

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.welvotra.egp.R
import com.welvotra.egp.app
import com.welvotra.egp.dataManager
import com.welvotra.egp.open
import com.welvotra.egp.ui.splash.SplashActivity
import com.welvotra.egp.ui.testlevel.TestLevelActivity
import com.welvotra.egp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun firstLaunchLoadsTheBundledDataAndOpensHomeWithTheTaskCleared() {
        val splash = open<SplashActivity>().get()
        // The progress view is shown only while the data is loading.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.avi)!!.visibility)

        waitUntil { splash.isFinishing }
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(TestLevelActivity::class.java.name, home.component!!.className)
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so that going back from home cannot
        // return to the splash screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertTrue(dataManager.isDataLoaded())
        // The topics come back in this order, and tests 1 and 3 have 10 and 15 questions, the two
        // totals that ResultPresenter grades.
        assertEquals(listOf("Present Simple and Present Continuous", "Articles"),
            dataManager.getTopics(false).blockingFirst().map { it.title })
        assertEquals(10, dataManager.getQuestionsByTest(1).blockingFirst().size)
        assertEquals(15, dataManager.getQuestionsByTest(3).blockingFirst().size)
    }

    @Test
    fun laterLaunchOpensHomeAfterASecondWithoutLoadingAgain() {
        // Only the flag is set; no data is put in, so empty topics later prove the screen did not
        // load anything.
        dataManager.setDataLoaded()
        val started = System.currentTimeMillis()
        val splash = open<SplashActivity>().get()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.avi)!!.visibility)
        assertFalse(splash.isFinishing)

        waitUntil { splash.isFinishing }
        // A margin below one second allows for timing jitter while still proving the wait.
        assertTrue(System.currentTimeMillis() - started >= 900)
        assertEquals(TestLevelActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(dataManager.getTopics(false).blockingFirst().isEmpty())
    }

    @Test
    fun aFailedLoadTellsTheUserAndIsTriedAgainOnReturn() {
        // A database file newer than the app's schema cannot be opened, so the load fails.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("db").apply { parentFile!!.mkdirs() }, null)
            .apply { version = 3 }.close()

        // The controller is kept so the screen can be stopped and started again below.
        val controller = open<SplashActivity>()
        val splash = controller.get()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        // After a failed load nothing is marked as loaded, the splash screen stays open and no
        // other screen is started.
        assertFalse(dataManager.isDataLoaded())
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)

        // Coming back to the screen tries the load again, and says so again when it fails.
        controller.stop().start()
        // A second toast proves the restart tried the load again.
        waitUntil { ShadowToast.shownToastCount() == 2 }
    }
}
