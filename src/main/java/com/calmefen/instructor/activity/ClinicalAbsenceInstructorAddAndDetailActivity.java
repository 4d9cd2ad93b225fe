/*
 * Shows one screen in two modes: with an absence record in the launching intent it displays that
 * record read-only, and without one it lets the instructor pick a date, a student and a reason and
 * submit a new absence. init picks the mode from the intent extra, then setUpToolbar and
 * setEditable configure the views for it. In create mode one click listener sends taps to the date
 * picker, the student picker, or validation and submission. The chosen student id and the
 * server-format date sit in fields shared by the pickers and the submit call. The student list is
 * fetched only on the first tap of the student row, and pending calls are cancelled in onDestroy.
 */
package com.calmefen.instructor.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityClinicalAbsenceInstructorAddAndDetailBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.AddAbsenceModel;
import com.calmefen.model.ClinicalAbsenceInstructorModel;
import com.calmefen.model.StudentListModel;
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
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Clinical Absence Activity
 */
public class ClinicalAbsenceInstructorAddAndDetailActivity extends BaseActivity {

    /**
     * The record being shown; it stays null in create mode, and that null is what init uses to
     * choose the mode.
     */
    private ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails model;
    private Context mContext;

    private ActivityClinicalAbsenceInstructorAddAndDetailBinding binder;
    /**
     * Either "create" or "detail", set once in init and read by setUpToolbar.
     */
    private String mFrom;
    /**
     * Once fetched, index 0 holds a synthetic "All" entry and the server's students follow, so
     * dialog positions map directly onto this list.
     */
    private ArrayList<StudentListModel.StudentDetail> mStudentList = new ArrayList<>();
    /**
     * "all" is both the starting value and the id of the synthetic entry, and isValidated rejects
     * it, so submission needs a real student to be picked.
     */
    private String mStudentId = "all";
    /**
     * Always yyyy-MM-dd, while the text view shows the same day as MM-dd-yyyy.
     */
    private String mSendingDate;// Date that sending to server

    private CancellableCallback getStudentList, addAbsenceInstructor;

