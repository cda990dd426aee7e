/*
 * Shows the test-level screen. Three buttons pass clicks to the presenter, which calls back into
 * the navigate methods to open the topic or question screens. The presenter also fills a list of
 * recent test scores and a high-score label above it. The settings icon opens settings directly,
 * without going through the presenter. The Dagger component must inject this activity before the
 * presenter is requested, and the adapter must exist before the presenter delivers any scores.
 */
package com.welvotra.egp.ui.testlevel

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.welvotra.egp.R
import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.ui.base.BaseActivity
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.ui.question.QuestionActivity
import com.welvotra.egp.ui.setting.SettingActivity
import com.welvotra.egp.ui.topic.TopicActivity
import com.welvotra.egp.utils.hide
import com.welvotra.egp.utils.show
import dagger.Lazy
import kotlinx.android.synthetic.main.activity_test_level.*
import javax.inject.Inject

class TestLevelActivity : BaseActivity<TestLevelContract.Presenter, TestLevelContract.View, MVPPresenter.State>(), TestLevelContract.View {
    @Inject
    lateinit var lazyPresenter: Lazy<TestLevelContract.Presenter>

    private lateinit var testScoreAdapter: TestScoreAdapter

    /**
     * Reads the lateinit lazyPresenter field, so calling this before injection in onCreate throws.
     */
    override fun onCreatePresenter(): TestLevelContract.Presenter? {
        return lazyPresenter.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_level)
        // If activityComponent is null, no injection happens and lazyPresenter stays
        // uninitialised.
        activityComponent?.inject(this)

        initViews()
    }

    private fun initViews() {
        // The list starts empty, and replaceAllData later fills this same list in place.
        testScoreAdapter = TestScoreAdapter(this, mutableListOf())
        rvTestScore.layoutManager = LinearLayoutManager(this)
        rvTestScore.adapter = testScoreAdapter

        btnIntermediate.setOnClickListener {
            presenter?.onIntermediateBtnClick()
        }

        btnUpperIntermediate.setOnClickListener {
            presenter?.onUpperIntermediateBtnClick()
        }

        btnCrazyTest.setOnClickListener {
            presenter?.onCrazyTestBtnClick()
        }

        ivSetting.setOnClickListener {
            SettingActivity.start(this)
        }
    }

    /**
     * The two topic-screen navigations differ only in the boolean extra they pass.
     */
    override fun navigateIntermediate() {
        Intent(this, TopicActivity::class.java).apply {
            putExtra(Constants.EXTRA_IS_INTERMEDIATE, false)
            startActivity(this)
        }
    }

    override fun navigateUpperIntermediate() {
        Intent(this, TopicActivity::class.java).apply {
            putExtra(Constants.EXTRA_IS_INTERMEDIATE, true)
            startActivity(this)
        }
    }

    override fun navigateCrazyTest() {
        Intent(this, QuestionActivity::class.java).apply {
            startActivity(this)
        }
    }

    override fun showTestScores(testScores: List<TestScore>) {
        testScoreAdapter.replaceAllData(testScores)

        // An empty list hides the label, even if showHighScore has already set its text.
        if (testScores.size == 0) {
            tvHighScore.hide()
        } else {
            tvHighScore.show()
        }
    }

    override fun showHighScore(highScore: Int) {
        // The label reads as the localized prefix, a space, then the number, so 7 becomes the
        // prefix followed by " 7".
        tvHighScore.text = getString(R.string.high_score) + " " + highScore.toString()
    }
}
