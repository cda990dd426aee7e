/*
 * Shows a quiz score and its grade in a title-less dialog that wraps its content. newInstance
 * stores the score and question total in the fragment arguments. The view reads them back through
 * the contract properties, and the injected presenter uses those values to call showResult. Both
 * buttons close the dialog; Back also finishes the host activity.
 */
package com.welvotra.egp.ui.question.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.welvotra.egp.R
import com.welvotra.egp.ui.base.BaseDialogFragment
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.utils.ResultType
import javax.inject.Inject

class ResultDialog : BaseDialogFragment<ResultContract.Presenter, ResultContract.View, MVPPresenter.State>(), ResultContract.View {

    @Inject
    lateinit var lazyPresenter: dagger.Lazy<ResultContract.Presenter>

    /**
     * The presenter comes from the Dagger Lazy, so the injection in onCreate must already have
     * happened when the base class asks for it.
     */
    override fun onCreatePresenter(): ResultContract.Presenter? {
        return lazyPresenter.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field injection runs after super.onCreate, so lazyPresenter is only usable from this
        // point on.
        activityComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature has to be requested before the dialog content is set, which is why it
        // comes before the base class inflates the view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The size is set after super.onStart, once the dialog window exists, so the dialog
        // shrinks to its content rather than using the default width.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initViews() {
        view!!.findViewById<TextView>(R.id.btnReview)!!.setOnClickListener {
            dismiss()
        }

        view!!.findViewById<TextView>(R.id.btnBack)!!.setOnClickListener {
            dismiss()
            // Finishing the activity as well as the dialog leaves the quiz screen entirely,
            // whereas Review only closes the dialog.
            activity!!.finish()
        }
    }

    /**
     * Reads the value stored by newInstance; getInt gives 0 when the key is absent.
     */
    override val score: Int
        get() = arguments!!.getInt(scoreKey)

    override val totalQuestion: Int
        get() = arguments!!.getInt(totalQuestionKey)

    override fun showResult(score: Int, totalQuestion: Int, resultType: ResultType) {
        // For score 7 and total 10 this shows "Your score: 7/10".
        view!!.findViewById<TextView>(R.id.tvResult)!!.setText("Your score: $score/$totalQuestion")
        view!!.findViewById<TextView>(R.id.tvResultType)!!.setText(resultType.value)
        view!!.findViewById<TextView>(R.id.tvFoster)!!.setText(resultType.foster)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_result
    }

    companion object {
        private val scoreKey = "scoreKey"
        private val totalQuestionKey = "totalQuestionKey"
        /**
         * The values go into the arguments Bundle rather than into fields.
         */
        fun newInstance(score: Int, totalQuestion: Int): ResultDialog {
            val bundle = Bundle()
            bundle.putInt(scoreKey, score)
            bundle.putInt(totalQuestionKey, totalQuestion)
            return ResultDialog().apply { arguments = bundle }
        }
    }
}
