/*
 * Robolectric tests of the settings screen. The four radio buttons map to sound modes 0 to 3 by
 * their order in buttons, and the chosen mode is stored through dataManager. Choosing a button
 * plays that mode's sound through the screen's sound pool. The two link texts each hold one
 * ClickableSpan, and the intent its click starts is read back from the shadow. The last test
 * drives SettingPresenter with recording callbacks, to show which calls reach a view.
 */
package com.welvotra.egp.ui

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.RadioButton
import android.widget.TextView
import com.prirevex.WelvoTraPresenter
import com.welvotra.egp.R
import com.welvotra.egp.app.SoundManager
import com.welvotra.egp.dataManager
import com.welvotra.egp.open
import com.welvotra.egp.pool
import com.welvotra.egp.text
import com.welvotra.egp.ui.setting.SettingActivity
import com.welvotra.egp.ui.setting.SettingPresenter
import com.welvotra.egp.ui.setting.SettingViewCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7: settings. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * The index is the mode: buttons[0] is correct_sound_4 for mode 0, and buttons[1] is
     * correct_sound_1 for mode 1.
     */
    private val buttons = listOf(R.id.correct_sound_4, R.id.correct_sound_1, R.id.correct_sound_2, R.id.correct_sound_3)

    /**
     * Gives the ids of all checked buttons, so a list of exactly one id proves a single choice.
     */
    private fun SettingActivity.checked() = buttons.filter { findViewById<RadioButton>(it)!!.isChecked }

    /**
     * single throws unless the text has exactly one clickable span. The intent started by the
     * click is taken from the shadow activity.
     */
    private fun SettingActivity.tapLink(textId: Int): Intent {
        val text = findViewById<TextView>(textId)!!
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(text) }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun settingsShowTheVersionStoreAndPlayTheChosenSoundAndOpenTheLinks() {
        val settings = open<SettingActivity>().get()
        assertEquals("English Grammar Practice, version 1.8.0", settings.window.decorView.text(R.id.tvAppVersion))
        // With no mode stored yet, the button of mode 1 is the one checked.
        assertEquals(listOf(R.id.correct_sound_1), settings.checked())

        val soundPool = settings.soundPlayer.pool
        // The sound is marked as loaded before the tap, so the tap can play it at once.
        shadowOf(soundPool).notifyResourceLoaded(R.raw.sound_correct_3, true)
        settings.findViewById<RadioButton>(R.id.correct_sound_3)!!.performClick()
        assertEquals(3, dataManager.getSoundMode())
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.sound_correct_3))

        val rating = (settings.findViewById<TextView>(R.id.tvRating)!!.text as Spanned)
        val link = rating.getSpans(0, rating.length, ClickableSpan::class.java).single()
        // The span covers only the store name inside the rating text, not the whole line.
        assertEquals("CH Play", rating.substring(rating.getSpanStart(link), rating.getSpanEnd(link)))
        // The rating link opens a VIEW intent on the app's store page.
        settings.tapLink(R.id.tvRating).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("market://details?id=com.example.app"), it.data)
        }
        // The bug link wraps a SENDTO mail intent in a chooser. The address is checked as the
        // scheme-specific part of a mailto URI.
        settings.tapLink(R.id.tvRateBug).let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val mail = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("mailto" to "feedback@mail.example", mail.data!!.scheme to mail.data!!.schemeSpecificPart)
        }
    }

    @Test
    fun eachModeChecksItsButtonAndEachButtonStoresItsModeAcrossReopening() {
        // Each stored mode, set before the screen opens, checks exactly its own button.
        for (mode in 0..3) {
            dataManager.setSoundMode(mode)
            assertEquals(listOf(buttons[mode]), open<SettingActivity>().get().checked())
        }
        // Each tap stores its mode, and a newly opened screen shows that mode checked.
        for (mode in 0..3) {
            open<SettingActivity>().get().findViewById<RadioButton>(buttons[mode])!!.performClick()
            assertEquals(mode, dataManager.getSoundMode())
            assertEquals(listOf(buttons[mode]), open<SettingActivity>().get().checked())
        }
    }

    @Test
    fun callsMadeWithoutAViewAreDropped() {
        val calls = mutableListOf<String>()
        val view = object : SettingViewCallbacks {
            override fun showAppVersion() { calls += "version" }
            override fun soundChecked(soundMode: Int) { calls += "checked $soundMode" }
            override fun initSound() { calls += "init" }
            override fun playSound(soundMode: Int) { calls += "play $soundMode" }
        }
        // The presenter shares dataManager's stored mode, so it can be read at the end.
        val presenter = SettingPresenter(SoundManager(dataManager))
        presenter.onSetSoundMode(2)
        // Taking the view shows the version, initialises the sound and checks the stored mode,
        // which is 2. So the mode set before takeView was stored even though no view was there.
        presenter.takeView(view)
        presenter.onSetSoundMode(3)
        // Dropping a different object leaves the real view attached, so "play 1" is still
        // recorded.
        presenter.dropView(object : SettingViewCallbacks by view {})
        presenter.onSetSoundMode(1)
        presenter.dropView(view)
        // Mode 0 is stored after the view is dropped, but the recording view gets no call.
        presenter.onSetSoundMode(0)

        // Trace: nothing for 2, then "version", "init" and "checked 2" from takeView, "play 3",
        // "play 1", and nothing for 0.
        assertEquals(listOf("version", "init", "checked 2", "play 3", "play 1"), calls)
        assertEquals(0, dataManager.getSoundMode())
        // After the drop, the base presenter's view is still a SettingViewCallbacks object, yet
        // the calls made after that reach no recording.
        assertTrue((presenter as WelvoTraPresenter<*, *>).view is SettingViewCallbacks)
    }
}
