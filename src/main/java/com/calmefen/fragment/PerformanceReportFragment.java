/*
 * Lets the user pick a from date and a to date, then requests a performance report for that range
 * and opens CreateSummeryActivity with the result. Each date picker stores its choice twice: as a
 * Date, which sets the starting point and limits of the other picker, and as a yyyy-MM-dd string
 * sent to the server, while the screen shows MM-dd-yyyy. The create action sends the request only
 * once both strings are set. The hosting activity must implement DrawerLayoutInteractionListener,
 * because onAttach rejects any other context and setToolBar, called through init from
 * onCreateView, passes the toolbar to it.
 */
package com.calmefen.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.activity.CreateSummeryActivity;
import com.calmefen.databinding.FragmentPerformanceReportBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.PerformanceReportModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PerformanceReportFragment extends BaseFragment implements View.OnClickListener {
    private FragmentPerformanceReportBinding binder;
    private List<PerformanceReportModel.PerformanceListDetails> mList = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach; setToolBar calls it directly, so init can only run
     * between those two callbacks.
     */
    DrawerLayoutInteractionListener mListener;
    private DatePickerDialog datePickerDialog;
    /**
     * Null until a date of that type is picked; they seed the picker and set its minimum and
     * maximum dates.
     */
    private Date fromDate, toDate;
    /**
     * Server-format strings; while either is null or empty, the report request is refused with a
     * message.
     */
    private String mFromDate, mToDate;
    /**
     * Latest report request, cancelled in onDetach.
     */
    private CancellableCallback webCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_performance_report, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        binder.txtCreateSummery.setOnClickListener(this);
        binder.lnFrom.setOnClickListener(this);
        binder.lnTo.setOnClickListener(this);
    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.reports));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejecting the host here fails at attach time, before setToolBar would need the listener.
        if (context instanceof DrawerLayoutInteractionListener) {
            mListener = (DrawerLayoutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (webCall != null) {
            webCall.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnFrom:
                openDatePicker(0);
                break;

            case R.id.lnTo:
                openDatePicker(1);
                break;

            case R.id.txtCreate_summery:
                // Only presence is checked here; the order of the two dates is kept by the limits
                // set in openDatePicker.
                if (TextUtils.isEmpty(mFromDate)) {
                    Utils.showMessage(getString(R.string.please_select_from_date), getActivity());
                    return;
                }
                if (TextUtils.isEmpty(mToDate)) {
                    Utils.showMessage(getString(R.string.please_select_to_date), getActivity());
                    return;
                }
                webCall();
                break;
        }
    }


    // pickerType: 0 = from date, 1 = to date
    private void openDatePicker(int pickerType) {
        // Opens on today unless a date of the same type was picked before, in which case it
        // reopens on that date.
        Calendar calendar = Calendar.getInstance();
        if (pickerType == 0 && fromDate != null) {
            calendar.setTime(fromDate);
        } else if (pickerType == 1 && toDate != null) {
            calendar.setTime(toDate);
        }

        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // month is zero-based in both DatePicker and Calendar, so it passes through
                // unchanged; the time of day stays at the current time, but only the date is
                // formatted.
                cal.set(year, month, dayOfMonth);

                // spf builds the string sent to the server, and sdf builds the text shown to the
                // user.
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");

                if (pickerType == 0) {
                    fromDate = cal.getTime();
                    mFromDate = spf.format(fromDate);
                    binder.txtFromDate.setText(sdf.format(fromDate));
                } else {
                    toDate = cal.getTime();
                    mToDate = spf.format(toDate);
                    binder.txtToDate.setText(sdf.format(toDate));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The to picker runs from the chosen from date up to today. The from picker is capped at
        // the chosen to date, or at today when no to date exists yet. Neither picker may go past
        // today.
        if (pickerType == 1 && fromDate != null) {
            datePickerDialog.getDatePicker().setMinDate(fromDate.getTime());
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        } else if (pickerType == 0 && toDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(toDate.getTime());
        } else {
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }
        datePickerDialog.show();
    }

    private void webCall() {
        // Sends the two yyyy-MM-dd strings, with an empty first argument and "0" as the last.
        Call<PerformanceReportModel> call = ApiClient.getInstance().getApiInterface().getPerformanceReport("", mFromDate, mToDate, "0");
        webCall = BaseNetworkCall.Call(mContext, "user/performance_report", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    PerformanceReportModel model = (PerformanceReportModel) response.body();
                    if (model.success.equals("1")) {
                        mList.clear();
                        mList.addAll(model.data);
                        // With at least one row, the summary screen opens with the whole model and
                        // both server-format dates. An empty result shows the server message
                        // instead.
                        if (mList.size() > 0) {
                            startActivity(new Intent(mContext, CreateSummeryActivity.class).putExtra("com/calmefen/model", model)
                                    .putExtra("From", mFromDate)
                                    .putExtra("To", mToDate));
                        } else {
                            binder.txtMsg.setText(model.message);
                        }
                    }
                }
            }

            // This listener does nothing on failure, so the screen stays as it was.
            @Override
            public void onFailure(String tag, Throwable throwable) {

            }
        }, true);
    }
}
