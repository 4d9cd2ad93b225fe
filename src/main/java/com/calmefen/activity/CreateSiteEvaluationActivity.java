/*
 * Runs a screen that either creates a site evaluation or shows an existing one read-only. An
 * evaluation holds a hospital, a category, one of five rating buttons, a remark and a chosen name.
 * In create mode, tapping the hospital or name field fetches that list from the server on the
 * first tap and keeps it in a field. Each list is shown in a single-choice dialog whose pick sets
 * mHospitalId or mInstructorId. Submit checks the fields, posts the evaluation, broadcasts
 * "Refresh" on success and closes, and onDestroy cancels any pending calls.
 */
package com.calmefen.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityCreateSiteEvaluationBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CreateSBARRModel;
import com.calmefen.model.HospitalListModel;
import com.calmefen.model.InstructorListModel;
import com.calmefen.model.SiteEvaluationListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class CreateSiteEvaluationActivity extends BaseActivity implements View.OnClickListener {
    ActivityCreateSiteEvaluationBinding binder;
    /**
     * Filled only from a successful hospital_list response; once non-empty, later taps reopen the
     * dialog without a new request.
     */
    private List<HospitalListModel.HospitalData> mHospitalList = new ArrayList<>();
    /**
     * Stays "" until a hospital is picked, and submit rejects the form while it is empty.
     */
    String mHospitalId = "";
    /**
     * Holds the picked category text itself, which is what gets sent; "" means nothing picked yet.
     */
    String mCategory = "";
    private CancellableCallback getHospitalList;
    private CancellableCallback webCallCreateSiteEvaluation;
    private CancellableCallback getInstructorList;
    /**
     * Read from the USER_TYPE preference in init; 0 makes view mode show the instructor name, and
     * any other value shows the student name.
     */
    private int mFrom;
    /**
     * Null until a name is picked from the instructor dialog, and passed to the create request as
     * it stands.
     */
    private String mInstructorId;
    /**
     * Same caching rule as mHospitalList, filled from the my_instructor_list response.
     */
    private List<InstructorListModel.InstructorDetails> mInstructorList = new ArrayList<>();

    /**
     * A non-null siteDetails opens the screen in read-only view mode, while null opens it for a
     * new evaluation.
     */
    public static void newInstance(Context context, int from, SiteEvaluationListModel.SiteDetails siteDetails) {
        Intent intent = new Intent(context, CreateSiteEvaluationActivity.class);
        if (siteDetails != null)
            intent.putExtra("SITE_EVALUATION_DETAIL", siteDetails);
        intent.putExtra("From", from);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_create_site_evaluation);
        init();
    }

    private void init() {
        setUpToolbar();
        // Falls back to 0 when USER_TYPE has never been stored.
        mFrom = Pref.getPreference(mContext, "USER_TYPE", 0);
        if (getIntent().hasExtra("SITE_EVALUATION_DETAIL")) {
            SiteEvaluationListModel.SiteDetails siteDetails = (SiteEvaluationListModel.SiteDetails) getIntent().getExtras().getSerializable("SITE_EVALUATION_DETAIL");
            binder.txtName.setText(mFrom == 0 ? siteDetails.vInstructorName : siteDetails.vStudentName);
            binder.txtHospitalName.setText(siteDetails.vHostpitalName);
            binder.txtCategory.setText(siteDetails.vCategory);
            // The stored rating is text, and its number minus one is the index of the rating child
            // to highlight, so "3" selects index 2, the third button.
            binder.lnRating.getChildAt(Short.parseShort(siteDetails.vRating) - 1).setSelected(true);
            binder.editRemarks.setText(siteDetails.tComment);
            // View mode locks remarks, hides submit and registers no click listeners, so nothing
            // can be changed or sent.
            binder.editRemarks.setEnabled(false);
            binder.txtSubmit.setVisibility(View.GONE);
        } else {
            binder.txtName.setOnClickListener(this);
            binder.txtHospitalName.setOnClickListener(this);
            binder.txtCategory.setOnClickListener(this);
            binder.txt1.setOnClickListener(this);
            binder.txt2.setOnClickListener(this);
            binder.txt3.setOnClickListener(this);
            binder.txt4.setOnClickListener(this);
            binder.txt5.setOnClickListener(this);
            binder.txtSubmit.setOnClickListener(this);
        }
    }

    private void getHospitalList() {
        // On a successful response with success "1" the hospitals are appended and the dialog
        // opens at once. Failures are ignored, so the list stays empty and the next tap requests
        // it again.
        getHospitalList = BaseNetworkCall.Call(this,
                "admin/hospital_list",
                ApiClient.getInstance().getApiInterface().getHospitalList(),
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        if (response.isSuccessful()) {
                            HospitalListModel hospitalListModel = (HospitalListModel) response.body();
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

    private void openLocationList() {

        // Labels are built in the same order as mHospitalList, so the dialog's "which" index maps
        // straight back to the matching hospital and its id.
        final CharSequence[] items = new CharSequence[mHospitalList.size()];
        for (int i = 0; i < mHospitalList.size(); i++) {
            items[i] = mHospitalList.get(i).vHostpitalName;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.schools_list));

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binder.txtHospitalName.setText(items[which]);
                mHospitalId = mHospitalList.get(which).iHospitalID;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void openCategoryList() {

        // Categories come from a string-array resource rather than the server, so no request is
        // needed.
        final String[] items = getResources().getStringArray(R.array.category_list);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.categories));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mCategory = items[which];
                binder.txtCategory.setText(mCategory);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtHospitalName:
                // If the list is empty, a fetch starts instead, and its response opens the dialog
                // when it arrives.
                if (mHospitalList.size() > 0) {
                    openLocationList();
                } else {
                    getHospitalList();
                }
                break;
            case R.id.txtCategory:
                openCategoryList();
                break;
            case R.id.txt1:
                // Clearing all five buttons before selecting one keeps at most one rating
                // selected, which the submit loop relies on.
                clearNumberRanking();
                binder.txt1.setSelected(true);
                break;
            case R.id.txt2:
                clearNumberRanking();
                binder.txt2.setSelected(true);
                break;
            case R.id.txt3:
                clearNumberRanking();
                binder.txt3.setSelected(true);
                break;
            case R.id.txt4:
                clearNumberRanking();
                binder.txt4.setSelected(true);
                break;
            case R.id.txt5:
                clearNumberRanking();
                binder.txt5.setSelected(true);
                break;
            case R.id.txtName:
                if (mInstructorList.size() > 0) {
                    openInstructorList();
                } else {
                    getInstructorList();
                }
                break;
            case R.id.txt_Submit:

                // Checks run in order hospital, category, rating; the first missing value shows a
                // message and stops without a request.
                if (TextUtils.isEmpty(mHospitalId)) {
                    Utils.showMessage(getString(R.string.please_select_location), this);
                    return;
                } else if (TextUtils.isEmpty(mCategory)) {
                    Utils.showMessage(getString(R.string.please_select_a_category), this);
                    return;
                }
                // "0" marks no selection, and the loop replaces it with the text of the selected
                // rating child, e.g. "4" when the fourth is selected.
                String rating = "0";
                for (int i = 0; i < binder.lnRating.getChildCount(); i++) {
                    if (binder.lnRating.getChildAt(i).isSelected()) {
                        rating = ((TextView) binder.lnRating.getChildAt(i)).getText().toString();
                    }
                }
                if (rating.equals("0")) {
                    Utils.showMessage(getString(R.string.please_give_rating), this);
                    return;
                }

                webCallCreateSiteEvaluation(rating);

                break;
        }
    }

    private void clearNumberRanking() {
        binder.txt1.setSelected(false);
        binder.txt2.setSelected(false);
        binder.txt3.setSelected(false);
        binder.txt4.setSelected(false);
        binder.txt5.setSelected(false);
    }

    private void webCallCreateSiteEvaluation(String rating) {
        // Along with the form values, sends the trimmed remark, the device's default time-zone id
        // and today's date formatted as yyyy-MM-dd.
        Call<CreateSBARRModel> callCreateSiteEvaluation = ApiClient.getInstance().getApiInterface().createSiteEvaluationStudent(mHospitalId, mCategory, binder.editRemarks.getText().toString().trim(), rating, mInstructorId, TimeZone.getDefault().getID(), Utils.parseDate(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        webCallCreateSiteEvaluation = BaseNetworkCall.Call(mContext,
                "user/student_clinical_evaluation_rating_new",
                callCreateSiteEvaluation,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        if (response.isSuccessful()) {
                            CreateSBARRModel createSBARRModel = (CreateSBARRModel) response.body();
                            if (createSBARRModel.success.equals("1")) {
                                // The "Refresh" broadcast lets receivers registered for that
                                // action reload before this screen finishes; a response without
                                // success "1" leaves the screen open with no message.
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

    private void getInstructorList() {
        Call<InstructorListModel> call = ApiClient.getInstance().getApiInterface().getMyInstructorList();
        // Follows the same pattern as the hospital fetch: append on success "1", open the dialog,
        // and silently ignore failure.
        getInstructorList = BaseNetworkCall.Call(mContext, "user/my_instructor_list", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    InstructorListModel instructorListModel = (InstructorListModel) response.body();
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

    private void openInstructorList() {

        final CharSequence[] items = new CharSequence[mInstructorList.size()];
        for (int i = 0; i < mInstructorList.size(); i++) {
            items[i] = mInstructorList.get(i).vFullname;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.instructor_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binder.txtName.setText(items[which]);
                mInstructorId = mInstructorList.get(which).iInstructorID;
            }
        });
        AlertDialog alert = builder.create();
        // Skips showing the dialog if the activity is already finishing when the response arrives.
        if (!isFinishing())
            alert.show();
    }


    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(R.string.site_evaluation);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever of the three requests were started, so their callbacks don't touch
        // views or open dialogs after the activity is gone.
        if (getHospitalList != null)
            getHospitalList.cancel();
        if (webCallCreateSiteEvaluation != null)
            webCallCreateSiteEvaluation.cancel();
        if (getInstructorList != null)
            getInstructorList.cancel();
        super.onDestroy();
    }

}
