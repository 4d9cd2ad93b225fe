/*
 * Shows one skill entry of an instructor's logged hospital session, chosen by the "Model" and
 * "Pos" extras, and lets the instructor change the session's end time or go to the rating screen.
 * init reads the extras, fills the views, and shows either the give-rating button and time-picker
 * icon (when the skill is unrated) or the rating already given. Picking a time in openPickerDialog
 * stores the end time in two fields, and Save sends it through WebCallEndSession. A successful
 * reply broadcasts "FinishActivity", which the receiver registered in init answers by closing this
 * screen; onDestroy unregisters that receiver and cancels the pending request. The rating dialogs
 * keep their choices in the type, radio, number and comment fields.
 */
package com.calmefen.instructor.activity;

import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.activity.RatingActivity;
import com.calmefen.databinding.ActivityDetailsBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.EndSessionModel;
import com.calmefen.model.InstructorActivityLogDetailModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityDetails extends BaseActivity implements View.OnClickListener {

    ActivityDetailsBinding binder;
    private BroadcastReceiver receiver;
    /**
     * Handle for the end-session request, kept so onDestroy can cancel it.
     */
    private CancellableCallback callback;
    /**
     * Index into model.skillList of the skill shown; stays 0 when no "Pos" extra is given.
     */
    int mPos;
    InstructorActivityLogDetailModel.HospitalDetails model;
    /**
     * The picked end time in two forms: "yyyy-MM-dd HH:mm" for the request and "hh:mm a" for
     * display. Both stay empty until a time is picked, and Save checks them to decide what to do.
     */
    String mSelectedEndTime = "", mSelectedEndShortTime = "";
    /**
     * Kept in a field so the confirmation dialog can dismiss the rating dialog together with
     * itself.
     */
    AlertDialog alertDialogRating;
    TextView txt1, txt2, txt3, txt4, txt5;
    EditText editRateComments;
    /**
     * ratingType is 1 after choosing detail rating, 2 after number rating and 0 before a choice;
     * numberSelected holds 1 to 5 from the number buttons, or 0 when none was tapped.
     */
    int ratingType = 0, radioSelected = 0, numberSelected = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        // The binding must exist before init runs, since init fills its views.
        binder = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details);
        init();
    }

    private void init() {

        // init expects a "Model" extra; every view below is filled from it.
        if (getIntent().getExtras().containsKey("Model")) {
            model = (InstructorActivityLogDetailModel.HospitalDetails) getIntent().getSerializableExtra("Model");
        }

        if (getIntent().getExtras().containsKey("Pos")) {
            mPos = getIntent().getExtras().getInt("Pos");
        }

        setToolBar();

        // A ratingStatus of "No" (in any case) marks the skill as unrated: the give-rating button
        // and time-picker icon show and the rating block hides. Otherwise the given rating,
        // comment and tags show and the picker icon hides, so the end time can be changed only
        // before rating.
        if (model.skillList.get(mPos).ratingStatus.equalsIgnoreCase("No")) {
            binder.txtGiveRating.setVisibility(View.VISIBLE);
            binder.lnRating.setVisibility(View.GONE);
            binder.ivPicker.setVisibility(View.VISIBLE);
        } else {
            binder.txtGiveRating.setVisibility(View.GONE);
            binder.lnRating.setVisibility(View.VISIBLE);
            binder.txtRateDetails.setText(model.skillList.get(mPos).givenRating);
            binder.txtRateComments.setText(model.skillList.get(mPos).tComment);
            binder.txtTags.setText("Tags : " + model.skillList.get(mPos).tTags);
            binder.ivPicker.setVisibility(View.GONE);
        }

        binder.txtHospitalName.setText(model.vHostpitalName);
        binder.txtHospitalAddress.setText(model.tAddress);
        binder.txtSkillName.setText(model.skillList.get(mPos).vSkillName);
        binder.txtTotalTime.setText(model.duration);
        binder.txtParticipation.setText(model.skillList.get(mPos).vRoleName);
        binder.txtNote.setText(model.skillList.get(mPos).tRoleNote);


        // Start and end show only the time, in the device's 12- or 24-hour style, and the date
        // comes from the start time.
        binder.txtStartTime.setText(parseTime(model.dtStartTime));
        binder.txtEndTime.setText(parseTime(model.dtEndTime));
        binder.txtDate.setText(Utils.parseDate(model.dtStartTime));

        binder.ivPicker.setOnClickListener(this);
        binder.txtGiveRating.setOnClickListener(this);

        // Closes this screen on any "FinishActivity" broadcast, including the one
        // WebCallEndSession sends after a successful update.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, new IntentFilter("FinishActivity"));


    }

    /**
     * Opens a dialog holding the current end time. Tapping that time opens a clock picker, and
     * Save applies the picked value.
     */
    private void openPickerDialog() {

        LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater1.inflate(R.layout.dialog_time_picker, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDetails.this, R.style.MyAlertDialogStyle);

        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView txt_time = view.findViewById(R.id.txtTime);

        // The dialog starts from the end time already shown on screen.
        txt_time.setText(binder.txtEndTime.getText().toString().trim());

        txt_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Time
                Calendar mcurrentTime = Calendar.getInstance();
                // The clock opens at the device's current time, in 12-hour mode, not at the
                // session's end time.
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker = new TimePickerDialog(ActivityDetails.this, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int hrs, int min) {
                        SimpleDateFormat sdfy;
                        SimpleDateFormat sdfs;
                        // The date part is the session's start date, or the next day for a time
                        // before the start, and only hour and minute come from the picker. For
                        // example, hrs 17 and min 30 give "yyyy-MM-dd 17:30" for the request and
                        // "05:30 PM" for display.
                        Calendar calendar = Calendar.getInstance();
                        Date start = null;
                        try {
                            // If the start time can't be parsed, today's date is used and the
                            // next-day check below is skipped.
                            start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(model.dtStartTime);
                            calendar.setTime(start);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        calendar.set(Calendar.HOUR_OF_DAY, hrs);
                        calendar.set(Calendar.MINUTE, min);
                        // Example: a start at 22:00 with 01:15 picked gives 01:15 on the start
                        // date, which is before the start, so one day is added and the end falls
                        // on the following day.
                        if (start != null && calendar.getTime().before(start))
                            calendar.add(Calendar.DATE, 1);

                        Date fDate = calendar.getTime();

                        sdfy = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        sdfs = new SimpleDateFormat("hh:mm a");
                        // Each pick overwrites both fields, so only the last pick before Save
                        // counts.
                        mSelectedEndTime = sdfy.format(fDate);
                        mSelectedEndShortTime = sdfs.format(fDate);
                        txt_time.setText(mSelectedEndShortTime);
                    }
                }, hour, minute, false);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });

        view.findViewById(R.id.txt_Save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shown end time changes only if a time was picked. The end-session request
                // below is made only when an end time has been picked.
                if (!TextUtils.isEmpty(mSelectedEndShortTime))
                    binder.txtEndTime.setText(mSelectedEndShortTime);

                if (!TextUtils.isEmpty(mSelectedEndTime))
                    WebCallEndSession();
                // The dialog closes whether or not a time was picked.
                alertDialog.dismiss();
            }
        });


    }

    /**
     * Sets the title and a back arrow that closes this screen.
     */
    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.activity_details));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and formats its time as "HH:mm" when the device uses
     * the 24-hour clock, else as "hh:mm a". For example, a value ending in 17:30:00 gives "17:30"
     * or "05:30 PM". Returns null when the input doesn't match the pattern.
     */
    public String parseTime(String time) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String pattern = DateFormat.is24HourFormat(ActivityDetails.this) ? "HH:mm" : "hh:mm a";
        SimpleDateFormat output = new SimpleDateFormat(pattern);
        String d = null;

        try {
            d = output.format(input.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Sends the session id, the picked end time and the role "Instructor" to user/end_session.
     * Only a reply with success "1" shows the confirmation message and broadcasts
     * "FinishActivity", which closes this screen through the receiver. Other replies and failures
     * change nothing.
     */
    private void WebCallEndSession() {

        Call<EndSessionModel> upload = ApiClient.getInstance().getApiInterface()
                .endSession(
                        model.iSessionID,
                        mSelectedEndTime,
                        "Instructor"
                );

        callback = BaseNetworkCall.Call(ActivityDetails.this, "user/end_session", upload, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    EndSessionModel mModel = (EndSessionModel) response.body();
                    if (mModel.success.equals("1")) {
                        Utils.showMessage(getString(R.string.end_time_updated), ActivityDetails.this);
                        sendBroadcast(new Intent("FinishActivity"));
                    }
                }

            }

            @Override
            public void onFailure(String tag, Throwable t) {

            }
        }, true);


    }

    /**
     * Builds the rating dialog with its choices, comment box and Submit hidden. Tapping the
     * rating-type label shows the two options, and each option shows its own inputs and Submit and
     * sets ratingType.
     */
    private void openRatingDialog() {
        LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater1.inflate(R.layout.dialog_ratings, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDetails.this, R.style.MyAlertDialogStyle);
        builder.setView(view);

        alertDialogRating = builder.create();
        alertDialogRating.show();

        TextView txtChooseRateType = view.findViewById(R.id.txtChooseRateType);
        TextView txtDetailRating = view.findViewById(R.id.txtDetailRating);
        TextView txtNumberRating = view.findViewById(R.id.txtNumberRating);
        LinearLayout lnNumberRating = view.findViewById(R.id.lnNumberRating);
        lnNumberRating.setVisibility(View.GONE);
        LinearLayout lnRatingOption = view.findViewById(R.id.lnRatingOption);
        lnRatingOption.setVisibility(View.GONE);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        radioGroup.setVisibility(View.GONE);
        editRateComments = view.findViewById(R.id.editComments);
        editRateComments.setVisibility(View.GONE);
        TextView txt_Submit = view.findViewById(R.id.txt_Submit);
        txt_Submit.setVisibility(View.GONE);
        ImageView ivDemoImage = view.findViewById(R.id.ivDemoImage);
        txt1 = view.findViewById(R.id.txt1);
        txt1.setOnClickListener(onNumberClick);
        txt2 = view.findViewById(R.id.txt2);
        txt2.setOnClickListener(onNumberClick);
        txt3 = view.findViewById(R.id.txt3);
        txt3.setOnClickListener(onNumberClick);
        txt4 = view.findViewById(R.id.txt4);
        txt4.setOnClickListener(onNumberClick);
        txt5 = view.findViewById(R.id.txt5);
        txt5.setOnClickListener(onNumberClick);


        txt_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checked radio button is read only at submit time, as its position within the
                // group.
                radioSelected = radioGroup.indexOfChild(view.findViewById(radioGroup.getCheckedRadioButtonId()));

                // Detail rating goes straight to confirmation. Number rating needs a number to
                // have been tapped, or a message is shown instead. Submit stays hidden until a
                // type is chosen, so ratingType is 1 or 2 here.
                if (ratingType == 1) {
                    openConfirmationDialogForRating();
                } else {
                    if (numberSelected == 0) {
                        Utils.showMessage(getString(R.string.please_select_number), ActivityDetails.this);
                    } else {
                        openConfirmationDialogForRating();
                    }
                }

            }
        });

        txtChooseRateType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnRatingOption.setVisibility(View.VISIBLE);
            }
        });
        txtDetailRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtChooseRateType.setText(getString(R.string.detail_rating));
                radioGroup.setVisibility(View.VISIBLE);
                lnNumberRating.setVisibility(View.GONE);
                editRateComments.setVisibility(View.VISIBLE);
                txt_Submit.setVisibility(View.VISIBLE);
                lnRatingOption.setVisibility(View.GONE);
                ivDemoImage.setVisibility(View.GONE);
                ratingType = 1;
            }
        });

        txtNumberRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtChooseRateType.setText(getString(R.string.number_rating));
                lnNumberRating.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                editRateComments.setVisibility(View.VISIBLE);
                txt_Submit.setVisibility(View.VISIBLE);
                lnRatingOption.setVisibility(View.GONE);
                ivDemoImage.setVisibility(View.GONE);
                ratingType = 2;
            }
        });


    }

    /**
     * Clears all five number buttons, then selects the tapped one, so at most one shows as
     * selected and numberSelected matches it.
     */
    View.OnClickListener onNumberClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            txt1.setSelected(false);
            txt2.setSelected(false);
            txt3.setSelected(false);
            txt4.setSelected(false);
            txt5.setSelected(false);

            switch (v.getId()) {
                case R.id.txt1:
                    txt1.setSelected(true);
                    numberSelected = 1;
                    break;

                case R.id.txt2:
                    txt2.setSelected(true);
                    numberSelected = 2;
                    break;

                case R.id.txt3:
                    txt3.setSelected(true);
                    numberSelected = 3;
                    break;

                case R.id.txt4:
                    txt4.setSelected(true);
                    numberSelected = 4;
                    break;

                case R.id.txt5:
                    txt5.setSelected(true);
                    numberSelected = 5;
                    break;
            }
        }
    };

    /**
     * Asks for confirmation. Its Submit closes both this dialog and the rating dialog, so
     * alertDialogRating must already have been set by openRatingDialog.
     */
    private void openConfirmationDialogForRating() {
        LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater1.inflate(R.layout.dialog_information, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDetails.this, R.style.MyAlertDialogStyle);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView txtInstruction = view.findViewById(R.id.txtInstruction);
        txtInstruction.setText(getString(R.string.are_you_sure_to_submit_rating));


        view.findViewById(R.id.txt_Submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialogRating.dismiss();

            }
        });
    }

    /**
     * The picker icon opens the end-time dialog. The give-rating button opens RatingActivity with
     * the session, instructor and chosen skill ids and an "eHow" value of "BYOWNLOGIN".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivPicker:
                openPickerDialog();
                break;

            case R.id.txtGiveRating:
                startActivity(new Intent(ActivityDetails.this, RatingActivity.class)
                        .putExtra("eHow", "BYOWNLOGIN")
                        .putExtra("iSessionID", model.iSessionID)
                        .putExtra("iInstructorID", model.iInstructorID)
                        .putExtra("iID", model.skillList.get(mPos).iID)
                        .putExtra("iSkillID", model.skillList.get(mPos).iSkillID)
                );
                break;

        }
    }

    /**
     * Matches the registration in init and cancels an end-session request that is still pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (callback != null) {
            callback.cancel();
        }
    }
}
