package com.calmefen.utility;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * An indeterminate spinner laid over the content of the activity that context is. It starts
 * hidden; show() and hide() toggle it.
 */
public class ProgressBarHandler {

    private ProgressBar mProgressBar;

    public ProgressBarHandler(Context context) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        mProgressBar.setIndeterminate(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        content.addView(mProgressBar, params);
        hide();
    }

    public void show() {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.bringToFront();
    }

    public void hide() {
        mProgressBar.setVisibility(View.GONE);
    }
}
