/*
 * Shows the tests of one topic as a vertical list and opens the question screen for the test the
 * user taps. onCreate sets the layout, injects dependencies and builds the list, in that order.
 * The presenter comes from the injected Lazy and reads topicSelected from the launching intent. It
 * then pushes the title and tests back through showTitle and showTests.
 */
package com.welvotra.egp.ui.test

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.welvotra.egp.R
import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.ui.base.BaseActivity
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.ui.question.QuestionActivity
import kotlinx.android.synthetic.main.activity_test.*
import javax.inject.Inject

class TestActivity : BaseActivity<TestContract.Presenter, TestContract.View, MVPPresenter.State>(), TestContract.View {
    private var adapter: TestAdapter? = null

    @Inject
    lateinit var lazyPresenter: dagger.Lazy<TestContract.Presenter>

    /**
     * Relies on lazyPresenter being injected first; if it is read before injection, the lateinit
     * property throws.
     */
    override fun onCreatePresenter(): TestContract.Presenter? = lazyPresenter.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test)

        getActivityComponent()?.inject(this)

        initViews()
    }

    private fun initViews() {
        testRecycleView.layoutManager = LinearLayoutManager(this)
        // The list starts empty and stays empty until the presenter calls showTests.
        adapter = TestAdapter(this,
                tests = mutableListOf(),
                listener = { navigateToQuestionScreen(it) })

        testRecycleView.adapter = adapter
    }

    private fun navigateToQuestionScreen(test: Test) {
        startActivity(Intent(this, QuestionActivity::class.java).apply {
            putExtra(Constants.EXTRA_TEST, test)
        })
    }

    override fun showTitle(title: String) {
        tvHeaderTitle.text = title
    }

    override fun showTests(tests: List<Test>) {
        // Does nothing if called before initViews has created the adapter.
        adapter?.replaceAllData(tests)
    }

    /**
     * Read from the launching intent on each access, so the intent must carry a Topic under
     * EXTRA_TOPIC or the cast fails.
     */
    override val topicSelected: Topic
        get() = intent.getSerializableExtra(Constants.EXTRA_TOPIC) as Topic
}
