/*
 * Shows the topic list screen: the layout's RecyclerView is backed by a TopicAdapter, and a
 * presenter supplied lazily by injection fills it. The presenter reads the level flag from this
 * screen's launching intent to choose the title and which topics to load. Tapping a row starts
 * TestActivity with that Topic attached as an extra.
 */
package com.welvotra.egp.ui.topic

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.welvotra.egp.R
import com.welvotra.egp.common.Constants
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.ui.base.BaseActivity
import com.welvotra.egp.ui.test.TestActivity
import dagger.Lazy
import kotlinx.android.synthetic.main.activity_topic.*
import javax.inject.Inject

class TopicActivity : BaseActivity<TopicContract.Presenter, TopicContract.View, TopicContract.State>(), TopicContract.View {
    @Inject
    lateinit var lazyPresenter: Lazy<TopicContract.Presenter>

    private var adapter: TopicAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic)
        // Injection fills the lateinit lazyPresenter, so it must run before anything calls
        // onCreatePresenter.
        activityComponent?.inject(this)

        // Runs after setContentView because the synthetic view references need the inflated
        // layout.
        initViews()
    }

    /**
     * Lazy postpones building the presenter until this first get().
     */
    override fun onCreatePresenter() = lazyPresenter.get()

    private fun initViews() {
        topicRecycleView.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list, so nothing shows until showTopics delivers data.
        adapter = TopicAdapter(this, mutableListOf()) {
            navigateToTestScreen(it)
        }
        topicRecycleView.adapter = adapter
    }

    override fun showTitle(title: String) {
        tvHeaderTitle.text = title
    }

    override fun showTopics(topics: List<Topic>) {
        adapter?.replaceAllData(topics)
    }

    private fun navigateToTestScreen(topic: Topic) {
        val intent = Intent(this, TestActivity::class.java)
        // The receiving screen must read the same EXTRA_TOPIC key.
        intent.putExtra(Constants.EXTRA_TOPIC, topic)
        startActivity(intent)
    }

    override fun isUpperIntermediate(): Boolean {
        // If the extra is missing this returns false, which the presenter treats as the "Basic"
        // level.
        return intent.getBooleanExtra(Constants.EXTRA_IS_INTERMEDIATE, false)
    }
}
