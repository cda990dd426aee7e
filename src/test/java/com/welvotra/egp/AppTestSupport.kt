/*
 * Shared helpers for the Robolectric tests. They reach the app's real DataManager, seed the Room
 * database, launch activities, and wait by driving the main looper until asynchronous results
 * arrive and a condition holds. Screens are then read through small text lookups.
 */
package com.welvotra.egp

import android.app.Activity
import android.content.Intent
import android.media.SoundPool
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvotra.egp.app.MyApplication
import com.welvotra.egp.app.SoundPlayer
import com.welvotra.egp.data.DataManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The application that Robolectric started from the manifest, with its real Dagger graph. */
val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

/**
 * Each read asks the component again, so whether tests share one instance depends on how it is
 * scoped.
 */
val dataManager: DataManager get() = app.appComponent.provideDataManager()

/** The pool that a screen's SoundPlayer plays from, so a test can see what it played. */
val SoundPlayer.pool: SoundPool
    get() = SoundPlayer::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(this) as SoundPool

/** Room refuses writes on the main thread, which a test runs on. */
fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()

/** Loads the bundled assets into the Room database, as the first launch does. */
fun loadBundledData() {
    // The load is awaited before the flag is set, so a screen opened next sees both the data and
    // the flag.
    dataManager.loadData().await()
    dataManager.setDataLoaded()
}

/**
 * The default intent targets T itself; pass one to add extras.
 */
inline fun <reified T : Activity> open(intent: Intent = Intent(app, T::class.java)): ActivityController<T> =
    Robolectric.buildActivity(T::class.java, intent).setup()

/**
 * Runs the main looper, moving its clock on a little each round, until the background work that
 * the screen waits for has come back and [done] holds.
 */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Draining first lets a condition that already holds return without moving the clock.
        looper.idle()
        if (done()) return
        // A wall-clock limit, 10 s by default, that fails the test.
        if (System.currentTimeMillis() > deadline) fail("timed out")
        // Moving the looper's clock on 10 ms makes delayed posts come due, such as a screen's
        // timer ticks.
        looper.idleFor(Duration.ofMillis(10))
        // A real pause so threads such as Room's can finish and post back.
        Thread.sleep(10)
    }
}

/** The rows that a list shows, once it has them. */
fun RecyclerView.rows(count: Int): List<View> {
    // Waits for both the adapter count and the laid-out children, so every row has a view holder.
    // A list longer than the screen lays out fewer children and times out here.
    waitUntil { adapter!!.itemCount == count && childCount == count }
    // !! fails if a position has no bound holder.
    return (0 until count).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

/** Every visible text under this view. */
fun View.texts(): List<String> = when {
    // Hidden views and everything under them add nothing. Unlike AppStart's describe, empty texts
    // are kept.
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
