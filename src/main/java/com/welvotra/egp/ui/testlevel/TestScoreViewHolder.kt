/*
 * Fills one score row with the score number, the time formatted inside square brackets, and a
 * status icon. The icon is chosen from the score's status value.
 */
package com.welvotra.egp.ui.testlevel

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import com.welvotra.egp.R
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.utils.Pattern
import com.welvotra.egp.utils.format
import com.welvotra.egp.utils.invisible
import com.welvotra.egp.utils.show
import com.welvotra.egp.utils.toDate
import kotlinx.android.synthetic.main.view_test_score.view.*

class TestScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(testScore: TestScore) {
        itemView.tvTestScore.text = testScore.score.toString()
        itemView.tvTime.text = "[${testScore.time.toDate().format(Pattern.ddMMyyyyhhmm)}]"

        // Status 0 makes the icon invisible but keeps its space. Status 1 shows the up drawable,
        // and any other value, such as 2 or -1, shows the down drawable.
        if (testScore.status == 0) {
            itemView.ivStatus.invisible()
        } else {
            // Bound rows are reused, so the icon must be shown again after an earlier status-0 row
            // hid it.
            itemView.ivStatus.show()
            val drawable = if (testScore.status == 1) R.drawable.ic_up else R.drawable.ic_down
            itemView.ivStatus.setImageDrawable(ContextCompat.getDrawable(itemView.context, drawable))
        }
    }
}
