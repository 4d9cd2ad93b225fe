/*
 * Shows a read-only view of one rated skill from history. The skill arrives under the intent extra
 * "Skill" and its history entry under "Detail". Fields are filled only when both extras are
 * present; otherwise only the toolbar is set up. Start and end times are reformatted to match the
 * device's 12- or 24-hour clock setting.
 */
package com.calmefen.instructor.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityDetailsBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.HistoryModel;
import com.calmefen.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HistorySkillDetailActivity extends BaseActivity {

    ActivityDetailsBinding binder;
    HistoryModel.SkillDetails mSkillDetails;
    HistoryModel.HistoryDetails mHistoryDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindUI();

    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_details);
        init();
    }

    private void init() {

        if(getIntent().getExtras().containsKey("Skill"))
            mSkillDetails = (HistoryModel.SkillDetails) getIntent().getSerializableExtra("Skill");
        if(getIntent().getExtras().containsKey("Detail"))
            mHistoryDetails = (HistoryModel.HistoryDetails) getIntent().getSerializableExtra("Detail");
        setToolBar();
        // Both objects are needed because the fields mix skill data (rating, comment, role) with
        // entry data (hospital, duration, times).
        if(mHistoryDetails != null && mSkillDetails != null) {
            // The rating prompt and picker are hidden and the existing rating is shown instead,
            // which keeps this screen read-only.
            binder.txtGiveRating.setVisibility(View.GONE);
            binder.lnRating.setVisibility(View.VISIBLE);
            binder.txtRateDetails.setText(mSkillDetails.givenRating);
            binder.txtRateComments.setText(mSkillDetails.tComment);
            binder.txtTags.setText(String.format("Tags : %s",mSkillDetails.tTags));
            binder.ivPicker.setVisibility(View.GONE);
            binder.txtHospitalName.setText(mHistoryDetails.vHostpitalName);
            binder.txtHospitalAddress.setText(mHistoryDetails.tAddress);
            binder.txtSkillName.setText(mSkillDetails.vSkillName);
            binder.txtTotalTime.setText(mHistoryDetails.duration);
            binder.txtParticipation.setText(mSkillDetails.vRoleName);
            binder.txtNote.setText(mSkillDetails.tRoleNote);
            binder.txtStartTime.setText(parseTime(mHistoryDetails.dtStartTime));
            binder.txtEndTime.setText(parseTime(mHistoryDetails.dtEndTime));
            // The date comes from the same start timestamp as the start time, through
            // Utils.parseDate.
            binder.txtDate.setText(Utils.parseDate(mHistoryDetails.dtStartTime));
        }
    }
    public void setToolBar()
    {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.activity_details));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp and formats it as "hh:mm a" on 12-hour devices or
     * "HH:mm" on 24-hour devices. For example, a time part of 14:05:00 gives "02:05 PM" in an
     * English locale, or "14:05". If the text cannot be parsed, the stack trace is printed and
     * null is returned.
     */
    public String parseTime(String oldTime)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String newTime=null;
        String pattern;
        if(!DateFormat.is24HourFormat(this))
            pattern = "hh:mm a";
        else
            pattern = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try
        {
            Date date = simpleDateFormat.parse(oldTime);
            newTime = sdf.format(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return newTime;
    }

}
