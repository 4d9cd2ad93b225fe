package com.calmefen.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session data, kept in one SharedPreferences file.
 * USER_TYPE is 0 for a student and 1 for an instructor.
 */
public class Pref {

    private static final String PREF_NAME = "com.calmefen.preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static int getPreference(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static boolean getPreference(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void setPreference(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void setPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getIsLoggedIn(Context context) {
        return getPreference(context, "IS_LOGGED_IN", false);
    }

    /**
     * A student is paid when IS_PAID_STUDENT is "yes" in any case. An instructor always passes.
     */
    public static boolean isPaid(Context context) {
        if (getPreference(context, "USER_TYPE", 0) != 0) {
            return true;
        }
        return getPreference(context, "IS_PAID_STUDENT", "No").equalsIgnoreCase("yes");
    }

    /**
     * Clears the session. USER_TYPE and IS_PAID_STUDENT stay, since the logout flow reads them
     * right after this call.
     */
    public static void logout(Context context) {
        SharedPreferences preferences = getPreferences(context);
        int userType = preferences.getInt("USER_TYPE", 0);
        String isPaidStudent = preferences.getString("IS_PAID_STUDENT", "No");
        preferences.edit()
                .clear()
                .putInt("USER_TYPE", userType)
                .putString("IS_PAID_STUDENT", isPaidStudent)
                .apply();
    }
}
