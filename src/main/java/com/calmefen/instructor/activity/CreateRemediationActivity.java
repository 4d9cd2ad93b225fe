/*
 * Records remediation events for one student or for all students and posts them with a faculty
 * comment. The student picker is lazy: the first tap fetches the list and caches it behind a
 * leading "All" entry, and later taps reuse the cache. The picked ID, or the comma-joined IDs for
 * "All", is stored in mStudentId. Submit requires a student, at least one checked event and a
 * non-blank comment, then sends the student IDs, the joined event names and the comment. A success
 * flag of "1" broadcasts "UpdateDataRemediation" and closes the screen, and onDestroy cancels any
 * call that was started.
 */
package com.calmefen.instructor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.CreateRemediationBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.StudentListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class CreateRemediationActivity extends BaseActivity implements View.OnClickListener {
    CreateRemediationBinding binder;
    /**
     * Handles for the two network calls, null until started, kept for cancellation in onDestroy.
     */
    private CancellableCallback webCallSendData, getStudentList;
    private ArrayList<StudentListModel.StudentDetail> mStudentList = new ArrayList<>();
    /**
     * mStudentId stays empty until the picker sets it, which the submit check relies on.
     * mCheckedEvents is rebuilt on each submit and read by webCallSendData, so it must be set
     * before that call.
     */
    private String mStudentId = "", mCheckedEvents = "";

    public static void newInstance(Context mContext) {
        Intent i = new Intent(mContext, CreateRemediationActivity.class);
        mContext.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(CreateRemediationActivity.this, R.layout.create_remediation);
        init();
    }

    private void init() {
        setToolBar();
        // Only the student field and the submit button get listeners, so the check boxes just
        // toggle and are read at submit time.
        binder.txtStudentName.setOnClickListener(this);
        binder.txtSubmit.setOnClickListener(this);

        binder.txtSubmit.setVisibility(View.VISIBLE);

    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.assigned_clinical));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtStudentName:
                // The student list is fetched only while the cache is empty; afterwards the dialog
                // opens straight from the cache.
                if (mStudentList.size() > 0) {
                    openStudentList();
                } else {
                    getStudentList();
                }
                break;
            case R.id.txtSubmit:
                // A student must be chosen first. After that, events and then the comment are
                // checked, and the first failure shows its message and sends nothing.
                if (TextUtils.isEmpty(mStudentId)) {
                    Utils.showMessage(getString(R.string.please_select_student), (Activity) mContext);
                } else {
                    // Event names are fixed strings rather than the check box texts, so what is
                    // sent does not depend on the displayed labels.
                    ArrayList<String> listRightMedication = new ArrayList<>();
                    if (binder.chkClinicalProbation.isChecked())
                        listRightMedication.add("Clinical Probation");
                    if (binder.chkClinicalWarning.isChecked())
                        listRightMedication.add("Clinical Warning");
                    if (binder.chkClinicalOccurrence.isChecked())
                        listRightMedication.add("Occurrence");
                    if (binder.chkMissingDocument.isChecked())
                        listRightMedication.add("Missing Documents");
                    if (binder.chkAlternateAssignment.isChecked())
                        listRightMedication.add("Alternate Assignments");
                    if (binder.chkClinicalDemerit.isChecked())
                        listRightMedication.add("Clinical Demerit");
                    if (binder.chkNotificaiton.isChecked())
                        listRightMedication.add("Notification");

                    // Joins the names with commas and no trailing comma, e.g. Clinical Warning and
                    // Notification give "Clinical Warning,Notification".
                    StringBuilder result = new StringBuilder();
                    for (int i = 0; i < listRightMedication.size(); i++) {
                        result.append(listRightMedication.get(i));
                        if (i != listRightMedication.size() - 1) {
                            result.append(",");
                        }
                    }
                    mCheckedEvents = result.toString();
                    // An empty joined string means no box was checked.
                    if (mCheckedEvents.length() < 1) {
                        Utils.showMessage(getString(R.string.please_select_atleast_one_option), (Activity) mContext);
                    } else if (TextUtils.isEmpty(binder.editImprovement.getText().toString().trim())) {
                        Utils.showMessage(getString(R.string.please_enter_faculty_comments), (Activity) mContext);
                    } else {
                        webCallSendData();
                    }
                }
                break;
        }
    }

    /**
     * Posts the remediation. The comment is sent as typed, because only the validation trims it.
     */
    private void webCallSendData() {
        Log.d("CreateRemediationActivi", "mStudentId = [" + mStudentId + " ]");

        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().addRemediation(mStudentId,
                mCheckedEvents, binder.editImprovement.getText().toString());

        // The handle is stored so onDestroy can cancel this request.
        webCallSendData = BaseNetworkCall.Call(mContext, "instructor/remediation_add", call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String requestName, Response response) {
                        if (response.isSuccessful()) {
                            CommonSuccessModel model = (CommonSuccessModel) response.body();
                            // Only a success value of "1" broadcasts and finishes. Any other value
                            // shows the server message and keeps the form open for another try.
                            if (model.success.equals("1")) {
                                sendBroadcast(new Intent("UpdateDataRemediation"));
                                finish();
                            } else {
                                Utils.showMessage(model.message, (Activity) mContext);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String requestName, Throwable t) {

                    }
                }, true);
    }

    /**
     * Fetches the instructor's students, prepends an "All" row with ID -1, appends the server data
     * and opens the picker. It runs only while the cache is empty, so the row is added once.
     */
    private void getStudentList() {
        Call<StudentListModel> call = ApiClient.getInstance().getApiInterface().getMyGroupStudentList();

        getStudentList = BaseNetworkCall.Call(CreateRemediationActivity.this, "instructor/my_student_list", call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String requestName, Response response) {
                        if (response.isSuccessful()) {
                            StudentListModel model = (StudentListModel) response.body();
                            if (model.success.equals("1")) {
                                mStudentList.add(new StudentListModel.StudentDetail() {
                                    {
                                        vFullname = "All";
                                        iStudentID = String.valueOf(-1);
                                    }
                                });
                                mStudentList.addAll(model.data);
                                openStudentList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String requestName, Throwable t) {

                    }
                }, true);
    }

    /**
     * Builds the names in list order so a dialog position indexes straight into mStudentList.
     */
    private void openStudentList() {
        // Student names shown in the dialog
        final String[] items = new String[mStudentList.size()];
        for (int i = 0; i < mStudentList.size(); i++) {
            items[i] = mStudentList.get(i).vFullname;
        }

        // Builder for the Alert Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.select_student));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // "All" is matched by name, ignoring case. It stores every ID except -1 joined by
                // commas, e.g. IDs -1, 3 and 8 give "3,8"; any other row stores its own single ID.
                if (items[item].equalsIgnoreCase("All")) {
                    // Set the text in the TextView to the selected item
                    binder.txtStudentName.setText(items[item]);
                    // Collect the IDs of all real students
                    StringBuilder mStudentIds = new StringBuilder();
                    for (int i = 0; i < mStudentList.size(); i++) {
                        if (Long.parseLong(mStudentList.get(i).iStudentID) != -1) {
                            if (!TextUtils.isEmpty(mStudentIds)) {
                                mStudentIds.append(",");
                            }
                            mStudentIds.append(mStudentList.get(i).iStudentID);
                        }
                    }
                    // Store all IDs as a comma separated list
                    mStudentId = mStudentIds.toString();
                } else {
                    // Set the text in the TextView to the selected item
                    binder.txtStudentName.setText(items[item]);
                    // Get the ID of the selected item
                    mStudentId = mStudentList.get(item).iStudentID;
                }
            }
        });

        // Displaying the Alert Dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancels each call that was started, before the superclass teardown runs.
        if (webCallSendData != null) {
            webCallSendData.cancel();
        }
        if (getStudentList != null) {
            getStudentList.cancel();
        }

        super.onDestroy();
    }

}