    /**
     * Passing a null model opens the screen in create mode, because init treats a missing extra as
     * create.
     */
    public static void newInstance(Context mContext, ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails model) {
        Intent i = new Intent(mContext, ClinicalAbsenceInstructorAddAndDetailActivity.class);
        i.putExtra("absence_details", model);
        mContext.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindUI runs init, which reads the intent and sets up the views before onCreate returns.
        bindUI();
        mContext = this;
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_clinical_absence_instructor_add_and_detail);
        init();
    }

    private void init() {
        // getExtras() is assumed non-null here, so callers should launch through newInstance,
        // which always puts the extra, even when its value is null.
        model = (ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails) getIntent().getExtras().getSerializable("absence_details");
        if (model == null) {
            mFrom = "create";
        } else {
            mFrom = "detail";
        }
        setUpToolbar();
    }

    /**
     * set up toolbar, same screen for add and detail so ui will be changed according to the mode
     */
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
     * true gives create mode, with today's date filled in and the date, student and submit rows
     * made clickable; false fills the views from model and detaches the row listeners.
     */
    private void setEditable(boolean b) {
        binder.txtComments.setEnabled(b);
        binder.txtSubmit.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            String formattedTimeStr = convertTimeFormat(Calendar.getInstance().getTime());
            // The displayed MM-dd-yyyy string is passed to Utils.parseDate with both patterns, so
            // the server value defaults to the same day the user sees.
            mSendingDate = Utils.parseDate(formattedTimeStr, "MM-dd-yyyy", "yyyy-MM-dd");
            binder.txtDate.setText(formattedTimeStr);
            binder.txtStudentName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);

            binder.lnDate.setOnClickListener(mOnClickListener);
            binder.lnStudent.setOnClickListener(mOnClickListener);
            binder.txtSubmit.setOnClickListener(mOnClickListener);
        } else {
            // The null check only matters if setEditable(false) is reached without a record;
            // through setUpToolbar, detail mode always has one.
            if (model != null) {
                String formattedTimeStr = convertTimeFormatFrom(model.dtAbsence);
                binder.txtDate.setText(formattedTimeStr);
                binder.txtStudentName.setText(model.studentName);
                binder.txtComments.setText(model.reason);
            }
            // Removing the arrow drawable and the listeners makes the student and date rows look
            // and behave as plain read-only text.
            binder.txtStudentName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binder.lnStudent.setOnClickListener(null);
            binder.lnDate.setOnClickListener(null);
        }
    }

    /**
     * Click listener for different views
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.lnDate) {
                openDatePicker();
            } else if (id == R.id.lnStudent) {
                // A size above 1 means a fetch already returned at least one student besides
                // "All". If the server returned no students, the list holds only "All", so each
                // tap fetches again instead of showing a one-item dialog.
                if (mStudentList.size() > 1)
                    openStudentList();
                else
                    getStudentList();
            } else if (id == R.id.txt_Submit) {
                // Submission is only attempted after a real student and a non-blank reason are
                // present.
                if (isValidated()) {
                    addAbsenceInstructor();
                }
            }
        }
    };

    /**
     * Open DatePickerDialog to select date of absence
     */
    private void openDatePicker() {
        // The picker opens on today's date, not on the date currently shown.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // monthOfYear from DatePicker is zero-based, as Calendar.set expects, so for
                // example 2 means March in both places with no adjustment.
                calendar.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat defaultFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                // Both values come from the same Calendar, so the server date and the displayed
                // date always describe the same day.
                mSendingDate = simpleDateFormat.format(calendar.getTime());
                binder.txtDate.setText(defaultFormat.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        mDatePickerDialog.show();
    }

    /**
     * Add absence for instructor
     * comments = reason for absence
     */
    private void addAbsenceInstructor() {
        String comments = binder.txtComments.getText().toString().trim();
        // The device time zone id is sent with the yyyy-MM-dd date so the server gets the user's
        // local calendar day.
        Call<AddAbsenceModel> addAbsenceInstructor = ApiClient.getInstance().getApiInterface().addAbsenceInstructor(mStudentId, comments, TimeZone.getDefault().getID(), mSendingDate);
        this.addAbsenceInstructor = BaseNetworkCall.Call(this, "instructor/absence", addAbsenceInstructor, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response result) {
                if (result.isSuccessful()) {
                    AddAbsenceModel model = (AddAbsenceModel) result.body();
                    // "1" broadcasts com.calmefen.absenceadded and closes the screen; "0" shows
                    // the server message and goes back. Any other value, and any failure, leaves
                    // the screen open unchanged.
                    if (model.success.equals("1")) {
                        sendBroadcast(new Intent("com.calmefen.absenceadded"));
                        finish();
                    } else if (model.success.equals("0")) {
                        showToast(model.message);
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * All student's list
     */
    private void getStudentList() {
        Call<StudentListModel> myStudentList = ApiClient.getInstance().getApiInterface().getMyStudentList();
        // When this succeeds, the dialog opens right away, so the first tap on the student row
        // both fetches and shows the list.
        getStudentList = BaseNetworkCall.Call(this, "instructor/my_student_list", myStudentList, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response result) {
                if (result.isSuccessful()) {
                    StudentListModel mModel = (StudentListModel) result.body();
                    if (mModel.success.equals("1")) {
                        StudentListModel.StudentDetail model = new StudentListModel.StudentDetail();
                        model.iStudentID = "all";
                        model.vFullname = "All";
                        // Clearing before adding keeps exactly one "All" entry at index 0 when the
                        // list is fetched again.
                        mStudentList.clear();
                        mStudentList.add(model);
                        mStudentList.addAll(mModel.data);
                        openStudentList();
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * Open dialog for all students list
     */
    private void openStudentList() {
        // items is built in the same order as mStudentList, so the tapped position picks the
        // matching student's id. Picking "All" puts mStudentId back to "all", which validation
        // then rejects.
        final CharSequence[] items = new CharSequence[mStudentList.size()];
        for (int i = 0; i < mStudentList.size(); i++) {
            items[i] = mStudentList.get(i).vFullname;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ClinicalAbsenceInstructorAddAndDetailActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.select_student));
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                binder.txtStudentName.setText((items[item]));
                mStudentId = mStudentList.get(item).iStudentID;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Validation for student name and comments or reason for absence
     */
    private boolean isValidated() {
        // Student is checked before the reason, so only the first missing field is reported in the
        // toast.
        if ("all".equals(mStudentId)) {
            showToast(getString(R.string.please_select_student));
            return false;
        }
        if (TextUtils.isEmpty(binder.txtComments.getText().toString().trim())) {
            showToast(getString(R.string.please_enter_rationale));
            return false;
        }
        return true;
    }

    /**
     * Convert date to mm-dd-yyyy
     */
    private static String convertTimeFormat(Date date) {
        // Unlike the picker's formatters, no Locale is given here, so the device's default locale
        // formats today's date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String time = simpleDateFormat.format(date);
        return time;
    }

    /**
     * Convert time from yyyy-mm-dd to mm-dd-yyyy
     */
    private static String convertTimeFormatFrom(String date) {
        // Turns a server date such as yyyy-MM-dd into MM-dd-yyyy. If parsing fails, the stack
        // trace is printed and null is returned, which then goes straight to setText.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy");

        Date date2 = null;
        String str = null;
        try {
            date2 = inputFormat.parse(date);
            str = outputFormat.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    protected void onDestroy() {
        // Both calls are cancelled so their callbacks, which update binder and may finish the
        // activity, do not run after it is destroyed.
        if (addAbsenceInstructor != null)
            addAbsenceInstructor.cancel();
        if (getStudentList != null)
            getStudentList.cancel();
        super.onDestroy();
    }
}
