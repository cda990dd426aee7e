/*
 * Inflates one row per topic and leaves binding and click handling to TopicViewHolder. The whole
 * list is swapped through replaceAllData, which redraws every row.
 */
package com.welvotra.egp.ui.topic

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvotra.egp.R
import com.welvotra.egp.data.model.Topic

class TopicAdapter(
        private val context: Context,
        private var topics: List<Topic>,
        private val listener: (Topic) -> Unit
) : RecyclerView.Adapter<TopicViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): TopicViewHolder {
        // Passing false for attach leaves adding the row to RecyclerView itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_topic, parent, false)
        return TopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopicViewHolder?, position: Int) {
        // A null holder is skipped and nothing is bound.
        holder?.bind(topics[position], listener)
    }

    override fun getItemCount(): Int {
        return topics.size
    }

    fun replaceAllData(topics: List<Topic>) {
        // Keeps the caller's list reference instead of copying it.
        this.topics = topics
        notifyDataSetChanged()
    }
}
