/*
 * Each round drains the main looper, follows a newly requested activity, or compares a text
 * snapshot of the current screen with the previous one. The loop ends once the screen has been
 * unchanged, with no visible progress bar, for more than 1.5 s, or after 30 s. It then prints the
 * last snapshot.
 */
package com.welvotra.egp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a launcher does, under Robolectric: the application from the manifest, then the
 * activity that the launcher intent resolves to, following each screen it opens. Once the screen has
 * settled it prints the activity and its visible texts. Run it with the README's start command; the
 * test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // !! fails the run at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = launch(intent)
        var last = ""
        var stableSince = System.currentTimeMillis()
        // A wall-clock cap on the whole run, so a screen that never settles still ends with what
        // it last showed.
        val deadline = stableSince + 30_000
        while (System.currentTimeMillis() < deadline) {
            // Delivers everything already posted to the main thread, including results that
            // background work has posted back.
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                // A new screen resets the quiet timer because its content has not been read yet.
                // The previous activity is left as it is.
                activity = launch(next)
                stableSince = System.currentTimeMillis()
                continue
            }
            val root = activity.window.decorView
            val screen = describe(root).joinToString("\n")
            // A visible ProgressBar counts as change. For example, text unchanged for 2 s with a
            // spinner showing still keeps the loop going.
            if (screen != last || busy(root)) {
                last = screen
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 1500) {
                break
            }
            // A real pause so background threads can post results before the next drain.
            Thread.sleep(50)
        }
        println("Showing: ${activity.javaClass.name}\n$last")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: android.content.Intent): Activity {
        println("Opening: ${intent.component!!.className}")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the activity through create, start, resume and visible, as a launch would.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Only shown views count, so a spinner that is hidden, or inside a hidden parent, is ignored.
     */
    private fun busy(view: View): Boolean = view.isShown &&
            (view is ProgressBar || view is ViewGroup && (0 until view.childCount).any { busy(view.getChildAt(it)) })

    private fun describe(view: View): List<String> {
        if (!view.isShown) return emptyList()
        return when {
            // Empty texts are skipped, and an ImageView with an id is named by its resource entry
            // so icons appear in the output. Other leaf views add nothing.
            view is TextView && view.text.isNotEmpty() -> listOf("  ${view.text}")
            view is ImageView && view.id != View.NO_ID -> listOf("  [${view.resources.getResourceEntryName(view.id)}]")
            view is ViewGroup -> (0 until view.childCount).flatMap { describe(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
