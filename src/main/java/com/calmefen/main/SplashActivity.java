/*
 * Splash screen that routes the user after a one-second delay. If a USER_ID is stored, routing
 * starts at once. If not, it first fetches a key from the "key" endpoint and stores it as
 * X_API_KEY. Routing sends logged-out users to login. Logged-in users with USER_TYPE 0 go to the
 * terms screen until TERMS_CONDITION is no longer "No", and all other logged-in users go to the
 * main screen. onDestroy cancels the delayed routing and the key request, so leaving early starts
 * nothing.
 */
package com.calmefen.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.calmefen.R;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.TermsAndConditionActivity;
import com.calmefen.firebase.MyFirebaseInstanceIDService;
import com.calmefen.model.XkeyModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    /**
     * Delay in milliseconds before routing.
     */
    private int SPLASH_TIME_OUT = 1000;
    /**
     * Created on the main thread, so the posted routing runs there and may start activities.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splas);
        ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.version_x, 30, "3.2"));

        Log.e(TAG, "onCreate() called with: getIntent() = [" + getIntent().hasExtra("id") + "] " + getIntent().getData() + " ");
        // The token service starts only when no token exists yet.
        if (TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
            startService(new Intent(mContext, MyFirebaseInstanceIDService.class));
        }

        handler.postDelayed(new Runnable() {


            @Override
            public void run() {


                // The default "" means no stored USER_ID takes the key-fetch path.
                if (!TextUtils.isEmpty(Pref.getPreference(mContext, "USER_ID", ""))) {
                    StartNextActivity();
                } else {
                    getKey();
                }

            }
        }, SPLASH_TIME_OUT);


    }

    private void StartNextActivity() {
        if (Pref.getIsLoggedIn(mContext)) {
            // With USER_TYPE 0, a TERMS_CONDITION of "no" in any case, or no value at all (the
            // default "No"), opens the terms screen with fromLogin true; "Yes" opens the main
            // screen. Both screens receive the user type as "From".
            if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                startActivity(Pref.getPreference(mContext, "TERMS_CONDITION", "No").equalsIgnoreCase("No") ?
                        new Intent(mContext, TermsAndConditionActivity.class).putExtra("From", Pref.getPreference(mContext, "USER_TYPE", 0)).putExtra("fromLogin", true) :
                        new Intent(mContext, MainActivity.class).putExtra("From", Pref.getPreference(mContext, "USER_TYPE", 0)));
                // Each branch finishes the splash, so back does not return to it.
                finish();
            } else {
                startActivity(new Intent(mContext, MainActivity.class).putExtra("From", Pref.getPreference(mContext, "USER_TYPE", 0)));
                finish();

            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void bindUI() {

    }

    /**
     * Stores the returned key, then routes the user. A failed or unsuccessful response leaves the
     * user on this screen with a message, and no progress is shown.
     */
    public void getKey() {

        Call<XkeyModel> call = ApiClient.getInstance().getApiInterface().getXapiKey();
        // The last argument is false here, unlike the first-page list request elsewhere.
        getKey = BaseNetworkCall.Call(mContext, "key", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String api, Response response) {
                if (response.isSuccessful()) {
                    XkeyModel baseModel = (XkeyModel) response.body();

                    // The key is stored before routing, so the next screen can read it.
                    Pref.setPreference(mContext, "X_API_KEY", baseModel.key);
                    StartNextActivity();
                } else {
                    Utils.showMessage(getString(R.string.somthing_went_wrong), SplashActivity.this);
                }
            }

            @Override
            public void onFailure(String api, Throwable error) {
                Utils.showMessage(error.getMessage(), SplashActivity.this);
            }
        }, false);
    }

    /**
     * Held so onDestroy can cancel a key request that is still pending.
     */
    private CancellableCallback getKey;

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed routing runnable.
        handler.removeCallbacksAndMessages(null);
        if (getKey != null) {
            getKey.cancel();
        }
        super.onDestroy();
    }
}
