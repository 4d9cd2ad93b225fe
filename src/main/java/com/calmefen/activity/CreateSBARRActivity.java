/*
 * Collects a new SBARR report: the user picks a location and an instructor from server-supplied
 * lists, fills five text fields (situation, background, assessment, recommendation, response) and
 * submits. Each list is fetched on the first tap of its row, cached, and the picked id is stored
 * in mHospitalId or mInstructorId. onClick validates the picks and fields in a fixed order and
 * only then does webCallCreateSBARR post the report. A successful post broadcasts "Refresh" and
 * closes the screen; pending calls are cancelled in onDestroy.
 */
package com.calmefen.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityCreateSbarrBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CreateSBARRModel;
import com.calmefen.model.HospitalListModel;
import com.calmefen.model.InstructorListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreateSBARRActivity extends BaseActivity implements View.OnClickListener {

    ActivityCreateSbarrBinding binder;

    // Api Call Cancellable Objects
    private CancellableCallback webCallCreateSBARR, getInstructorList, getHospitalList;

    // List
    private List<HospitalListModel.HospitalData> mHospitalList = new ArrayList<>();
    /**
     * Both caches only grow through their fetch callbacks; a non-empty list means the dialog can
     * open without a network call.
     */
    private List<InstructorListModel.InstructorDetails> mInstructorList = new ArrayList<>();

    // Id
    String mHospitalId = "", mInstructorId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_create_sbarr);
        init();
    }

    /**
     * Only wires the toolbar and click listeners; no list is loaded until its row is tapped.
     */
    private void init() {
        setUpToolbar();
        binder.lnLocation.setOnClickListener(this);
        binder.lnInstructor.setOnClickListener(this);
        binder.txtSubmit.setOnClickListener(this);
    }

    /**
     * On an HTTP success whose body has success "1" the hospitals are appended and the picker
     * opens right away; any other result leaves the cache empty, so the next tap fetches again.
     */
    private void getHospitalList() {

        Call<HospitalListModel> data = ApiClient.getInstance().getApiInterface().getHospitalList();
        getHospitalList = BaseNetworkCall.Call(CreateSBARRActivity.this, "admin/hospital_list", data, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response mResponse) {
                if (mResponse.isSuccessful()) {
                    HospitalListModel hospitalListModel = (HospitalListModel) mResponse.body();
                    if (hospitalListModel.success.equals("1")) {
                        mHospitalList.addAll(hospitalListModel.data);

                        openLocationList();
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * Same fetch-then-open flow as getHospitalList, driven by the "user/my_instructor_list"
     * endpoint.
     */
    private void getInstructorList() {

        Call<InstructorListModel> model = ApiClient.getInstance().getApiInterface().getMyInstructorList();
        getInstructorList = BaseNetworkCall.Call(CreateSBARRActivity.this, "user/my_instructor_list", model, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response mResponse) {
                if (mResponse.isSuccessful()) {
                    InstructorListModel instructorListModel = (InstructorListModel) mResponse.body();
                    if (instructorListModel.success.equals("1")) {
                        mInstructorList.addAll(instructorListModel.data);

                        openInstructorList();
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    private void openLocationList() {
        // Labels follow list order, so the clicked position maps back to the same HospitalData for
        // its iHospitalID.
        final CharSequence[] items = new CharSequence[mHospitalList.size()];
        for (int i = 0; i < mHospitalList.size(); i++) {
            items[i] = mHospitalList.get(i).vHostpitalName;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(CreateSBARRActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.schools_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                binder.txtHospitalName.setText(items[position]);
                mHospitalId = mHospitalList.get(position).iHospitalID;
            }
        });

        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    private void openInstructorList() {

        // Built the same way as the location labels; the position selects the matching
        // iInstructorID.
        final CharSequence[] items = new CharSequence[mInstructorList.size()];
        for (int i = 0; i < mInstructorList.size(); i++) {
            items[i] = mInstructorList.get(i).vFullname;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(CreateSBARRActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.program_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                binder.txtInstructName.setText(items[position]);
                mInstructorId = mInstructorList.get(position).iInstructorID;
            }
        });

        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnLocation:

                // Reuses the cached hospitals when present; otherwise getHospitalList fetches and
                // opens the picker itself.
                if (mHospitalList.size() > 0)
                    openLocationList();
                else
                    getHospitalList();

                break;

            case R.id.lnInstructor:

                // Same cache check for instructors.
                if (mInstructorList.size() > 0)
                    openInstructorList();
                else
                    getInstructorList();

                break;

            case R.id.txt_Submit:
                // Checks stop at the first gap: location, instructor, then each trimmed text
                // field. With a location picked but no instructor, only the instructor message
                // shows even if every text field is blank.
                if (TextUtils.isEmpty(mHospitalId)) {
                    Utils.showMessage(getResources().getString(R.string.please_select_location), CreateSBARRActivity.this);
                } else if (TextUtils.isEmpty(mInstructorId)) {
                    Utils.showMessage(getResources().getString(R.string.please_select_instructor), CreateSBARRActivity.this);
                } else if (TextUtils.isEmpty(binder.editSituation.getText().toString().trim())) {
                    Utils.showMessage(getResources().getString(R.string.please_enter_situation), CreateSBARRActivity.this);
                } else if (TextUtils.isEmpty(binder.editBackGround.getText().toString().trim())) {
                    Utils.showMessage(getResources().getString(R.string.please_enter_background), CreateSBARRActivity.this);
                } else if (TextUtils.isEmpty(binder.editAssessment.getText().toString().trim())) {
                    Utils.showMessage(getResources().getString(R.string.please_enter_assessment), CreateSBARRActivity.this);
                } else if (TextUtils.isEmpty(binder.editRecommendation.getText().toString().trim())) {
                    Utils.showMessage(getResources().getString(R.string.please_enter_recommendation), CreateSBARRActivity.this);
                } else if (TextUtils.isEmpty(binder.editResponse.getText().toString().trim())) {
                    Utils.showMessage(getResources().getString(R.string.please_enter_response), CreateSBARRActivity.this);
                } else {
                    webCallCreateSBARR();
                }

                break;
        }
    }

    // Web-Api Call
    private void webCallCreateSBARR() {
        // Fields are trimmed again here, giving the same values that were validated; argument
        // order must match createSBARR's parameters: hospital, instructor, situation, background,
        // assessment, recommendation, response.
        Call<CreateSBARRModel> mCall = ApiClient.getInstance().getApiInterface().createSBARR(mHospitalId, mInstructorId, binder.editSituation.getText().toString().trim(), binder.editBackGround.getText().toString().trim(), binder.editAssessment.getText().toString().trim()
                , binder.editRecommendation.getText().toString().trim(), binder.editResponse.getText().toString().trim());
        webCallCreateSBARR = BaseNetworkCall.Call(mContext, "user/create_sbarr", mCall, new NetworkResponseLister() {

            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {

                    CreateSBARRModel model = (CreateSBARRModel) response.body();
                    // Only success "1" counts; the "Refresh" broadcast lets listening screens
                    // reload before this one closes, and any other result leaves the form open
                    // with its input and no message.
                    if (model.success.equals("1")) {
                        sendBroadcast(new Intent("Refresh"));
                        finish();
                    }

                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        // Only a create mode exists here, so the title is fixed.
        setTitle(R.string.create_abarr);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        // The back arrow simply closes the screen, dropping any entered text.
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels each call that was started so no callback runs against a destroyed activity; a
        // null field means that request never began.
        if (getHospitalList != null)
            getHospitalList.cancel();
        if (getInstructorList != null)
            getInstructorList.cancel();
        if (webCallCreateSBARR != null)
            webCallCreateSBARR.cancel();
        super.onDestroy();
    }

}
