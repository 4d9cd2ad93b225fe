/*
 * Shows the start and end times, duration, instructor name and digital signature of one session
 * passed in as the "Model" argument. init reads the argument and fills the views, and
 * convertTimeFormat turns the stored timestamps into the device's 12- or 24-hour clock style.
 */
package com.calmefen.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.FragmentHospitalOverviewBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SessionListModel;
import com.calmefen.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HospitalOverviewFragment extends BaseFragment {

    FragmentHospitalOverviewBinding binder;
    /**
     * Session read from the arguments in init; every field shown on screen comes from it.
     */
    SessionListModel.SessionDetail model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_hospital_overview, container, false);

        init();

        return binder.getRoot();
    }

    @Override
    public void init() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            model = (SessionListModel.SessionDetail) bundle.getSerializable("Model");

        }

        binder.txtStartTime.setText(convertTimeFormat(model.dtStartTime));
        binder.txtEndTime.setText(convertTimeFormat(model.dtEndTime));
        binder.txtDuration.setText(model.duration);
        binder.txtInstructorName.setText(model.vInstructor);

        // With no signature image the whole signature card is hidden; otherwise the image is
        // loaded, and tapping it opens it in the activity's signature dialog.
        if (!TextUtils.isEmpty(model.vDigitalSignatureImage)) {
            Utils.loadImageView(mContext, binder.imgSign, model.vDigitalSignatureImage);
        } else {
            binder.cardViewSign.setVisibility(View.GONE);
        }

        binder.imgSign.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                ( ( BaseActivity ) mContext ).showSignImgDialog(model.vDigitalSignatureImage);
            }
        });
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp and formats only its time, so a value ending in
     * 14:05:00 gives 02:05 with the locale's AM/PM marker on a 12-hour device and 14:05 on a
     * 24-hour one; a value that cannot be parsed returns null.
     */
    public String convertTimeFormat(String sessionTime) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // define output format
        SimpleDateFormat outputFormat;

        // The clock style follows the device setting at the moment of each call.
        if (!DateFormat.is24HourFormat(getContext())) {
            outputFormat = new SimpleDateFormat("hh:mm a");
        } else {
            outputFormat = new SimpleDateFormat("HH:mm");
        }
        String outputDateStr = null;
        try {
            Date date = inputFormat.parse(sessionTime);
            outputDateStr = outputFormat.format(date);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return outputDateStr;
    }
}
