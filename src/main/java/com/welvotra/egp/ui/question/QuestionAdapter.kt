/*
 * Shows a list of multiple-choice questions and records the answers picked in them. Each row shows
 * a numbered question text, a hint button and one answer view per entry of the binder's
 * ";;"-separated answer string. When an answer is tapped, the binder is marked answered with the
 * chosen index. The row is then refreshed, and the result of verifying that answer is passed to
 * the listener. A hint tap passes the binder's hint to hintListener. One showHint flag controls
 * the hint buttons of every row.
 */
package com.welvotra.egp.ui.question

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvotra.egp.R
import com.welvotra.egp.data.model.QuestionBinder
import com.welvotra.egp.ui.custom.AnswerView
import com.welvotra.egp.utils.hide
import com.welvotra.egp.utils.show
import kotlinx.android.synthetic.main.view_question.view.*

class QuestionAdapter(private val context: Context,
                      var questions: MutableList<QuestionBinder>,
                      private val listener: (isCorrect: Boolean) -> Unit,
                      private val hintListener: (key: String) -> Unit)
    : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    // Read by every holder during bind, so changing it through showHint() or replaceAllData()
    // rebinds all rows.
    private var showHint = true

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_question, parent, false)
        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder?, position: Int) {
        // The questions entry is read at position, while the label number and the index written on
        // click use adapterPos.
        holder?.bind(position, holder.adapterPosition, listener, hintListener)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    // Clears and refills the existing list, so the questions instance stays the same.
    fun replaceAllData(topics: MutableList<QuestionBinder>, showHint: Boolean) {
        questions.clear()
        questions.addAll(topics)

        this.showHint = showHint

        notifyDataSetChanged()
    }

    fun addQuestion(questionBinder: QuestionBinder) {
        questions.add(questionBinder)
        // The new item is appended, so its index is size - 1.
        notifyItemInserted(questions.size - 1)
    }

    fun showHint(showHint: Boolean) {
        this.showHint = showHint
        notifyDataSetChanged()
    }

    // Returns -1 when the list is empty.
    fun getBottomPosition(): Int {
        return questions.size - 1
    }

    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set when the holder is created, so taps within 200 ms of creation are also ignored.
         */
        var mLastClickTime = System.currentTimeMillis()
        val CLICK_TIME_INTERVAL = 200L;

        fun bind(position: Int, adapterPos: Int, listener: (isCorrect: Boolean) -> Unit,
                 hintListener: (key: String) -> Unit) {
            val binder = questions[position]

            if (!showHint) {
                itemView.btnHint.hide()
            } else {
                itemView.btnHint.show()
            }

            itemView.btnHint.setOnClickListener {
                hintListener.invoke(binder.hint)
            }

            // A "___" question is shown with the default question string; adapterPos 0 gives "1.
            // ...".
            itemView.tvQuestion.text = if (binder.question.trim() == "___")
                "${adapterPos + 1}. ${itemView.context.getString(R.string.default_question)}"
            else "${adapterPos + 1}. ${binder.question}"

            val answers = parseAnswers(binder.answers)

            val answerGroup = itemView.answerGroup

            // Every child is hidden first because recycled rows may hold more answers than this
            // question, and only the first answers.size children are shown again.
            for(i in 0 until answerGroup.childCount) {
                answerGroup.getChildAt(i).hide()
            }

            answers.indices.forEach { i ->
                val answerView = answerGroup.getChildAt(i) as AnswerView
                answerView.isEnabled = !binder.isAnswered
                answerView.bindData(answers[i])
                // correctAnswer is 1-based, so a value of 2 selects answers[1].
                answerView.correctAnswer = answers[binder.correctAnswer - 1]

                // answerSelected is the 0-based index i, which restores the checked answer on
                // rebind.
                if (binder.isAnswered && binder.answerSelected == i) {
                    answerView.verifyAnswer()
                }

                answerView.show()

                answerView.setOnClickListener {
                    // Ignore clicks that follow the previous one too quickly
                    val now = System.currentTimeMillis()
                    if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                        return@setOnClickListener
                    }
                    mLastClickTime = now

                    // The answer is stored before notifyItemChanged, so the rebind disables the
                    // answers and shows the verified one.
                    questions[adapterPos].isAnswered = true
                    questions[adapterPos].answerSelected = i

                    notifyItemChanged(position)
                    listener.invoke(answerView.verifyAnswer())
                }
            }
        }

        private fun parseAnswers(answers: String): Array<String> {
            // "A;;B;;C" gives three answers, and an empty string gives one empty answer.
            return answers.split(";;").toTypedArray()
        }
    }

}
