/*
 * Binds a list of tests to rows inflated from view_test. The same click callback is handed to
 * every row.
 */
package com.welvotra.egp.ui.test

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvotra.egp.R
import com.welvotra.egp.data.model.Test

class TestAdapter(private val context: Context,
                  private var tests: List<Test>,
                  private val listener: (Test) -> Unit) :
        RecyclerView.Adapter<TestViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): TestViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_test, parent, false)
        return TestViewHolder(view)
    }

    override fun onBindViewHolder(holder: TestViewHolder?, position: Int) {
        // Each row gets the same listener, which is called with the test bound at that position.
        holder?.bind(tests[position], listener)
    }

    override fun getItemCount(): Int {
        return tests.size
    }

    /**
     * Keeps the given list reference rather than a copy, and redraws every row.
     */
    fun replaceAllData(topics: List<Test>) {
        tests = topics
        notifyDataSetChanged()
    }
}
