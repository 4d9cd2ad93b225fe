package com.calmefen.utility;

import android.util.Log;

/**
 * Writes the app's log lines under one tag.
 */
public class LogCat {

    private static final String TAG = "calmefen";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
