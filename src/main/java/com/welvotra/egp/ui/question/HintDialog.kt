/*
 * Fragment-based dialog that shows one hint string. newInstance stores the hint in the arguments
 * Bundle, so it survives when the framework recreates the fragment. onCreateView drops the title
 * bar and inflates the layout. onViewCreated puts in the text, and onStart widens the window.
 */
package com.welvotra.egp.ui.question

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.welvotra.egp.R
import kotlinx.android.synthetic.main.dialog_hint.view.*

class HintDialog : DialogFragment() {

    companion object {
        private const val hintKey = "hintKey"

        /**
         * Use this instead of the bare constructor, because onViewCreated reads the hint from the
         * arguments set here.
         */
        fun newInstance(hint: String): HintDialog {
            val bundle = Bundle()
            bundle.putString(hintKey, hint)
            val fragment = HintDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists when onCreateView runs, and the feature must be requested
        // before its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_hint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing hint shows as empty text; a fragment built without arguments throws at the !!.
        this.view!!.tvHint.text = arguments!!.getString(hintKey) ?: ""
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart the dialog has been shown, so the size is applied to its live
        // window: full width, with height fitting the content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
