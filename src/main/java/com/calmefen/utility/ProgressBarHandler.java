package com.calmefen.utility;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * An indeterminate spinner laid over the content of the activity that context is. show() adds it
 * and hide() takes it away, so no hidden spinner stays in the activity.
 */
public class ProgressBarHandler {

    private ProgressBar mProgressBar;
    private ViewGroup mContent;

    public ProgressBarHandler(Context context) {
        mContent = ((Activity) context).findViewById(android.R.id.content);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        mProgressBar.setIndeterminate(true);
    }

    public void show() {
        if (mProgressBar.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mContent.addView(mProgressBar, params);
        }
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.bringToFront();
    }

    public void hide() {
        mContent.removeView(mProgressBar);
    }
}
