/*
 * Visibility shorthands: visible, invisible (keeps layout space) or gone (frees it).
 */
package com.welvotra.egp.utils

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
