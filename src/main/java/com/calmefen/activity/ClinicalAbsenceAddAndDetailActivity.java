/*
 * Shows either a form for recording a new clinical absence or the read-only details of an existing
 * one, depending on whether a details object arrives in the launching intent. onCreate builds the
 * layout, init reads the extra and picks the mode, and setUpToolbar passes that mode to
 * setEditable, which either stamps today's date and wires the instructor picker and submit button,
 * or fills the fields from the model. The instructor list is fetched from the server on first tap
 * and kept in mInstructorList, so later taps reuse it once it holds entries. Submit checks that an
 * instructor and a comment are present before posting, and onDestroy cancels any pending call.
 */
package com.calmefen.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityClinicalAbsenceDetailBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.AddAbsenceModel;
import com.calmefen.model.ClinicalAbsenceStudentModel;
import com.calmefen.model.InstructorListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Response;

public class ClinicalAbsenceAddAndDetailActivity extends BaseActivity {

    private ActivityClinicalAbsenceDetailBinding binder;
    private String mFrom;
    private ClinicalAbsenceStudentModel.ClinicalAbsenceDetails model;
    private List<InstructorListModel.InstructorDetails> mInstructorList = new ArrayList<>();
    String mInstructorId = "";
    private Context mContext;
    private String mSendingDate;
    private CancellableCallback addAbsence, getInstructorList;

    /**
     * Passing null details still opens the create form, because init treats a missing
     * "absence_details" value as create mode.
     */
    public static void newInstance(Context context, ClinicalAbsenceStudentModel.ClinicalAbsenceDetails details) {
        Intent intent = new Intent(context, ClinicalAbsenceAddAndDetailActivity.class);
        intent.putExtra("absence_details", details);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
        mContext = ClinicalAbsenceAddAndDetailActivity.this;
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_clinical_absence_detail);
        init();
    }

    /**
     * Presence of the serialized extra is the only thing deciding the mode: any non-null model
     * means detail mode, and null means create mode.
     */
    private void init() {
        model = (ClinicalAbsenceStudentModel.ClinicalAbsenceDetails)
                getIntent().getExtras().getSerializable("absence_details");
        if (model == null) {
            mFrom = "create";
        } else {
            mFrom = "detail";
        }
        setUpToolbar();
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        if (mFrom.equalsIgnoreCase("create")) {
            setTitle(getString(R.string.add_absence));
            setEditable(true);
        } else {
            setTitle(getString(R.string.absence_detail));
            setEditable(false);
        }
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * In create mode the comments field is enabled, submit is shown and both click targets get the
     * shared listener; in detail mode the fields are filled from the model and submit is hidden.
     */
    private void setEditable(boolean isEnabled) {
        binder.txtComments.setEnabled(isEnabled);
        binder.txtSubmit.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        if (isEnabled) {
            // Today's date is displayed as MM-dd-yyyy, while mSendingDate keeps the same day
            // reordered to yyyy-MM-dd, which is the form addAbsence sends to the server.
            String date = convertTimeFormat(Calendar.getInstance().getTime());
            mSendingDate = Utils.parseDate(date, "MM-dd-yyyy", "yyyy-MM-dd");
            binder.txtDate.setText(date);
            binder.lnInstructor.setOnClickListener(mOnClickListener);
            binder.txtSubmit.setOnClickListener(mOnClickListener);
        } else {
            if (model != null) {
                binder.txtDate.setText(convertTimeFormatFrom(model.dtAbsence));
                binder.txtInstructName.setText(model.instructor);
                binder.txtComments.setText(model.reason);
            }

            // Removing the listener stops the instructor row from opening the picker while the
            // screen is read-only.
            binder.lnInstructor.setOnClickListener(null);
        }
    }

    /**
     * A single listener serves both the instructor row and the submit button, dispatching on the
     * view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lnInstructor:
                    if (mInstructorList.size() > 0) {
                        openInstructorList();
                    } else {
                        getInstructorList();
                    }
                    break;
                case R.id.txt_Submit:
                    if (isValidated()) {
                        addAbsence();
                    }
                    break;
            }
        }
    };

    /**
     * Sends the chosen instructor id, the trimmed comment, the device's default time zone id and
     * mSendingDate. A failed call does nothing, so the form stays as it was.
     */
    private void addAbsence() {
        String comment = binder.txtComments.getText().toString().trim();
        addAbsence = BaseNetworkCall.Call(this, "user/absence",
                ApiClient.getInstance().getApiInterface().addAbsence(mInstructorId, comment, TimeZone.getDefault().getID(), mSendingDate),
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String endpoint, Response response) {
                        if (response.isSuccessful()) {
                            AddAbsenceModel model = (AddAbsenceModel) response.body();
                            // On "1" the screen broadcasts com.calmefen.absenceadded so listeners
                            // can refresh, then leaves. On "0" it shows the server message and
                            // also leaves. Any other value keeps the screen open.
                            if (model.success.equals("1")) {
                                sendBroadcast(new Intent("com.calmefen.absenceadded"));
                                onBackPressed();
                            } else if (model.success.equals("0")) {
                                showToast(model.message);
                                onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String endpoint, Throwable t) {
                    }
                }, true);
    }

    /**
     * The instructor is checked before the comment, so at most one toast appears per tap, naming
     * the first missing field.
     */
    private boolean isValidated() {
        if (TextUtils.isEmpty(mInstructorId)) {
            showToast(getString(R.string.please_select_instructor));
            return false;
        } else if (TextUtils.isEmpty(binder.txtComments.getText().toString().trim())) {
            showToast(getString(R.string.please_enter_rationale));
            return false;
        }
        return true;

    }

    /**
     * Locale.ENGLISH keeps the output in the same digit and pattern form whatever the device
     * locale is.
     */
    public static String convertTimeFormat(Date date) {
        SimpleDateFormat ff = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        return ff.format(date);
    }

    /**
     * Reformats a server date from yyyy-MM-dd to MM-dd-yyyy. If parsing fails, the method returns
     * null, and the date view then shows empty text.
     */
    private static String convertTimeFormatFrom(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat f2 = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        String date2 = null;
        try {
            date2 = f2.format(f.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2;
    }

    /**
     * The list is filled, and the picker opened, only when the server answers with success "1".
     * Entries are appended to what is already cached.
     */
    private void getInstructorList() {
        getInstructorList = BaseNetworkCall.Call(this, "user/my_instructor_list",
                ApiClient.getInstance().getApiInterface().getMyInstructorList(),
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String endpoint, Response response) {
                        if (response.isSuccessful()) {
                            InstructorListModel model = (InstructorListModel) response.body();
                            if (model.success.equals("1")) {
                                mInstructorList.addAll(model.data);
                                openInstructorList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String endpoint, Throwable t) {
                    }
                }, true);
    }

    /**
     * Dialog items are built in the same order as mInstructorList, so the tapped index picks the
     * matching instructor id.
     */
    private void openInstructorList() {
        final CharSequence[] items = new CharSequence[mInstructorList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = mInstructorList.get(i).vFullname;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ClinicalAbsenceAddAndDetailActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.instructor_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                binder.txtInstructName.setText(items[item]);
                mInstructorId = mInstructorList.get(item).iInstructorID;
            }
        });
        AlertDialog alert = builder.create();
        // The list can arrive after the user has left the screen, so the dialog is shown only
        // while the activity is not finishing.
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Cancelling both callbacks keeps late responses from touching views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (addAbsence != null) {
            addAbsence.cancel();
        }
        if (getInstructorList != null) {
            getInstructorList.cancel();
        }
        super.onDestroy();
    }
}
