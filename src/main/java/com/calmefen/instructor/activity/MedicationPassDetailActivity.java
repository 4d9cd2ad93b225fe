/*
 * Shows one medication pass check-off record that arrives through the intent, fills the screen
 * from that record, then replaces the medication-type text with type names fetched from the
 * server. The caller's mFrom flag decides whose name is shown, whether the acknowledge button and
 * signature card are visible, and which export endpoint is used. Acknowledging posts the typed
 * signature and the device time zone, broadcasts "UpdateDataMedication" and closes the screen;
 * exporting asks for an e-mail address in a dialog first. Each of the three network calls keeps
 * its handle in a field so onDestroy can cancel any that is still pending.
 */
package com.calmefen.instructor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.adapter.RemediationCategoryAdapter;
import com.calmefen.databinding.ActivityMedicationPassDetailBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.MedicationPassDetailModel;
import com.calmefen.model.MedicationPassListResponseModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class MedicationPassDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = MedicationPassDetailActivity.class.getSimpleName();
    private ActivityMedicationPassDetailBinding binder;
    /**
     * Record read once in init; every later request uses its iMedicationID, and the screen's
     * fields are filled from it.
     */
    private MedicationPassListResponseModel.DataModel mediacationDetail;
    /**
     * Caller-chosen mode: 0 shows the instructor name, the acknowledge button and uses the student
     * export call; any other value shows the student name, hides the signature card and uses the
     * instructor export call.
     */
    private int mFrom;


    /**
     * Each handle stays null until its request starts, which is why onDestroy checks before
     * cancelling.
     */
    private CancellableCallback webCallAcknowledge;
    private CancellableCallback webCallExport;
    private CancellableCallback getMedicationDetail;

    /**
     * The keys "From" and "MEDICATION_DETAILS" must match the ones init reads, and the record has
     * to come back through getSerializable there.
     */
    public static void newInstance(Context context, int mFrom, MedicationPassListResponseModel.DataModel mediacationDetail) {
        Intent intent = new Intent(context, MedicationPassDetailActivity.class);
        intent.putExtra("From", mFrom);
        intent.putExtra("MEDICATION_DETAILS", mediacationDetail);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        // The binding has to exist before init runs, because init and setToolBar reach every view
        // through binder.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_medication_pass_detail);
        init();
    }

    private void init() {
        if (getIntent().hasExtra("MEDICATION_DETAILS")) {
            mediacationDetail = (MedicationPassListResponseModel.DataModel) getIntent().getExtras().getSerializable("MEDICATION_DETAILS");

            mFrom = getIntent().getExtras().getInt("From");
        } else {
            showToast("Remediation Details needed");
            finish();
        }
        setToolBar();

        // The detail request starts before the fields below are filled; when it returns success
        // "1" it overwrites txtTypeOfMedication, so the vType set below only shows until then.
        getMedicationPassDetail();

        if (mFrom == 0) {
            binder.txtNameLabel.setText(getString(R.string.instructor));
            binder.txtName.setText(mediacationDetail.vInstructorName);
        } else {
            binder.txtNameLabel.setText(getString(R.string.student));
            binder.txtName.setText(mediacationDetail.vStudentName);
        }
        // An empty vType leaves whatever text the layout already has.
        if (!mediacationDetail.vType.equals("")) {
            binder.txtTypeOfMedication.setText(mediacationDetail.vType);
        }
        // Builds a numbered list of the checks that are done, keeping their fixed numbers: first
        // check "No", second and third anything else gives "2. …" then a blank line then "3. …".
        // Any value other than exactly "No" counts as done.
        String mCompleteNo = "";
        if (!mediacationDetail.eFirstCheck.equals("No")) {
            mCompleteNo = "1. " + getString(R.string.medication_check_1);
        }

        if (!mediacationDetail.eSecondCheck.equals("No")) {
            // The blank-line separator is added only when text already precedes, so the list never
            // starts with empty lines.
            if (mCompleteNo.length() > 0) {
                mCompleteNo += "\n\n" + "2. " + getString(R.string.medication_check_2);
            } else {
                mCompleteNo += "2. " + getString(R.string.medication_check_2);
            }
        }

        if (!mediacationDetail.eThirdCheck.equals("No")) {
            if (mCompleteNo.length() > 0) {
                mCompleteNo += "\n\n" + "3. " + getString(R.string.medication_check_3);
            } else {
                mCompleteNo += "3. " + getString(R.string.medication_check_3);
            }
        }
        binder.txtCompletedCheckOff.setText(mCompleteNo);

        binder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binder.recyclerView.setAdapter(new RemediationCategoryAdapter().addAll(mediacationDetail.vRights));
        binder.recyclerView.setNestedScrollingEnabled(false);


        // Only the codes P, U and NI set a label; any other code leaves the text view as the
        // layout left it.
        switch (mediacationDetail.eStatus) {
            case "P":
                binder.txtMedicationPassCheckOff.setText(getString(R.string.pass));
                break;
            case "U":
                binder.txtMedicationPassCheckOff.setText(getString(R.string.unsatisfactory));
                break;
            case "NI":
                binder.txtMedicationPassCheckOff.setText(getString(R.string.need_improvements));
                break;
        }

        binder.txtFacultyComments.setText(mediacationDetail.tComment);

        // Compared ignoring case, unlike the exact "No" checks above.
        if (mediacationDetail.eIsAcknowledge.equalsIgnoreCase("No")) {
            if (mFrom == 0) {
                // Only mode 0 can acknowledge; in the other mode both the signature card and the
                // button are hidden.
                binder.txtAcknowledge.setVisibility(View.VISIBLE);
            } else {
                binder.cardViewSign.setVisibility(View.GONE);
                binder.txtAcknowledge.setVisibility(View.GONE);
            }
            // The signature field stays editable so a signature can be typed before tapping
            // acknowledge.
            binder.tvSign.setEnabled(true);
            binder.cardViewAcknowledged.setVisibility(View.GONE);
        } else {
            // Already acknowledged: the stored signature is shown read-only together with the
            // acknowledgement time.
            binder.tvSign.setEnabled(false);
            binder.tvSign.setText(mediacationDetail.vStudentSignature);
            binder.txtAcknowledge.setVisibility(View.GONE);
            binder.cardViewAcknowledged.setVisibility(View.VISIBLE);
            String dateAcknowledge = mediacationDetail.dtAcknowledgeDateTime;
            // Converts the server's year-first 24-hour timestamp into month-first 12-hour form
            // with an AM/PM marker.
            dateAcknowledge = Utils.parseDate(dateAcknowledge, "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy hh:mm aa");
            binder.txtAcknowledgeDate.setText(dateAcknowledge);
        }
        // The listener is attached in every case, but the button is visible only when
        // unacknowledged and in mode 0.
        binder.txtAcknowledge.setOnClickListener(this);
    }


    public void setToolBar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.medication_pass_heck_off));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void getMedicationPassDetail() {
        // Requests the full record by iMedicationID to get its list of medication types.
        Call<MedicationPassDetailModel> call = ApiClient.getInstance().getApiInterface().getMedicationPassDetail(mediacationDetail.iMedicationID);
        getMedicationDetail = BaseNetworkCall.Call(mContext, "instructor/medication_details", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    MedicationPassDetailModel detailModel = (MedicationPassDetailModel) response.body();
                    if (detailModel.success.equals("1")) {
                        // Joins the type names with a comma and no space, so types A and B give
                        // "A,B"; the comma is added only once the builder already holds text.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < detailModel.data.types.size(); i++) {
                            if (!TextUtils.isEmpty(builder)) {
                                builder.append(",");
                            }
                            builder.append(detailModel.data.types.get(i).vTypeName);
                        }
                        binder.txtTypeOfMedication.setText(builder.toString());
                    } else {
                        // A reply whose success field is not "1" shows the server's message and
                        // leaves the screen as it is.
                        Utils.showMessage(detailModel.message, (Activity) mContext);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {

            }
        }, true);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtAcknowledge) {
            // A trimmed, non-empty signature is required before anything is sent; blank or
            // spaces-only text shows a prompt instead.
            if (binder.tvSign.getText().toString().trim().length() > 0) {
                webCallAcknowledge();
            } else {
                Utils.showMessage(getString(R.string.please_add_your_signature), this);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_export, menu);

        MenuItem menuItem = menu.findItem(R.id.action_export);
        // The export item's title is built at runtime from the screen's own title string.
        menuItem.setTitle("Export " + getString(R.string.medication_pass_heck_off));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_export) {
            openExportDialog();
        }
        // The superclass also sees the export selection after the dialog opens.
        return super.onOptionsItemSelected(item);
    }

    private void openExportDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_export, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setView(view);
        // The dialog is built from the inflated view, so its fields are found on that view, not on
        // the activity.
        final AlertDialog alertDialogAddWallet = builder.create();
        alertDialogAddWallet.show();
        final EditText editEmail = view.findViewById(R.id.editEmail);
        TextView txtTitle = view.findViewById(R.id.txtHeader);
        txtTitle.setText(getString(R.string.export) + " " + getString(R.string.medication_pass_heck_off));

        view.findViewById(R.id.txt_export).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input and a badly formed address each get their own message; the dialog
                // closes and the export starts only when both checks pass.
                if (!TextUtils.isEmpty(editEmail.getText().toString().trim())) {
                    if (Utils.isValidEmail(editEmail.getText().toString().trim())) {
                        alertDialogAddWallet.dismiss();
                        webCallExport(editEmail.getText().toString().trim());
                    } else {
                        Utils.showMessage(getString(R.string.please_enter_valid_email_address), MedicationPassDetailActivity.this);
                    }
                } else {
                    Utils.showMessage(getString(R.string.please_enter_email_address), MedicationPassDetailActivity.this);
                }
            }
        });
    }


    private void webCallExport(String email) {
        Call<CommonSuccessModel> call;
        // Mode 0 uses the student export call and any other mode the instructor one; both share
        // the same tag.
        if (mFrom == 0) {
            call = ApiClient.getInstance().getApiInterface().studentMedicationExport(mediacationDetail.iMedicationID, email);
        } else {
            call = ApiClient.getInstance().getApiInterface().instructorMedicationExport(mediacationDetail.iMedicationID, email);
        }

        webCallExport = BaseNetworkCall.Call(mContext, "user/medication_export", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel commonSuccessModel = (CommonSuccessModel) response.body();
                    // The server message is shown whatever the success field says, as long as the
                    // HTTP response succeeded.
                    Utils.showMessage(commonSuccessModel.message, MedicationPassDetailActivity.this);
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {

            }
        }, true);
    }


    private void webCallAcknowledge() {
        // Sends the localised "yes" string, the trimmed signature and the device time zone ID, for
        // example "Europe/London".
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().acknowledgeMedication(mediacationDetail.iMedicationID, getString(R.string.yes), binder.tvSign.getText().toString().trim(), TimeZone.getDefault().getID());
        webCallAcknowledge = BaseNetworkCall.Call(mContext, "user/medication_acknowledge", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel successModel = (CommonSuccessModel) response.body();
                    if (successModel.success.equals("1")) {
                        // Screens registered for "UpdateDataMedication" can reload their lists
                        // before this one closes.
                        sendBroadcast(new Intent("UpdateDataMedication"));
                        finish();
                    } else {
                        Utils.showMessage(successModel.message, (Activity) mContext);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {

            }
        }, true);
    }


    @Override
    protected void onDestroy() {
        // Cancels every request still pending before the activity is torn down.
        if (webCallAcknowledge != null) {
            webCallAcknowledge.cancel();
        }
        if (webCallExport != null) {
            webCallExport.cancel();
        }
        if (getMedicationDetail != null) {
            getMedicationDetail.cancel();
        }
        super.onDestroy();
    }

}
