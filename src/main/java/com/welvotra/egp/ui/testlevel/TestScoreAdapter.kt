/*
 * Backs the score RecyclerView with a list that the adapter keeps and changes in place.
 * replaceAllData swaps the whole content and then asks the view to rebind every row.
 */
package com.welvotra.egp.ui.testlevel

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvotra.egp.R
import com.welvotra.egp.data.model.TestScore

class TestScoreAdapter(private val context: Context, private var testScores: MutableList<TestScore>) : RecyclerView.Adapter<TestScoreViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): TestScoreViewHolder {
        return TestScoreViewHolder(LayoutInflater.from(context).inflate(R.layout.view_test_score, parent, false))
    }

    override fun onBindViewHolder(holder: TestScoreViewHolder?, position: Int) {
        // A null holder is skipped, so that row stays unbound.
        holder?.bind(testScores[position])
    }

    override fun getItemCount(): Int = testScores.size

    /**
     * Clears before copying, so passing the adapter's own list would leave it empty.
     * notifyDataSetChanged then rebinds all rows.
     */
    fun replaceAllData(testScores: List<TestScore>) {
        this.testScores.clear()
        this.testScores.addAll(testScores)
        notifyDataSetChanged()
    }
}
