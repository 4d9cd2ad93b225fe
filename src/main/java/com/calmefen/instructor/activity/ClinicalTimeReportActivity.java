/*
 * Instructor screen that collects a date range plus optional hospital and student filters, then
 * loads a paged clinical time report into a list. Every click is routed through onClick. The date
 * rows open pickers that store yyyy-MM-dd values for the request and show MM-dd-yyyy text on
 * screen. The location and student fields fetch their lists from the server while nothing beyond
 * the "All" entry is held, then reuse them in a choice dialog. Submit needs both dates, resets
 * mPageNo to 1 and calls webCall; later pages come from the endless scroll listener, and onDestroy
 * cancels all three request handles.
 */
package com.calmefen.instructor.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityClinicalTimeReportBinding;
import com.calmefen.instructor.adapter.ClinicalTimeReportAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.ClinicalTimeReportModel;
import com.calmefen.model.HospitalListModel;
import com.calmefen.model.StudentListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class ClinicalTimeReportActivity extends BaseActivity  implements View.OnClickListener {

    ActivityClinicalTimeReportBinding binder;
    ClinicalTimeReportAdapter adapter;
    /**
     * Handles returned by BaseNetworkCall.Call, one per request type, kept so onDestroy can cancel
     * any request that was started.
     */
    private CancellableCallback getLocationList, getStudentList,webCall;
    /**
     * Holds a made-up "All" entry at index 0, then the server's hospitals, so a dialog index maps
     * straight to an entry here.
     */
    private List<HospitalListModel.HospitalData> mHospitalList = new ArrayList<>();
    /**
     * Sent as the hospital filter until the user picks one, and equal to the id of the "All"
     * entry.
     */
    String mHospitalId = "all";
    /**
     * Request-format dates; they stay empty until picked, and submit will not run while either is
     * empty.
     */
    private String mFromDate = "", mToDate = "";
    private ArrayList<StudentListModel.StudentDetail> mStudentList = new ArrayList<>();
    private String mStudentId="all";
    LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private DatePickerDialog datePickerDialog;
    /**
     * Page number sent to the report endpoint: page 1 replaces the list, any higher page appends
     * to it.
     */
    int mPageNo=1;
    /**
     * The same list object is handed to the adapter, so later pages are added in place and only
     * need notifyDataSetChanged.
     */
    private ArrayList<ClinicalTimeReportModel.SessionDetails> mSessionList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_clinical_time_report);
        init();
    }

    private void init() {
        setToolBar();
        binder.lnFrom.setOnClickListener(this);
        binder.lnTo.setOnClickListener(this);
        binder.txtLocation.setOnClickListener(this);
        binder.txtStudent.setOnClickListener(this);
        binder.txtSubmit.setOnClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        // The listener's own page argument is ignored and mPageNo is advanced instead; for
        // example, after a submit mPageNo is 1 and the first load-more requests page 2.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                               mPageNo++;
                webCall();
            }
        });
    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.clinical_time_report));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getLocationList() {
        getLocationList = BaseNetworkCall.Call(this, "admin/hospital_list", ApiClient.getInstance().getApiInterface().getHospitalList(), new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    HospitalListModel hospitalListModel = (HospitalListModel) response.body();
                    // The body's success flag is compared as the string "1"; any other value, or
                    // an unsuccessful HTTP response, leaves the list and the screen unchanged.
                    if (hospitalListModel.success.equals("1")) {

                        LogCat.e("size" + hospitalListModel.data.size() + "");
                        // Prepending "All" with id "all" lets index 0 restore the default filter;
                        // clearing first keeps a second fetch from duplicating entries.
                        HospitalListModel.HospitalData hospitalData = new HospitalListModel.HospitalData();
                        hospitalData.vHostpitalName = "All";
                        hospitalData.iHospitalID = "all";
                        mHospitalList.clear();
                        mHospitalList.add(hospitalData);
                        mHospitalList.addAll(hospitalListModel.data);

                        LogCat.e("new size" + hospitalListModel.data.size() + "");
                        // The dialog opens only after a successful load, so the tap that started
                        // the fetch still ends with a dialog.
                        openLocationList();
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable response) {

            }
        }, true);
    }

    private void openLocationList() {
        // Labels are built in list order, so the index the dialog returns addresses both the label
        // array and mHospitalList.
        final CharSequence[] items = new CharSequence[mHospitalList.size()];
        for (int i = 0; i < mHospitalList.size(); i++) {
            items[i] = mHospitalList.get(i).vHostpitalName;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(this.getResources().getString(R.string.schools_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binder.txtLocation.setText(items[which]);
                mHospitalId = mHospitalList.get(which).iHospitalID;
            }
        });
        builder.create().show();
    }

    private void getStudentList() {
        getStudentList = BaseNetworkCall.Call(this, "instructor/my_student_list", ApiClient.getInstance().getApiInterface().getMyStudentList(), new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    StudentListModel courseListModel = (StudentListModel) response.body();
                    if (courseListModel.success.equals("1")) {
                        // Same pattern as the hospital list: an "All" entry with id "all" goes
                        // first, so index 0 restores the default student filter.
                        StudentListModel.StudentDetail studentDetail=new StudentListModel.StudentDetail();
                            studentDetail.iStudentID="all";
                            studentDetail.vFullname ="All";
                        mStudentList.clear();
                        mStudentList.add(studentDetail);
                        mStudentList.addAll(courseListModel.data);
                        openStudentList();
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable response) {

            }
        }, true);
    }

    private void openStudentList() {
        // Labels follow mStudentList order, so the clicked index also selects the matching
        // iStudentID.
        final CharSequence[] items = new CharSequence[mStudentList.size()];
        for (int i = 0; i < mStudentList.size(); i++) {
            items[i] = mStudentList.get(i).vFullname;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(this.getResources().getString(R.string.select_student));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binder.txtStudent.setText(items[which]);
                mStudentId = mStudentList.get(which).iStudentID;
            }
        });
        builder.create().show();
    }

    /**
     * isFrom 0 sets the from date and any other value sets the to date; the picker always opens on
     * today's date, not on the last one chosen.
     */
    private void openDatePicker(int isFrom) {
        final Calendar cldr = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                final Calendar cal = Calendar.getInstance();
                // DatePicker's month is zero-based, as Calendar.set expects, so no adjustment is
                // needed.
                cal.set(year, monthOfYear, dayOfMonth);
                // Two formats are used: sdf1 gives the month-first text shown on screen, while sdf
                // gives the year-first value sent to the server.
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                if (isFrom == 0) {
                    mFromDate = sdf.format(cal.getTime());
                    binder.txtDateFrom.setText(sdf1.format(cal.getTime()));
                } else {
                    mToDate = sdf.format(cal.getTime());
                    binder.txtDateTo.setText(sdf1.format(cal.getTime()));
                }
            }
        }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnFrom:
                openDatePicker(0);
                break;
            case R.id.lnTo:
                openDatePicker(1);
                break;
            case R.id.txtSubmit:
                // The from date is checked before the to date, so only one message is shown at a
                // time.
                if (TextUtils.isEmpty(mFromDate)) {
                    Utils.showMessage(getString(R.string.please_select_from_date),this);
                } else if (TextUtils.isEmpty(mToDate)) {
                    Utils.showMessage(getString(R.string.please_select_to_date),this);
                } else {
                    // Resetting to page 1 makes the response replace the current rows instead of
                    // appending to them.
                    mPageNo=1;
                    webCall();
                }
                break;
            case R.id.txtLocation:
                // More than one entry means server data is already held beside "All"; otherwise
                // the list is fetched, and that fetch opens the dialog.
                if (mHospitalList.size() > 1) {
                    openLocationList();
                } else {
                    getLocationList();
                }
                break;
            case R.id.txtStudent:
                if (mStudentList.size() > 1) {
                    openStudentList();
                } else {
                    getStudentList();
                }
                break;
        }
    }

    private void webCall() {
        // The current page and filters are read when the call is built, so changing a filter only
        // takes effect on the next submit.
        webCall = BaseNetworkCall.Call(this, "instructor/clinical_time_report", ApiClient.getInstance().getApiInterface().getClinicalTimeReport(""+mPageNo,mFromDate,mToDate,mHospitalId,mStudentId), new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    ClinicalTimeReportModel clinicalTimeReportModel = (ClinicalTimeReportModel) response.body();
                    if (clinicalTimeReportModel.success.equals("1")) {
                        // Later pages append to the existing adapter; page 1 clears the rows,
                        // builds a new adapter over mSessionList and clears the message.
                        if (mPageNo > 1) {
                            mSessionList.addAll(clinicalTimeReportModel.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            mSessionList.clear();
                            mSessionList.addAll(clinicalTimeReportModel.data);
                            adapter = new ClinicalTimeReportAdapter(mSessionList);
                            binder.list.setAdapter(adapter);
                            binder.txtMsg.setText("");
                        }
                        // The server's message is shown only when no rows are held after this
                        // response, such as when page 1 comes back empty.
                        if (mSessionList.size() == 0)
                            binder.txtMsg.setText(clinicalTimeReportModel.message);
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable response) {
                // When a later page fails, mPageNo steps back and the listener is reset so
                // scrolling can request that page again; for example, if page 3 fails, mPageNo
                // returns to 2 and the next load-more asks for 3 again.
                if (mPageNo > 1) {
                    mPageNo--;
                    mScrollListener.resetState();
                }
            }
        }, true);


    }

    @Override
    protected void onDestroy() {
        // Each handle is cancelled only if its request was ever started, since handles stay null
        // until the first call.
        if(getLocationList!=null)
            getLocationList.cancel();
        if (getStudentList!=null)
            getStudentList.cancel();
        if(webCall!=null)
            webCall.cancel();
        super.onDestroy();
    }

}
