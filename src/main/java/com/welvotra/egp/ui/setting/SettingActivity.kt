/*
 * Runs the settings screen. It makes part of two text messages clickable: one opens a store page
 * and the other starts a feedback email. It also shows the app version and keeps a group of sound
 * radio buttons in step with the stored sound mode. A click sends the chosen mode to
 * SettingPresenter, which saves it and calls back into playSound. The presenter is attached in
 * onActivityStart and released in onActivityStop, and the injected SoundPlayer is destroyed in
 * onDestroy.
 */
package com.welvotra.egp.ui.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v7.app.AppCompatActivity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.welvotra.egp.R
import com.welvotra.egp.app.SoundPlayer
import com.welvotra.egp.di.component.ActivityComponent
import com.welvotra.egp.ui.base.BaseActivityWelvoTra
import com.welvotra.egp.utils.startActivity
import com.welvotra.egp.utils.toast

import javax.inject.Inject

class SettingActivity : BaseActivityWelvoTra(), SettingViewCallbacks {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            activity.startActivity(SettingActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: SettingPresenter

    @Inject
    lateinit var soundPlayer: SoundPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initViews()
    }

    private fun initViews() {
        setUpRatingText()
        setUpRateBugsText()
    }

    override fun soundChecked(soundMode: Int) {
        // Maps a stored mode to its button. Mode 0 checks correct_sound_4, and modes 1 to 3 check
        // the button with the same number. Any other value returns before anything is checked.
        @IdRes val checkId: Int =
            when (soundMode) {
                0 -> R.id.correct_sound_4
                1 -> R.id.correct_sound_1
                2 -> R.id.correct_sound_2
                3 -> R.id.correct_sound_3
                else -> return
            }
        findViewById<RadioButton>(checkId)!!.isChecked = true
    }

    fun onRadioButtonClicked(view: View) {
        val soundMode =
            when (view.id) {
                R.id.correct_sound_1 -> 1
                R.id.correct_sound_2 -> 2
                R.id.correct_sound_3 -> 3
                else -> 0
            }
        presenter.onSetSoundMode(soundMode)
    }

    override fun initSound() {
        soundPlayer.loadAllSounds()
    }

    private fun setUpRatingText() {
        val spannableString = SpannableString(getString(R.string.rating_message))
        // Only characters 52 up to 59 of rating_message, end exclusive, are clickable and
        // underlined. The string must be at least 59 characters long, or setSpan throws.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                moveToChPlay()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, 52, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvRating)!!.text = spannableString
        // LinkMovementMethod passes taps on the TextView to the ClickableSpan. Without it the
        // underline is drawn but onClick never runs.
        findViewById<TextView>(R.id.tvRating)!!.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUpRateBugsText() {
        val spannableString = SpannableString(getString(R.string.rate_bugs_message))
        // Same pattern as setUpRatingText, but here characters 113 up to 133 start the feedback
        // email.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                sendMail()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, 113, 133, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvRateBug)!!.text = spannableString
        findViewById<TextView>(R.id.tvRateBug)!!.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun sendMail() {
        val email = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null))
        email.putExtra(Intent.EXTRA_SUBJECT, "[English Grammar Practice] - BUGS")
        startActivity(Intent.createChooser(email, "Send email..."))
    }

    private fun moveToChPlay() {
        // If no installed app handles the market: scheme, startActivity throws
        // ActivityNotFoundException. The catch below turns that into a toast instead of letting it
        // escape.
        val uri = Uri.parse("market://details?id=com.example.app")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("No app can open the store page.")
        }
    }

    override fun setUpComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Paired with dropView in onActivityStop, so the presenter holds this view once per start/stop
     * cycle.
     */
    override fun onActivityStart() {
        presenter.takeView(this)
    }

    override fun onActivityStop() {
        presenter.dropView(this)
    }

    override fun showAppVersion() {
        findViewById<TextView>(R.id.tvAppVersion)!!.text =
            String.format(
                getString(R.string.app_version_text),
                getString(R.string.app_name),
                "1.8.0"
            )
    }

    override fun playSound(soundMode: Int) {
        soundPlayer.play(soundMode)
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.destroy()
    }
}
