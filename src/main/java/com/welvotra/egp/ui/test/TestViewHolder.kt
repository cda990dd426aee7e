/*
 * Fills one test row with its title and optional score, and calls the listener with that test when
 * the row is tapped.
 */
package com.welvotra.egp.ui.test

import android.support.v7.widget.RecyclerView
import android.view.View
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.utils.invisible
import com.welvotra.egp.utils.show
import kotlinx.android.synthetic.main.view_test.view.*

class TestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(test: Test, listener: (Test) -> Unit) {
        with(itemView) {
            tvTopicTitle.text = test.title

            // A missing score hides the score view, so rows without a score show only the title.
            if (test.score != null) {
                tvTestScore.show()
                tvTestScore.text = test.score
            } else {
                tvTestScore.invisible()
            }

            setOnClickListener{listener(test)}
        }
    }
}
