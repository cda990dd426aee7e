/*
 * Splash screen view. It injects itself from the activity component in onCreate and hands its base
 * class a presenter taken from a dagger Lazy, so the presenter is built only when
 * onCreatePresenter first calls get. It shows the loading indicator when asked and opens
 * TestLevelActivity when told to go home.
 */
package com.welvotra.egp.ui.splash

import android.os.Bundle
import android.view.View

import com.welvotra.egp.R
import com.welvotra.egp.ui.base.BaseActivity
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.ui.testlevel.TestLevelActivity
import com.welvotra.egp.utils.startActivityAndClearTask
import com.wang.avi.AVLoadingIndicatorView

import dagger.Lazy

import javax.inject.Inject

class SplashActivity : BaseActivity<SplashContract.Presenter, SplashContract.View, MVPPresenter.State>(),
    SplashContract.View {

    @Inject
    lateinit var splashPresenter: Lazy<SplashContract.Presenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // If getActivityComponent() returns null, nothing is injected, and splashPresenter.get()
        // then fails on the unset lateinit field.
        getActivityComponent()?.inject(this)
    }

    override fun onCreatePresenter(): SplashContract.Presenter? {
        return splashPresenter.get()
    }

    override fun showLoading() {
        findViewById<AVLoadingIndicatorView>(R.id.avi)!!.visibility = View.VISIBLE
        findViewById<AVLoadingIndicatorView>(R.id.avi)!!.show()
    }

    override fun navigateToHome() {
        startActivityAndClearTask(TestLevelActivity::class.java)
    }
}
