/*
 * Shows a mixed-test score with a status icon in a title-less dialog that wraps its content. It
 * offers Review, Back and Restart actions. newInstance puts the score and status into the
 * arguments and stores two callbacks on the instance. The presenter reads the arguments back
 * through the view properties and calls updateScore and showStatus. Closing the dialog fires the
 * dismiss callback, except after Restart, which clears it first so that only the restart callback
 * runs.
 */
package com.welvotra.egp.ui.question.resultMixTest

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.welvotra.egp.R
import com.welvotra.egp.ui.base.BaseDialogFragment
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import com.welvotra.egp.utils.MixTestResultStatus
import com.welvotra.egp.utils.invisible
import com.welvotra.egp.utils.show
import javax.inject.Inject

class ResultMixTestDialog : BaseDialogFragment<ResultMixTestContract.Presenter, ResultMixTestContract.View, MVPPresenter.State>(),
    ResultMixTestContract.View {

    @Inject
    lateinit var lazyPresenter: dagger.Lazy<ResultMixTestContract.Presenter>
    /**
     * Called when Restart is tapped.
     */
    private var restartListener: (() -> Unit)? = null
    /**
     * Called from onDismiss whenever the dialog closes, unless Restart has set it to null.
     */
    private var dismissListener: (() -> Unit)? = null


    override fun showResult(score: Int, status: MixTestResultStatus) {

    }

    override fun onCreatePresenter(): ResultMixTestContract.Presenter? {
        return lazyPresenter.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)
    }

    /**
     * The no-title feature must be requested before the base class sets the dialog content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Done after super.onStart so that the dialog window exists and can be sized to its
        // content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initViews() {
        view!!.findViewById<TextView>(R.id.btnReview)!!.setOnClickListener {
            dismiss()
        }

        view!!.findViewById<TextView>(R.id.btnBack)!!.setOnClickListener {
            dismiss()
            activity!!.finish()
        }

        // The restart callback runs first. The dismiss callback is cleared before dismiss() so
        // that onDismiss does not also run it.
        view!!.findViewById<TextView>(R.id.btnRestart)!!.setOnClickListener {
            restartListener?.invoke()
            dismissListener = null
            dismiss()
        }
    }

    override val score: Int
        get() = arguments!!.getInt(scoreKey)

    override val status: Int
        get() = arguments!!.getInt(statusKey)

    override fun getLayoutId(): Int {
        return R.layout.dialog_mix_test_result
    }

    /**
     * Runs for every dismissal, both button-driven and user-cancelled ones, so the callback fires
     * once per close.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun updateScore(score: Int) {
        view!!.findViewById<TextView>(R.id.tvResult)!!.text = score.toString()
    }

    /**
     * A status of 0 hides the icon and returns early. A status of 1 shows the up arrow. Any other
     * value, including null, shows the down arrow; for example, 2 gives ic_down.
     */
    override fun showStatus(status: Int?) {
        when(status) {
            0 -> {
                view!!.findViewById<ImageView>(R.id.ivStatus)!!.invisible()
                return
            }
        }
        view!!.findViewById<ImageView>(R.id.ivStatus)!!.show()
        val drawableId = when(status) {

            1 -> R.drawable.ic_up

            else -> R.drawable.ic_down
        }
        view!!.findViewById<ImageView>(R.id.ivStatus)!!.setImageDrawable(ContextCompat.getDrawable(context!!, drawableId))
    }

    companion object {
        private val scoreKey = "scoreKey"
        private val statusKey = "statusKey"
        /**
         * Score and status go into the arguments Bundle. The two callbacks are assigned directly
         * to the new instance's fields.
         */
        fun newInstance(score: Int, status: Int, dismissListener: () -> Unit, restartListener: () -> Unit): ResultMixTestDialog {
            val bundle = Bundle()
            bundle.putInt(scoreKey, score)
            bundle.putInt(statusKey, status)
            return ResultMixTestDialog().apply {
                this.dismissListener = dismissListener
                this.restartListener = restartListener
                arguments = bundle
            }
        }
    }
}
