/*
 * Records a medication pass check-off for one student or for all students and posts it to the
 * server. The student and medication-type lists are fetched lazily. The first tap on either field
 * calls the server, caches the result and opens a picker dialog, and later taps reuse the cache.
 * Each picker writes the chosen IDs into mStudentId or selectedMedicationType. The submit handler
 * validates those IDs together with the check boxes, the radio group and the comment before
 * sending. A success flag of "1" sends a broadcast and closes the screen, and onDestroy cancels
 * any call that was started.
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
import com.calmefen.databinding.ActivityCreateMedicationPassBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.MedicationTypeListModel;
import com.calmefen.model.StudentListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreateMedicationPassActivity extends BaseActivity implements View.OnClickListener {
    ActivityCreateMedicationPassBinding binder;
    /**
     * Handles for the three network calls, kept so onDestroy can cancel them. Each stays null
     * until its call is first made.
     */
    private CancellableCallback webCallSendData, getStudentList, getMedicationTypeList;
    /**
     * Student cache filled by getStudentList. Once it is filled, its first entry is the synthetic
     * "All" row with ID -1, and the dialog positions match the list indexes.
     */
    private ArrayList<StudentListModel.StudentDetail> mStudentList = new ArrayList<>();
    private ArrayList<MedicationTypeListModel.MedicationTypeDetail> mMedicationTypeList = new ArrayList<>();
    /**
     * mStudentId holds one student ID, or after picking "All" a comma-joined list of every real
     * ID. selectedMedicationType holds comma-joined medication type IDs. Both stay empty until a
     * picker sets them, and the submit checks test for exactly that emptiness.
     */
    private String mStudentId = "", selectedMedicationType = "", mCheckedEvents = "";
    /**
     * Result code sent with the check-off. It defaults to "P" and is overwritten from the radio
     * group on submit, keeping its previous value when no known button is checked.
     */
    private String selectedMedicationCheckOff = "P";


    /**
     * Starts this screen from any Context without extras.
     */
    public static void newInstance(Context mContext) {
        Intent i = new Intent(mContext, CreateMedicationPassActivity.class);
        mContext.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        // Inflates the layout and keeps the binding; init must run after this because every view
        // it touches is read through binder.
        binder = DataBindingUtil.setContentView(CreateMedicationPassActivity.this, R.layout.activity_create_medication_pass);
        init();
    }

    private void init() {
        setToolBar();
        binder.txtStudentName.setOnClickListener(this);
        binder.txtMedicationType.setOnClickListener(this);
        binder.txtSubmit.setOnClickListener(this);
        // Of the check boxes, only these two get this listener, and onClick has no case for them,
        // so a click on them only toggles the box.
        binder.chk2stCheck.setOnClickListener(this);
        binder.chk3stCheck.setOnClickListener(this);

        binder.txtSubmit.setVisibility(View.VISIBLE);

    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.medication_pass_Check_off_1));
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
        // Dispatches on view ID. Each picker field fetches its list only while its cache is empty,
        // otherwise it reopens the dialog at once from the cache.
        switch (v.getId()) {
            case R.id.txtStudentName:
                if (mStudentList.size() > 0) {
                    openStudentList();
                } else {
                    getStudentList();
                }
                break;
            case R.id.txtMedicationType:
                if (mMedicationTypeList.size() > 0) {
                    openTypeOfMedicationList();
                } else {
                    getMedicationTypeList();
                }
                break;
            case R.id.txtSubmit:
                // Validation order is student, medication type, at least one of the three checks,
                // at least one right, then the comment. The first failure shows its message and
                // nothing is sent.
                if (TextUtils.isEmpty(mStudentId)) {
                    Utils.showMessage(getString(R.string.please_select_student), (Activity) mContext);
                } else if (TextUtils.isEmpty(selectedMedicationType)) {
                    Utils.showMessage(getString(R.string.please_select_medication_type), (Activity) mContext);
                } else if (!binder.chk1stCheck.isChecked() && !binder.chk2stCheck.isChecked() && !binder.chk3stCheck.isChecked()) {
                    Utils.showMessage(getString(R.string.please_select_completed_check_off), (Activity) mContext);
                } else {
                    // Rights are gathered by the text each check box displays, so the values sent
                    // follow the on-screen labels.
                    ArrayList<String> listRightMedication = new ArrayList<>();
                    if (binder.chkRightPatient.isChecked())
                        listRightMedication.add(binder.chkRightPatient.getText().toString());
                    if (binder.chkRightMedication.isChecked())
                        listRightMedication.add(binder.chkRightMedication.getText().toString());
                    if (binder.chkRightTime.isChecked()) listRightMedication.add(binder.chkRightTime.getText().toString());
                    if (binder.chkRightRoute.isChecked()) listRightMedication.add(binder.chkRightRoute.getText().toString());
                    if (binder.chkRightDose.isChecked()) listRightMedication.add(binder.chkRightDose.getText().toString());
                    if (binder.chkRightEducation.isChecked()) listRightMedication.add(binder.chkRightEducation.getText().toString());
                    if (binder.chkRightDocumentation.isChecked()) listRightMedication.add(binder.chkRightDocumentation.getText().toString());
                    if (binder.chkRightKnowledge.isChecked()) listRightMedication.add(binder.chkRightKnowledge.getText().toString());

                    if (listRightMedication.size() == 0) {
                        Utils.showMessage(getString(R.string.please_select_rights_of_medication), (Activity) mContext);
                    } else {
                        // Joins the labels with commas and no trailing comma, e.g. labels A and B
                        // checked give "A,B".
                        StringBuilder result = new StringBuilder();
                        for (int i = 0; i < listRightMedication.size(); i++) {
                            result.append(listRightMedication.get(i));
                            if (i != listRightMedication.size() - 1) {
                                result.append(",");
                            }
                        }

                        // Maps the checked radio button to the server code: pass is "P", needs
                        // improvement is "NI", unsatisfactory is "U". With no matching ID the
                        // earlier value remains.
                        switch (binder.radioMedicationPassCheckOff.getCheckedRadioButtonId()) {
                            case R.id.rd_pass:
                                selectedMedicationCheckOff = "P";
                                break;
                            case R.id.rd_need_improvements:
                                selectedMedicationCheckOff = "NI";
                                break;
                            case R.id.rd_unsatisfactory:
                                selectedMedicationCheckOff = "U";
                                break;
                        }

                        // The comment counts only after trimming, so a comment of only spaces
                        // still blocks the send even though the result code was already set.
                        if (TextUtils.isEmpty(binder.editImprovement.getText().toString().trim())) {
                            Utils.showMessage(getString(R.string.please_enter_comments), (Activity) mContext);
                        } else {
                            webCallSendData(result.toString());
                        }


                    }
                }
                break;
        }
    }

    /**
     * Posts the check-off with the medication type IDs, the student ID or IDs, the joined rights,
     * the result code and the trimmed comment. Each of the three checks is sent as the localized
     * yes or no string.
     */
    private void webCallSendData(String result) {

        Log.d("Create Medication Pass", "mStudentId = [" + mStudentId + " ]" + selectedMedicationType);

        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().addMedicationPassCheckSignOff(selectedMedicationType,
                binder.chk1stCheck.isChecked() ? this.getString(R.string.yes) : this.getString(R.string.no), mStudentId,
                binder.chk2stCheck.isChecked() ?this.getString(R.string.yes) :this.getString(R.string.no), binder.chk3stCheck.isChecked() ?this.getString(R.string.yes) :this.getString(R.string.no), result,
                selectedMedicationCheckOff, binder.editImprovement.getText().toString().trim());

        // The returned handle is stored so onDestroy can cancel this request. The string argument
        // is the request name passed through to the listener.
        webCallSendData = BaseNetworkCall.Call(mContext, "instructor/medication_add", call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String requestName, Response response) {
                        if (response.isSuccessful()) {
                            CommonSuccessModel model = (CommonSuccessModel) response.body();
                            // Only a success value of "1" counts. The "UpdateDataMedication"
                            // broadcast goes out before finish; any other value shows the server
                            // message and keeps the form open.
                            if (model.success.equals("1")) {
                                sendBroadcast(new Intent("UpdateDataMedication"));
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
     * Fetches the instructor's students. On success it prepends an "All" entry with ID -1, appends
     * the server data and opens the picker. It is called only while the cache is empty, so the
     * "All" row is added once.
     */
    private void getStudentList() {
        Call<StudentListModel> call = ApiClient.getInstance().getApiInterface().getMyGroupStudentList();

        getStudentList = BaseNetworkCall.Call(CreateMedicationPassActivity.this, "instructor/my_student_list", call,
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
                // commas, e.g. IDs -1, 5 and 9 give "5,9".
                if (items[item].equalsIgnoreCase("All")) {
                    // Set the text in the TextView to the selected item
                    binder.txtStudentName.setText(items[item]);
                    // Collect the IDs of all real students
                    StringBuilder mStudentIds = new StringBuilder();
                    for (int i = 0; i < mStudentList.size(); i++) {
                        // Each iStudentID is parsed as a long here, so the comparison with -1 is
                        // numeric rather than textual.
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

    /**
     * Fetches the medication types. On success it fills the cache and builds the arrays items,
     * checkedItems and selectedItems that the multi-choice dialog shares, then opens the dialog.
     */
    private void getMedicationTypeList() {
        Call<MedicationTypeListModel> call = ApiClient.getInstance().getApiInterface().getMedicationTypeList();

        getMedicationTypeList = BaseNetworkCall.Call(CreateMedicationPassActivity.this, "instructor/medication_types_list", call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String requestName, Response response) {
                        if (response.isSuccessful()) {
                            MedicationTypeListModel model = (MedicationTypeListModel) response.body();
                            if (model.success.equals("1")) {
                                mMedicationTypeList.addAll(model.data);
                                items = new String[mMedicationTypeList.size()];

                                for (int i = 0; i < mMedicationTypeList.size(); i++) {
                                    items[i] = mMedicationTypeList.get(i).vTypeName;
                                }
                                // Starts all false with one slot per item. The array lives on
                                // across dialog openings, so earlier selections show as checked
                                // when the dialog is reopened.
                                checkedItems = new boolean[items.length];
                                selectedItems = Arrays.asList(items);
                                openTypeOfMedicationList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String requestName, Throwable t) {

                    }
                }, true);
    }

    /**
     * State shared by getMedicationTypeList and openTypeOfMedicationList. All three stay null
     * until the first successful fetch, and index i in each lines up with index i of
     * mMedicationTypeList.
     */
    boolean[] checkedItems;
    List<String> selectedItems;
    String[] items;

    private void openTypeOfMedicationList() {
        // Create an AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.select_medication_type))
                .setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        Log.i("Dialog", "Selected: " + items[which]);
                        // Update the selection status of the item
                        checkedItems[which] = isChecked;


                        String selectedItem = selectedItems.get(which);


                    }
                })
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Get the selected items when the Done button is clicked
                        StringBuilder itemsString = new StringBuilder();
                        StringBuilder itemsId = new StringBuilder();
                        // On Done, each checked index whose name matches the cached entry adds its
                        // name to the label and its iMedTypeID to the ID string, e.g. checked rows
                        // 0 and 2 with IDs 4 and 7 give "4,7".
                        for (int i = 0; i < checkedItems.length; i++) {
                            if (checkedItems[i] && selectedItems.get(i).equals(mMedicationTypeList.get(i).vTypeName)) {
                                if (!TextUtils.isEmpty(itemsString)) {
                                    itemsString.append(",");
                                    itemsId.append(",");
                                }
                                itemsString.append(selectedItems.get(i));
                                itemsId.append(mMedicationTypeList.get(i).iMedTypeID);
                            }
                        }
                        // Update the TextView with the selected items
                        binder.txtMedicationType.setText(itemsString.toString());
                        selectedMedicationType = itemsId.toString();
                        // With nothing checked the ID string is empty, so the placeholder text is
                        // restored and submit will reject the form.
                        if (TextUtils.isEmpty(selectedMedicationType)) {
                            // Show the placeholder when nothing is selected
                            binder.txtMedicationType.setText(R.string.select_medication_type);
                        }

                    }
                });

        // Show the AlertDialog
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
        if (getMedicationTypeList != null) {
            getMedicationTypeList.cancel();
        }
        super.onDestroy();
    }

}
