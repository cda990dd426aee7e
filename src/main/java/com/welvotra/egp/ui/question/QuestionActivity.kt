/*
 * Runs a quiz screen whose question list, score, countdown timer and result dialogs are all driven
 * by a presenter reached through QuestionContract. onCreate inflates the layout, injects
 * dependencies, builds the list and starts loading two interstitial ads. The presenter, created
 * lazily through Dagger, only works after that injection. It pushes updates into this view, and
 * user input flows back to it through adapter callbacks, the restart button and dialog listeners.
 */
package com.welvotra.egp.ui.question

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.welvotra.egp.R
import com.welvotra.egp.app.SoundPlayer
import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.model.QuestionBinder
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.ui.base.BaseActivity
import com.welvotra.egp.ui.dialog.MessageDialog
import com.welvotra.egp.ui.question.result.ResultDialog
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestDialog
import com.welvotra.egp.utils.hide
import com.welvotra.egp.utils.show
import com.welvotra.egp.utils.toast
import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.ViewTarget
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import dagger.Lazy

import kotlinx.android.synthetic.main.activity_question.*

import javax.inject.Inject

class QuestionActivity : BaseActivity<QuestionContract.Presenter, QuestionContract.View, QuestionContract.State>(),
    QuestionContract.View {

    /**
     * Reusable interstitial: it loads a new ad each time one is closed, so showFullScreenAd
     * usually has one ready.
     */
    lateinit var mInterstitialAd: InterstitialAd
    /**
     * One-shot interstitial that is shown as soon as it loads and is never reloaded.
     */
    lateinit var mInterstitialAdFirstTime: InterstitialAd

    @Inject
    lateinit var lazyPresenter: Lazy<QuestionContract.Presenter>

    @Inject
    lateinit var soundPlayer: SoundPlayer

    private lateinit var adapter: QuestionAdapter

    /**
     * Reads the injected Lazy, so calling this before the inject call in onCreate throws because
     * the lateinit field is still unset.
     */
    override fun onCreatePresenter(): QuestionContract.Presenter? = lazyPresenter.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question)
        // Injection fills soundPlayer and lazyPresenter. If activityComponent is null the call is
        // skipped, and later use of those fields throws.
        activityComponent?.inject(this)
        initViews()
        initAd()
    }

    private fun initAd() {
        mInterstitialAd = InterstitialAd(this@QuestionActivity)
        mInterstitialAd.adUnitId = getString(R.string.admob_ad_id_full_screen_video)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {

            }

            // Only a failed load of the reusable ad clears the loading indicator; a successful
            // load leaves it untouched.
            override fun onAdFailedToLoad(errorCode: Int) {
                hideLoadingIndicator()
            }

            override fun onAdOpened() {

            }

            override fun onAdLeftApplication() {
            }

            // Requests the next ad right after one closes, so a later showFullScreenAd can
            // succeed.
            override fun onAdClosed() {
                val adRequest = AdRequest.Builder().build()
                mInterstitialAd.loadAd(adRequest)
            }
        }

        mInterstitialAdFirstTime = InterstitialAd(this@QuestionActivity)
        mInterstitialAdFirstTime.adUnitId = getString(R.string.admob_ad_id_full_screen_text)
        mInterstitialAdFirstTime.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Showing on load means this ad pops up unprompted once per activity creation
                // whenever loading succeeds.
                mInterstitialAdFirstTime.show()
            }

            override fun onAdFailedToLoad(errorCode: Int) {

            }

            override fun onAdOpened() {

            }

            override fun onAdLeftApplication() {
            }

            override fun onAdClosed() {
            }
        }


        // The same built request is passed to both ads, so both start loading in parallel.
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)
        mInterstitialAdFirstTime.loadAd(adRequest)
    }

    private fun initViews() {
        val linearLayoutManager = LinearLayoutManager(this)
        // Anchors content to the bottom, so the list fills upward and new questions appear at the
        // bottom edge.
        linearLayoutManager.stackFromEnd = true
        rvQuestions.layoutManager = linearLayoutManager
        // The first callback forwards each answer choice to the presenter. The second opens a
        // HintDialog for the tapped item.
        adapter = QuestionAdapter(this, mutableListOf(),
                { isUserAnswer -> presenter?.onAnswerSelect(isUserAnswer) },
                { item ->
                    HintDialog.newInstance(item)
                            .show(supportFragmentManager, this@QuestionActivity.javaClass.simpleName)
                })
        rvQuestions.adapter = adapter
        // The restart button stays hidden until a mix-test result is dismissed or the presenter
        // calls showRestartBtn.
        btnRestart.hide()
        btnRestart.setOnClickListener { restartTest() }
    }

    override fun initSound(mode: Int) {
        soundPlayer.loadByMode(mode)
    }

    private fun restartTest() {
        presenter?.restartMixTest()
    }

    override fun showCrazyTestHeader() {
        tvTimer.show()
    }

    override fun showNormalTestHeader() {
        tvTimer.hide()
    }

    override fun getCurrentTest(): Test? {
        // Returns null when the activity was started without EXTRA_TEST. The nullable cast does
        // not throw on a missing extra.
        return intent.getSerializableExtra(Constants.EXTRA_TEST) as Test?
    }

    override fun showQuestionList(questions: MutableList<QuestionBinder>) {
        // The flag is true only when the activity was started with a Test extra.
        adapter.replaceAllData(questions, getCurrentTest() != null)
    }

    override fun addQuestion(questionBinder: QuestionBinder) {
        adapter.addQuestion(questionBinder)
        // Scrolling to the adapter's bottom position keeps the newest question in view after each
        // append.
        rvQuestions.scrollToPosition(adapter.getBottomPosition())
    }

    override fun updateCorrectScore(correctNumber: Int) {
        tvScore.text = "Your Score: $correctNumber"
    }

    override fun showFullScreenAd() {
        // If no ad has loaded yet, nothing is shown and no new request is made here.
        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        }
    }

    override fun showResult(correctNumber: Int, inCorrectNumber: Int) {
        // The dialog gets the total count rather than the incorrect count: 7 correct and 3
        // incorrect are passed as 7 and 10.
        ResultDialog.newInstance(correctNumber, correctNumber + inCorrectNumber)
                .show(supportFragmentManager, this@QuestionActivity.javaClass.simpleName)
    }

    override fun showMixTestResult(correctNumber: Int, status: Int) {
        // Dismissing the dialog reveals the restart button and turns hints on in the adapter. The
        // restart listener goes straight to the presenter.
        ResultMixTestDialog.newInstance(correctNumber, status,
                dismissListener = {
                    btnRestart?.show()
                    adapter.showHint(true)
                },
                restartListener = {
                    restartTest()
                })
                .show(supportFragmentManager, this@QuestionActivity.javaClass.simpleName)
    }

    override fun updateTimeCountDown(time: String) {
        tvTimer.text = time
    }

    /**
     * Also resets the score text to the same format updateCorrectScore uses, so a restarted test
     * starts at 0.
     */
    override fun hideRestartBtn() {
        btnRestart.hide()
        tvScore.text = "Your Score: 0"
    }

    override fun showRestartBtn() {
        btnRestart.show()
    }

    override fun showTutorial() {
        // The showcase points at the timer view. Its button is the only path here that calls
        // resumeTimer, and that click also hides the overlay.
        val viewTarget = ViewTarget(tvTimer)
        val tutorial = ShowcaseView.Builder(this)
                .withMaterialShowcase()
                .setTarget(viewTarget)
                .setContentText("You have 30s to answer each question!")
                .setStyle(R.style.CustomShowcaseTheme2)
                .build()
        tutorial.setButtonText("Got it!")
        tutorial.overrideButtonClick {
            presenter?.resumeTimer()
            tutorial.hide()
        }
        // Guards against calling show on an overlay that is already visible.
        if (!tutorial.isShowing) {
            tutorial.show()
        }
    }

    override fun playSound(soundMode: Int) {
        soundPlayer.play(soundMode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sound resources are released after the base class finishes its own teardown.
        soundPlayer.destroy()
    }

    override fun showRatingDialog() {
        val dialog = MessageDialog(this).setTitleText(R.string.rating)
                .setMessageText(R.string.rating_message)
                .setLeftButton(R.string.rate, object : MessageDialog.ClickListener {
                    override fun onClick() {
                        // The hard-coded id builds a market URI. If no installed app handles it,
                        // ActivityNotFoundException is caught and a toast is shown instead of
                        // crashing.
                        val appPackageName = "com.example.quizapp"
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                        } catch (e: ActivityNotFoundException) {
                            toast("No app can open the store page.")
                        }

                        // Whether or not the store page opens, the rating prompt is recorded as
                        // handled and this screen closes.
                        presenter?.onDenyRating()
                        finish()
                    }
                })
                .setRightButton(R.string.do_later, object : MessageDialog.ClickListener {
                    override fun onClick() {
                        // Choosing "later" records the prompt as handled but keeps the screen open
                        // by restarting the mix test.
                        presenter?.onDenyRating()
                        presenter?.restartMixTest()
                    }
                })
        // Making the dialog non-cancelable forces the user to pick one of the two buttons, so one
        // of the presenter paths always runs.
        dialog.setCancelable(false)
        dialog.show()
    }
}
