/*
 * Shows a read-only view of one performance record passed in the launching intent under the
 * "Model" extra. bindUI inflates the layout and init fills it. The toolbar is set up first, so the
 * back arrow works even without a record, and then the rating, hospital, skill, role and time
 * fields are copied from the record. parseTime renders the start and end timestamps as times in
 * the device's 12- or 24-hour style.
 */
package com.calmefen.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityDetailsBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.PerformanceReportModel;
import com.calmefen.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PerformanceReportDetailActivity extends BaseActivity
{
    /**
     * The record to display; it stays null when the intent has no "Model" extra.
     */
    PerformanceReportModel.PerformanceListDetails model;
    ActivityDetailsBinding binder;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindUI();
    }


    @Override
    protected void bindUI()
    {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_details);
        init();
    }

    private void init()
    {
        if (getIntent().getExtras().containsKey("Model"))
        {
            model = (PerformanceReportModel.PerformanceListDetails) getIntent().getSerializableExtra("Model");
        }
        setToolBar();

        // Without a record, the fields keep their layout defaults.
        if (model == null)
            return;

        // Hides the rate-now control and shows the saved rating block instead.
        binder.txtGiveRating.setVisibility(View.GONE);
        binder.lnRating.setVisibility(View.VISIBLE);
        binder.txtRateDetails.setText(model.givenRating);
        binder.txtRateComments.setText(model.tComment);
        // A null tTags prints as "Tags : null", because String.format writes null as that text.
        binder.txtTags.setText(String.format("Tags : %s", model.tTags));

        // Hides the picker, since this screen only displays the record.
        binder.ivPicker.setVisibility(View.GONE);
        binder.txtHospitalName.setText(model.vHostpitalName);
        binder.txtHospitalAddress.setText(model.tAddress);
        binder.txtSkillName.setText(model.vSkillName);
        binder.txtTotalTime.setText(model.duration);
        binder.txtParticipation.setText(model.vRoleName);
        binder.txtNote.setText(model.tRoleNote);
        binder.txtStartTime.setText(parseTime(model.dtStartTime));
        binder.txtEndTime.setText(parseTime(model.dtEndTime));

        binder.txtDate.setText(Utils.parseDate(model.dtStartTime));

    }

    public void setToolBar()
    {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.activity_details));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" and returns null if parsing fails, which TextView shows as
     * blank. For a time part of 14:05:00 the result is "14:05" under a 24-hour setting, or "02:05
     * PM" otherwise, with the AM/PM marker taken from the default locale.
     */
    public String parseTime(String timeString)
    {
        SimpleDateFormat inputParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean is24format = DateFormat.is24HourFormat(PerformanceReportDetailActivity.this);
        String pattern;
        if (!is24format) pattern = "hh:mm a"; else pattern = "HH:mm";
        SimpleDateFormat outputParser = new SimpleDateFormat(pattern);
        String parsedTime = null;
        try
        {
            parsedTime = outputParser.format(inputParser.parse(timeString));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return parsedTime;
    }


}
