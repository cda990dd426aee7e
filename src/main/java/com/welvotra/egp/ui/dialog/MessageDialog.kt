/*
 * Builder-style dialog: each setter stores a text or listener and returns this, so calls can be
 * chained. No view is touched until show. After super.show() has run onCreate and inflated the
 * layout, setupDialog fills in and reveals only the parts that were set. Each button closes the
 * dialog before calling its listener.
 */
package com.welvotra.egp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.annotation.StringRes
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.welvotra.egp.R
import kotlinx.android.synthetic.main.layout_message_dialog.*

class MessageDialog(context: Context) : Dialog(context) {

  private var title: String? = null
  private var message: String? = null
  private var rightBtnText: String? = null
  private var rightClickListener: ClickListener? = null
  private var leftBtnText: String? = null
  private var leftClickListener: ClickListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must come before content is added; requesting a window feature after setContentView throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    super.onCreate(savedInstanceState)
    // An empty ColorDrawable replaces the default window background, so only the layout's own
    // background is seen.
    window!!.setBackgroundDrawable(ColorDrawable())
    setContentView(R.layout.layout_message_dialog)
    // Set after the content is in place, so the dialog spans the full width and its height follows
    // its content.
    window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  // The resource is resolved now, so a bad id fails here rather than at show.
  fun setTitleText(@StringRes title: Int): MessageDialog {
    this.title = context.getString(title)
    return this
  }

  fun setMessageText(@StringRes message: Int): MessageDialog {
    this.message = context.getString(message)
    return this
  }

  fun setMessageText(message: String): MessageDialog {
    this.message = message
    return this
  }

  fun setRightButton(@StringRes label: Int, listener: ClickListener): MessageDialog {
    rightBtnText = context.getString(label)
    rightClickListener = listener
    return this
  }

  fun setLeftButton(@StringRes label: Int, listener: ClickListener): MessageDialog {
    leftBtnText = context.getString(label)
    leftClickListener = listener
    return this
  }

  // The layout's views exist only after super.show() has created the dialog, so setupDialog must
  // run after it.
  override fun show() {
    super.show()
    setupDialog()
  }

  // Any part whose value is still null keeps the visibility it has in the layout.
  private fun setupDialog() {
    title?.let {
      tvTitle.text = it
      tvTitle.visibility = View.VISIBLE
    }
    message?.let {
      tvMessage.text = it
      tvMessage.visibility = View.VISIBLE
    }
    leftBtnText?.let {
      leftBtn.text = it
      leftBtn.visibility = View.VISIBLE
      // The dialog is dismissed first, then the listener runs; a null listener just closes the
      // dialog.
      leftBtn.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          dismiss()
          leftClickListener?.onClick()
        }
      })
    }
    rightBtnText?.let {
      rightBtn.text = it
      rightBtn.visibility = View.VISIBLE
      rightBtn.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          dismiss()
          rightClickListener?.onClick()
        }
      })
    }
  }

  interface ClickListener {
    fun onClick()
  }
}
