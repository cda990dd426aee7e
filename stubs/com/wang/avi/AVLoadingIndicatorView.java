/*
 * Stand-in for com.wang.avi's AVLoadingIndicatorView, which no registry here serves: the
 * platform's indeterminate ProgressBar does the work, so show() makes a moving indicator visible.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    /**
     * Library attributes such as indicatorName are not read, so the platform spinner always shows.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
