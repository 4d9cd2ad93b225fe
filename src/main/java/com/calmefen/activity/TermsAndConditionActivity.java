/*
 * Shows the terms of service fetched from the server and requires a checkbox before recording
 * acceptance and moving on. init starts the content fetch, reads the optional "From" and "message"
 * extras, and wires the checkbox, the Next button and the back button. The checkbox state is kept
 * in mIsChecked and mirrored in the colour of Next. On an accepted response the screen calls
 * Pref.logout, stores the returned terms status, and opens either login or account setup,
 * forwarding the earlier extras, then finishes. Both requests are cancelled in onDestroy.
 */
package com.calmefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.calmefen.R;
import com.calmefen.databinding.ActivityTermsConditionsBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.StaticContentModel;
import com.calmefen.model.UpdateTACModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class TermsAndConditionActivity extends BaseActivity {

    ActivityTermsConditionsBinding binder;
    /**
     * Mirrors the checkbox; Next submits only while this is true.
     */
    boolean mIsChecked = false;
    /**
     * Taken from extras only when "From" is present, otherwise 0; it is forwarded to LoginActivity
     * as is.
     */
    int mFrom;
    /**
     * Handles for the accept request and the content fetch, kept so onDestroy can cancel both.
     */
    private CancellableCallback webCall , getContents;
    /**
     * Read only inside the "From" check, so a "message" extra without "From" stays null; it is
     * forwarded to SetUpAccountActivity.
     */
    private String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }


    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_terms_conditions);
        init();
    }

    private void init() {
        // The fetch starts first; its callback only writes txtView, so reading the extras
        // afterward does not affect it.
        getContents();
        if(getIntent().getExtras().containsKey("From")){
            mFrom = getIntent().getExtras().getInt("From");
            message = getIntent().getExtras().getString("message");
        }

        binder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Next turns primary-coloured when checked and dark grey otherwise, showing
                // whether tapping it will submit.
                if (isChecked) {
                    binder.txtNext.setTextColor(Utils.getColor(TermsAndConditionActivity.this, R.color.colorPrimary));
                    mIsChecked = true;
                } else {
                    binder.txtNext.setTextColor(Utils.getColor(TermsAndConditionActivity.this, R.color.dark_grey));
                    mIsChecked = false;
                }
            }
        });

        binder.txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When unchecked, a snackbar asks the user to accept instead of calling the
                // server.
                if (mIsChecked)
                    webCall();
                else
                    Snackbar.make(binder.coOrdinateLayout, R.string.please_accept_terms_conditions, Snackbar.LENGTH_LONG).show();
            }
        });
        binder.ivBack.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        finish();
    }
    });
    }

    private void webCall() {
        // Sends the yes string and the stored user id, which is an empty string when none is
        // saved.
        Call<UpdateTACModel> call = ApiClient.getInstance().getApiInterface().updateTACStatus(getString(R.string.yes),Pref.getPreference(this,"USER_ID",""));

        webCall = BaseNetworkCall.Call(this, "admin/student_tos_status", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    UpdateTACModel model = (UpdateTACModel) response.body();
                    // Only "1" proceeds; any other value or an unsuccessful response leaves the
                    // screen as it is with no message.
                    if(model.success.equals("1")){
                        Pref.logout(mContext);
                        // Written after Pref.logout, so this preference ends up holding the terms
                        // status just returned.
                        Pref.setPreference(mContext,"TERMS_CONDITION",model.data.eTermsCondition);
                        // Both the extra and a true value are needed; a missing or false
                        // "fromLogin" goes to account setup.
                        if (getIntent() != null && getIntent().hasExtra("fromLogin")
                                && getIntent().getBooleanExtra("fromLogin", false)) {

                            startActivity(new Intent(mContext, LoginActivity.class).putExtra("From", mFrom));
                        }else {
                            startActivity(new Intent(mContext, SetUpAccountActivity.class).putExtra("message", message));
                        }
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {

            }
        }, true);
    }

    private void getContents() {
        // Asks for the "tos" static page.
        Call<StaticContentModel> call = ApiClient.getInstance().getApiInterface().getStaticContant("tos");

        getContents = BaseNetworkCall.Call(this, "admin/static_page", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if(response.isSuccessful()){
                    StaticContentModel model = (StaticContentModel)response.body();
                    if (model.success.equals("1")){
                        // The returned data is rendered as HTML; if success is not "1", the text
                        // view keeps its layout content.
                        binder.txtView.setText(Html.fromHtml(model.data));
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {

            }
        }, true);
    }

    @Override
    protected void onDestroy() {

        // Each request is cancelled only if it was created.
        if (webCall != null) {
            webCall.cancel();
        }
        if(getContents != null){
            getContents.cancel();
        }
        super.onDestroy();
    }
}
