/*
 * Robolectric tests of the fragment and activity extension helpers. The activity helpers work on
 * supportFragmentManager. The fragment helpers work on childFragmentManager, while their started
 * intents and finishing go through the host activity. Commits are asynchronous, so each test runs
 * the pending transactions before it looks a fragment up.
 */
package com.welvotra.egp.utils

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvotra.egp.R
import com.welvotra.egp.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J10: the fragment and activity helpers. */
@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    /**
     * The activity's own content frame serves as the container for fragments added by the
     * activity.
     */
    private val content = android.R.id.content
    private val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /**
     * The host fragment's view is a FrameLayout with id CONTAINER, so child fragments have a
     * container to go into.
     */
    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context).apply { id = CONTAINER }
    }

    companion object {
        /**
         * An id set in code; it only needs to name the host's frame among the host's views.
         */
        const val CONTAINER = 0x00c0ffee
    }

    /**
     * The theme is set on the created activity before setup runs onCreate, because
     * AppCompatActivity needs an AppCompat theme.
     */
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()

    /**
     * Runs the commits queued by the helpers, so the fragments can then be found.
     */
    private fun AppCompatActivity.settle() = supportFragmentManager.executePendingTransactions()

    private fun AppCompatActivity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun activityHelpersAddReplaceAndFindFragmentsStartScreensAndToast() {
        val activity = activity()
        val first = Fragment()
        // addFragment returns the fragment it adds, and by default it also puts the transaction on
        // the back stack, which gives a count of 1.
        assertSame(first, activity.addFragment(first, content, tag = "first"))
        activity.settle()
        // Adding under a tag already present returns the existing fragment and adds nothing.
        assertSame(first, activity.addFragment(Fragment(), content, tag = "first"))
        assertSame(first, activity.findFragmentByTag("first"))
        assertSame(first, activity.findFragmentByID(content))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        val second = Fragment()
        // With addBackStack false the back stack stays at 1; the default call below raises it to
        // 2.
        activity.replaceFragment(second, content, addBackStack = false, tag = "second", allowStateLoss = false)
        activity.settle()
        assertSame(second, activity.findFragmentByID(content))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        activity.replaceFragment(Fragment(), content)
        activity.settle()
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        activity.startActivity(SettingActivity::class.java)
        assertEquals(SettingActivity::class.java.name, activity.started().component!!.className)
        activity.toast("Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // Clearing the task sets NEW_TASK and CLEAR_TASK on the intent and also finishes the
        // current activity.
        activity.startActivityAndClearTask(SettingActivity::class.java)
        assertEquals(clearTask, activity.started().flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fragmentHelpersWorkOnTheChildFragmentsAndTheHost() {
        val activity = activity()
        // The host is added without a back stack entry, so the child back stack counts below are
        // the only ones tested.
        val host = activity.addFragment(Host(), content, addBackStack = false)
        activity.settle()
        val child = Fragment()
        host.addFragment(child, CONTAINER, tag = "child")
        host.childFragmentManager.executePendingTransactions()
        // The duplicate tag again returns the existing child, so only one child fragment exists,
        // and its default back stack entry makes a count of 1.
        host.addFragment(Fragment(), CONTAINER, tag = "child")
        host.childFragmentManager.executePendingTransactions()
        assertSame(child, host.findFragmentByTag("child"))
        assertSame(child, host.findFragmentByID(CONTAINER))
        assertEquals(1, host.childFragmentManager.fragments.size)
        assertEquals(1, host.childFragmentManager.backStackEntryCount)

        val other = Fragment()
        // Replacing without the back stack leaves the child count at 1.
        host.replaceFragment(other, CONTAINER, addBackStack = false)
        host.childFragmentManager.executePendingTransactions()
        assertSame(other, host.findFragmentByID(CONTAINER))
        assertEquals(1, host.childFragmentManager.backStackEntryCount)

        // Screens started from a fragment go through its activity, so the activity's shadow
        // records the intent.
        host.startActivity(SettingActivity::class.java)
        assertEquals(SettingActivity::class.java.name, activity.started().component!!.className)
        host.toast("Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // Clearing the task from a fragment finishes the host activity.
        host.startActivityAndClearTask(SettingActivity::class.java)
        assertEquals(clearTask, activity.started().flags)
        assertTrue(activity.isFinishing)
    }
}
