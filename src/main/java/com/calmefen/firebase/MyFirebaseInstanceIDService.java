/*
 * Logs each new Firebase instance ID token passed to onTokenRefresh; the token is only written to
 * the log, not stored or sent here.
 */
package com.calmefen.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIDService";
    public MyFirebaseInstanceIDService myFirebaseInstanceIDService;

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.e(TAG, "Refreshed token: " + refreshedToken);
    }

    /**
     * Creates a separate service object on the first call and returns it afterwards; the cache is
     * the public field of the receiving instance, so each receiver holds its own, and the context
     * is unused.
     */
    public MyFirebaseInstanceIDService getInstance(Context context) {
        if (myFirebaseInstanceIDService == null) {
            myFirebaseInstanceIDService = new MyFirebaseInstanceIDService();
        }
        return myFirebaseInstanceIDService;
    }

}
