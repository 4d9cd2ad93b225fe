/*
 * Shows a clinical-site rating screen in one of two modes, chosen by the "From" extra. With "New",
 * the user picks a hospital, sets stars and comments, then submits. With any other value, a
 * SiteDetails record passed in the intent is shown read-only. The hospital list is fetched from
 * "admin/hospital_list" on the first tap, cached in mHospitalList, and then offered in a dialog
 * whose choice sets mHospitalId. Submit checks the hospital, rating and comment before posting to
 * "instructor/site_evaluation_rating"; on success it broadcasts "UpdateData" and closes.
 */
package com.calmefen.instructor.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityRateClinicalSiteBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.HospitalListModel;
import com.calmefen.model.SiteEvaluationListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class RateSiteEvaluationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Handles for the two requests, kept so onDestroy can cancel them; each stays null until its
     * call starts.
     */
    private CancellableCallback webCallSendRate, getHospitalList;

    ActivityRateClinicalSiteBinding binder;
    /**
     * Filled by the first successful hospital-list call. Its order matches the dialog items, so a
     * dialog index maps straight to an entry here.
     */
    private ArrayList<HospitalListModel.HospitalData> mHospitalList = new ArrayList<>();
    /**
     * Empty until a hospital is picked in the dialog; submit refuses to send while it is empty.
     */
    private String mHospitalId = "";
    /**
     * Mode read from the "From" extra: "New" in any letter case means editable, anything else
     * means read-only.
     */
    private String mFrom;
    /**
     * Pass "New" for an empty editable form, or another value plus a model to display an existing
     * evaluation.
     */
    public static void newInstance(Context context, String from, SiteEvaluationListModel.SiteDetails model) {
        context.startActivity(new Intent(context, RateSiteEvaluationActivity.class).putExtra("From", from).putExtra("SITE_EVALUATION_DETAIL", model));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_rate_clinical_site);
        // The mode must be read before init(), because init() branches on it.
        if (getIntent().getExtras().containsKey("From"))
            mFrom = getIntent().getExtras().getString("From");
        init();
    }

    private void init() {
        setToolBar();
        // In "New" mode the clinic name works as a picker button and the rating bar takes touches.
        // The other branch removes both listeners and makes the bar an indicator, so nothing can
        // be changed.
        if (mFrom.equalsIgnoreCase("New")) {
            binder.txtSubmit.setVisibility(View.VISIBLE);
            binder.editComments.setEnabled(true);
            binder.txtClinicName.setOnClickListener(this);
            binder.txtSubmit.setOnClickListener(this);
            binder.ratingBar.setIsIndicator(false);

        } else {
            binder.txtSubmit.setVisibility(View.GONE);
            binder.editComments.setEnabled(false);
            binder.txtClinicName.setOnClickListener(null);
            binder.txtSubmit.setOnClickListener(null);
            binder.ratingBar.setIsIndicator(true);
            // The detail extra is only read in read-only mode. vRating arrives as text and is
            // parsed into stars, e.g. "4" shows 4.0 stars.
            SiteEvaluationListModel.SiteDetails model = (SiteEvaluationListModel.SiteDetails) getIntent().getExtras().getSerializable("SITE_EVALUATION_DETAIL");
            binder.txtClinicName.setText(model.vHostpitalName);
            binder.ratingBar.setRating(Float.parseFloat(model.vRating));
            binder.editComments.setText(model.tComment);
        }
    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.clinical_site_evaluation));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtClinicName:
                // The list is fetched only while the cache is empty; later taps reopen the dialog
                // from memory.
                if (mHospitalList.size() > 0)
                    openHospitalList();
                else
                    getHospitalList();
                break;
            case R.id.txtSubmit:
                LogCat.e(" Rating  " + String.valueOf(binder.ratingBar.getRating()));
                // The checks run in order (hospital, rating, comment) and only the first failure
                // is shown. A zero rating is detected through its float text: a rating of 0 prints
                // as "0.0".
                if (TextUtils.isEmpty(mHospitalId))
                    Utils.showMessage(getString(R.string.please_select_hospital), this);
                else if (String.valueOf(binder.ratingBar.getRating()).equals("0.0"))
                    Utils.showMessage(getString(R.string.please_give_rating), this);
                else if (TextUtils.isEmpty(binder.editComments.getText().toString().trim()))
                    Utils.showMessage(getString(R.string.please_enter_comments), this);
                else
                    webCallSendRate();
                break;
        }
    }

    private void webCallSendRate() {
        // The cast drops fractional stars, e.g. 3.5 is sent as "3".
        int rating = (int) binder.ratingBar.getRating();
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().giveSiteRating(mHospitalId, String.valueOf(rating), binder.editComments.getText().toString().trim());
        webCallSendRate = BaseNetworkCall.Call(mContext, "instructor/site_evaluation_rating", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel model = (CommonSuccessModel) response.body();
                    if (model.success.equals("1")) {
                        // The "UpdateData" broadcast goes out before finish(), so any registered
                        // listener can refresh its data.
                        RateSiteEvaluationActivity.this.sendBroadcast(new Intent("UpdateData"));
                        finish();
                    } else
                        Utils.showMessage(model.message, RateSiteEvaluationActivity.this);
                }
            }

            // Failures take no action here, so the form stays open with its input.
            @Override
            public void onFailure(String url, Throwable throwable) {
            }
        }, true);
    }

    private void getHospitalList() {
        getHospitalList = BaseNetworkCall.Call(RateSiteEvaluationActivity.this, "admin/hospital_list", ApiClient.getInstance().getApiInterface().getHospitalList(), new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    HospitalListModel model = (HospitalListModel) response.body();
                    if (model.success.equals("1")) {
                        // Appends to the cache and opens the dialog at once, so the first tap
                        // shows the list without a second tap.
                        mHospitalList.addAll(model.data);
                        openHospitalList();
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable throwable) {

            }
        }, true);
    }

    private void openHospitalList(){
        // Labels are built from hospital names in list order, so the "which" index in the click
        // handler points to the same entry in mHospitalList.
        CharSequence items[] = new CharSequence[mHospitalList.size()];
        for (int i = 0; i < mHospitalList.size(); i++)
            items[i] = mHospitalList.get(i).vHostpitalName;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.hospital_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binder.txtClinicName.setText(items[which]);
                // The chosen hospital's id is what webCallSendRate sends.
                mHospitalId = mHospitalList.get(which).iHospitalID;
            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still pending before the activity is torn down.
        if (webCallSendRate != null)
            webCallSendRate.cancel();
        if (getHospitalList != null)
            getHospitalList.cancel();
        super.onDestroy();
    }

}
