/*
 * Binds one row: the title, a learnt marker shown only when hasLearnt is true, and a click that
 * passes this topic to the listener.
 */
package com.welvotra.egp.ui.topic

import android.support.v7.widget.RecyclerView
import android.view.View
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.utils.invisible
import com.welvotra.egp.utils.show
import kotlinx.android.synthetic.main.view_topic.view.*

class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(topic: Topic, listener: (Topic) -> Unit) = with(itemView) {
        tvTopicTitle.text = topic.title

        if (topic.hasLearnt) viewHasLearnt.show()
        else viewHasLearnt.invisible()

        // Set again on every bind, so a recycled row reports its current topic.
        setOnClickListener { listener(topic) }
    }
}
