// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (not served by any registry: no
// served firebase-iid holds it): a started service that hands each start to onTokenRefresh.
// FirebaseInstanceId itself is the real firebase-iid.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /**
     * Called on the main thread each time the service is started; the token is read with
     * FirebaseInstanceId.getInstance().getToken().
     */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
