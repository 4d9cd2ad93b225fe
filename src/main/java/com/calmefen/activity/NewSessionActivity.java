/*
 * Collects a session form through pickers and dialogs, keeps the chosen ids as strings in fields,
 * and sends them to the server as multipart requests. init fixes mIsEdit once, and that flag then
 * decides which rows take taps, which checks save runs, which request goes out and whether the
 * delete item appears. Location and instructor lists are fetched on the first tap and cached, so
 * later taps open the dialog at once. mSkillList is shared with DynamicSkillAdapter, changed by
 * the skill broadcast receiver and flattened by getSessionData at save time. A successful create,
 * edit, end or delete goes through onSessionChanged, and onDestroy unregisters the receiver and
 * cancels the kept calls.
 */
package com.calmefen.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calmefen.R;
import com.calmefen.adapter.DynamicSkillAdapter;
import com.calmefen.databinding.ActivityNewSessionBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.AgentCodeModel;
import com.calmefen.model.CreateSessionModel;
import com.calmefen.model.EditSessionModel;
import com.calmefen.model.EndSessionModel;
import com.calmefen.model.HospitalListModel;
import com.calmefen.model.InstructorListModel;
import com.calmefen.model.SessionListModel;
import com.calmefen.model.SkillDynamicModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The student's session form. "From" "New" starts a session; "Edit" with the open session under
 * "Model" changes its instructor, skills or signature, ends it or deletes it. Skills come back
 * from SkillDetailActivity and DynamicSkillAdapter as "SkillData" broadcasts. Any change that
 * reaches the server sets result 112 and sends "Update", so the open sessions list reloads.
 */
public class NewSessionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code handed to SignActivity; onActivityResult takes a signature back only when the
     * returned code matches this one.
     */
    private static final int REQUEST_SIGN = 101;

    /**
     * Set in bindUI. Every view below is reached through it, so nothing may touch the views before
     * setContentView has run.
     */
    ActivityNewSessionBinding binder;

    // Api Call Cancellable Objects
    private CancellableCallback getHospitalList, getInstructorList, webCallAgentCode, webCallSaveSession,
            webCallEndSession, webCallDeleteSession;

    // List
    private List<HospitalListModel.HospitalData> mHospitalList = new ArrayList<>();
    /**
     * Holds the types of the chosen location only. It is refilled each time a location is picked,
     * and when it is empty, save goes through without a type.
     */
    private List<HospitalListModel.HospitalData.LocationType> mLocationTypeList = new ArrayList<>();
    /**
     * Filled by getInstructorList; while it is non-empty, later taps open the dialog without a
     * network call.
     */
    private List<InstructorListModel.InstructorDetails> mInstructorList = new ArrayList<>();
    /**
     * The adapter holds this same list object, so it has to be changed in place and followed by
     * notifyDataSetChanged. Assigning a new list would leave the adapter showing the old rows.
     */
    private List<SkillDynamicModel> mSkillList = new ArrayList<>();

    private DynamicSkillAdapter adapter;
    private BroadcastReceiver receiver;
    /**
     * Non-null only when the intent carried "Model". Because mIsEdit requires it too, the edit
     * paths read model.iSessionID without a null check.
     */
    private SessionListModel.SessionDetail model;
    /**
     * Assigned only in init and never changed after that.
     */
    private boolean mIsEdit;

    // Id
    String mHospitalId = "", mTypeId = "", mInstructorId = "", mAgentId = "", mAgentCode = "";
    // mStartTime is in the server's "yyyy-MM-dd HH:mm:ss"; mSignature is the Base64 PNG from
    // SignActivity.
    String mStartTime = "", mSignature = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        // DataBindingUtil both sets the content view and returns the binding that holds the views.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_new_session);
        init();
    }

    private void init() {
        if (getIntent().hasExtra("Model")) {
            model = (SessionListModel.SessionDetail) getIntent().getSerializableExtra("Model");
        }
        // The mode check ignores case, so "From" set to "edit" with a Model gives edit mode.
        // "Edit" without a Model falls back to a new session, so edit code never reads a null
        // model.
        mIsEdit = "Edit".equalsIgnoreCase(getIntent().getStringExtra("From")) && model != null;
        // Has to follow the mIsEdit assignment, because the toolbar title depends on it.
        setUpToolbar();

        binder.list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DynamicSkillAdapter(mContext, mSkillList);
        binder.list.setAdapter(adapter);

        // fillSession ends by calling adapter.notifyDataSetChanged, so the adapter has to be
        // created first.
        if (mIsEdit) {
            fillSession();
        } else {
            // editSession sends no location, start time or agent, so these are set on a new
            // session only.
            binder.lnLocation.setOnClickListener(this);
            binder.lnLocationType.setOnClickListener(this);
            binder.lnStartTime.setOnClickListener(this);
            binder.txtVerificationCode.setOnClickListener(this);
            binder.txtEndSession.setVisibility(View.GONE);
        }
        // These rows take taps in both modes. Location, type, start time and agent code stay fixed
        // on an open session.
        binder.lnInstructor.setOnClickListener(this);
        binder.addSkills.setOnClickListener(this);
        binder.flSign.setOnClickListener(this);
        binder.txtSave.setOnClickListener(this);

        // "SkillModel" adds a skill (SkillDetailActivity), "Pos" removes a row and "updatedSkill"
        // follows a note edit (DynamicSkillAdapter). Unregistered in onDestroy.
        registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extras are tested in this order. An intent carrying both "SkillModel" and
                // "Pos" therefore only adds a skill.
                if (intent.hasExtra("SkillModel")) {
                    mSkillList.add((SkillDynamicModel) intent.getSerializableExtra("SkillModel"));
                } else if (intent.hasExtra("Pos")) {
                    // The default is -1 when the extra is absent. The range check drops that case,
                    // as it drops an index past the end, for example Pos 3 with three rows.
                    int pos = intent.getIntExtra("Pos", -1);
                    if (pos >= 0 && pos < mSkillList.size()) {
                        mSkillList.remove(pos);
                    }
                }
                // For "updatedSkill" the adapter has already set the note on the row's own model,
                // so redrawing is all that is left.
                adapter.notifyDataSetChanged();
            }
        }, new IntentFilter("SkillData"));
    }

    /**
     * Shows the open session. The session list carries no location type, so that row is hidden.
     */
    private void fillSession() {
        // Only the name is shown and mHospitalId stays empty. That does no harm, because edit mode
        // skips the location checks and editSession sends no location.
        binder.txtHospitalName.setText(model.vHostpitalName);
        binder.lnLocationType.setVisibility(View.GONE);
        // The agent code of an open session cannot be changed, and this row has no click listener
        // in this mode.
        binder.txtVerificationCode.setVisibility(View.GONE);
        // Seeded from the session, so save passes the instructor check without a new pick.
        mInstructorId = model.iInstructorID;
        binder.txtInstructName.setText(model.vInstructor);
        // Keeps save's start time check satisfied. The time row has no listener in edit mode, so
        // this value is what stays.
        mStartTime = model.dtStartTime;
        binder.txtTime.setText(Utils.parseDate(mStartTime, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm a"));
        // With a saved signature the image is loaded from the server value while mSignature stays
        // empty. Save then accepts the old image, and getSignaturePart leaves the file out.
        if (!TextUtils.isEmpty(model.vDigitalSignatureImage)) {
            binder.txtSign.setVisibility(View.GONE);
            Utils.loadImageView(mContext, binder.imgSign, model.vDigitalSignatureImage);
        }
        // Each saved skill becomes one row. The name and short role name are copied for display,
        // while getSessionData later sends the ids and the note.
        if (model.skillList != null) {
            for (SessionListModel.SkillDetail skill : model.skillList) {
                SkillDynamicModel dynamicModel = new SkillDynamicModel();
                dynamicModel.iCategoryID = skill.iCategoryID;
                dynamicModel.iSkillID = skill.iSkillID;
                dynamicModel.mSkillName = skill.vSkillName;
                dynamicModel.iRoleID = skill.iRoleID;
                dynamicModel.iRoleNameShort = skill.vShortName;
                dynamicModel.tRoleNote = skill.tRoleNote;
                mSkillList.add(dynamicModel);
            }
        }
        // A single refresh after the loop covers all the added rows.
        adapter.notifyDataSetChanged();
        // The end action is wired here and not in init, so only a saved session can be ended.
        binder.txtEndSession.setVisibility(View.VISIBLE);
        binder.txtEndSession.setOnClickListener(this);
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        // The title follows the mode fixed in init.
        setTitle(mIsEdit ? R.string.edit_session : R.string.new_session);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back arrow sets no result, so the caller sees no change.
                finish();
            }
        });
    }

    /**
     * No menu resource holds a delete action, so the item is added here, for a saved session only.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mIsEdit) {
            menu.add(R.string.delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Deleting needs a second confirmation; webCallDeleteSession runs only from
                    // the dialog's positive button.
                    openConfirmDialog(R.string.delete, R.string.session_delete_alert, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            webCallDeleteSession();
                        }
                    });
                    // Returning true marks the click as handled.
                    return true;
                }
            }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnLocation:
                // The first tap fetches the locations and opens the dialog when they arrive, and
                // later taps reuse the cache. If the answer brings no rows the cache stays empty,
                // so the next tap fetches again.
                if (mHospitalList.size() > 0)
                    openLocationList();
                else
                    getHospitalList();
                break;

            case R.id.lnLocationType:
                // The types belong to the chosen location.
                if (TextUtils.isEmpty(mHospitalId))
                    Utils.showMessage(getString(R.string.please_select_location), NewSessionActivity.this);
                else
                    openLocationTypeList();
                break;

            case R.id.lnInstructor:
                // Same caching as for locations: one fetch, then the dialog opens straight from
                // mInstructorList.
                if (mInstructorList.size() > 0)
                    openInstructorList();
                else
                    getInstructorList();
                break;

            case R.id.lnStartTime:
                openStartTimePicker();
                break;

            case R.id.addSkills:
                // Category, skill list and skill detail screens follow; the detail screen sends the
                // chosen skills back as a "SkillData" broadcast.
                startActivity(new Intent(mContext, SkillCategoryActivity.class));
                break;

            case R.id.flSign:
                // The current instructor name is passed along. The drawn signature comes back
                // through onActivityResult under REQUEST_SIGN.
                SignActivity.newInstance(NewSessionActivity.this, REQUEST_SIGN, binder.txtInstructName.getText().toString());
                break;

            case R.id.txt_verification_code:
                openVerificationCodeDialog();
                break;

            case R.id.txt_Save:
                // Checks follow the form order and only the first gap is reported. A location type
                // is asked for only when the location has any. An open session keeps the signature
                // it was saved with unless a new one is drawn.
                if (!mIsEdit && TextUtils.isEmpty(mHospitalId)) {
                    Utils.showMessage(getString(R.string.please_select_location), NewSessionActivity.this);
                } else if (!mIsEdit && mLocationTypeList.size() > 0 && TextUtils.isEmpty(mTypeId)) {
                    Utils.showMessage(getString(R.string.please_select_location_type), NewSessionActivity.this);
                } else if (TextUtils.isEmpty(mInstructorId)) {
                    Utils.showMessage(getString(R.string.please_select_instructor), NewSessionActivity.this);
                } else if (TextUtils.isEmpty(mStartTime)) {
                    Utils.showMessage(getString(R.string.please_select_start_time), NewSessionActivity.this);
                } else if (mSkillList.size() == 0) {
                    Utils.showMessage(getString(R.string.please_add_skill), NewSessionActivity.this);
                } else if (TextUtils.isEmpty(mSignature) && (!mIsEdit || TextUtils.isEmpty(model.vDigitalSignatureImage))) {
                    Utils.showMessage(getString(R.string.please_add_your_signature), NewSessionActivity.this);
                } else if (mIsEdit) {
                    webCallEditSession();
                } else {
                    webCallCreateSession();
                }
                break;

            case R.id.txt_End_Session:
                openConfirmDialog(R.string.end_session, R.string.session_end_alert, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        webCallEndSession();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK, or that has no data, keeps whatever signature was there before.
        if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK && data != null) {
            // The Base64 text is kept as it is for the upload and decoded here only to show a
            // preview.
            mSignature = data.getStringExtra("signature_string");
            byte[] bytes = Base64.decode(mSignature, Base64.DEFAULT);
            binder.imgSign.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            binder.txtSign.setVisibility(View.GONE);
        }
    }

    private void getHospitalList() {
        Call<HospitalListModel> data = ApiClient.getInstance().getApiInterface().getHospitalList();
        // The returned handle is kept so that onDestroy can cancel the call.
        getHospitalList = BaseNetworkCall.Call(NewSessionActivity.this, "admin/hospital_list", data, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response mResponse) {
                if (mResponse.isSuccessful()) {
                    HospitalListModel hospitalListModel = (HospitalListModel) mResponse.body();
                    // success is a string flag and only "1" fills the cache. Appending is enough,
                    // because this fetch is started only while the cache is empty.
                    if (hospitalListModel.success.equals("1")) {
                        mHospitalList.addAll(hospitalListModel.data);
                        // The dialog opens as soon as the data arrive, so the first tap needs no
                        // repeat.
                        openLocationList();
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    private void getInstructorList() {
        Call<InstructorListModel> call = ApiClient.getInstance().getApiInterface().getMyInstructorList();
        getInstructorList = BaseNetworkCall.Call(NewSessionActivity.this, "user/my_instructor_list", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response mResponse) {
                if (mResponse.isSuccessful()) {
                    InstructorListModel instructorListModel = (InstructorListModel) mResponse.body();
                    // Only "1" fills the instructor cache, which then opens straight away as with
                    // locations.
                    if (instructorListModel.success.equals("1")) {
                        mInstructorList.addAll(instructorListModel.data);
                        openInstructorList();
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    private void openLocationList() {
        // Items are built in list order, so the position picked in the dialog indexes
        // mHospitalList directly.
        final CharSequence[] items = new CharSequence[mHospitalList.size()];
        for (int i = 0; i < mHospitalList.size(); i++) {
            items[i] = mHospitalList.get(i).vHostpitalName;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(NewSessionActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getString(R.string.schools_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                binder.txtHospitalName.setText(items[position]);
                mHospitalId = mHospitalList.get(position).iHospitalID;
                // A new location brings its own types, so the chosen type is cleared.
                mLocationTypeList.clear();
                if (mHospitalList.get(position).locationTypes != null)
                    mLocationTypeList.addAll(mHospitalList.get(position).locationTypes);
                mTypeId = "";
                binder.txtLocationType.setText("");
            }
        });
        // The answer may arrive after the screen has begun to close; the dialog is then not shown.
        if (!isFinishing())
            builder.create().show();
    }

    private void openLocationTypeList() {
        final CharSequence[] items = new CharSequence[mLocationTypeList.size()];
        for (int i = 0; i < mLocationTypeList.size(); i++) {
            items[i] = mLocationTypeList.get(i).vType;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(NewSessionActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getString(R.string.select_location_type));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                binder.txtLocationType.setText(items[position]);
                mTypeId = mLocationTypeList.get(position).iTypeID;
            }
        });
        builder.create().show();
    }

    private void openInstructorList() {
        final CharSequence[] items = new CharSequence[mInstructorList.size()];
        for (int i = 0; i < mInstructorList.size(); i++) {
            items[i] = mInstructorList.get(i).vFullname;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(NewSessionActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getString(R.string.instructor_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                binder.txtInstructName.setText(items[position]);
                // Only the id is sent to the server. The name stays on the row and is also what
                // SignActivity receives.
                mInstructorId = mInstructorList.get(position).iInstructorID;
            }
        });
        if (!isFinishing())
            builder.create().show();
    }

    /**
     * A date picker, then a time picker. The picked minute is kept with seconds at zero.
     */
    private void openStartTimePicker() {
        final Calendar calendar = Calendar.getInstance();
        // When parsing gives null, as for the empty starting value, the calendar keeps the current
        // time, so the pickers open at now; otherwise they reopen at the earlier pick.
        Date picked = Utils.parseDate(mStartTime, "yyyy-MM-dd HH:mm:ss");
        if (picked != null)
            calendar.setTime(picked);

        new DatePickerDialog(NewSessionActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                // The time picker opens only after a date is set, so cancelling the date leaves
                // mStartTime unchanged. Its 12 or 24 hour style follows the device setting.
                new TimePickerDialog(NewSessionActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed. For example, a pick of 9:05 PM is stored with time
                        // part "21:05:00" and shown as "09:05 PM".
                        calendar.set(Calendar.SECOND, 0);
                        // Besides fillSession, this is the only place mStartTime is written, so a
                        // new session gets a time only after both pickers are confirmed.
                        mStartTime = Utils.parseDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                        binder.txtTime.setText(Utils.parseDate(calendar.getTime(), "MMM dd, yyyy hh:mm a"));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(NewSessionActivity.this)).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The agent's code is checked against the student's school before it is sent with the
     * session. A code that is not found clears the earlier one.
     */
    private void openVerificationCodeDialog() {
        final EditText editCode = new EditText(mContext);
        editCode.setSingleLine(true);
        // The box is prefilled with the last accepted code so it can be corrected.
        editCode.setText(mAgentCode);

        new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle)
                .setTitle(R.string.verification_code)
                .setView(editCode)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Spaces at the ends are trimmed. A blank entry only shows a message and
                        // sends nothing.
                        String code = editCode.getText().toString().trim();
                        if (TextUtils.isEmpty(code))
                            Utils.showMessage(getString(R.string.please_enter_code), NewSessionActivity.this);
                        else
                            webCallAgentCode(code);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Serves both end and delete. The title also labels the confirm button, and cancel just closes
     * the dialog.
     */
    private void openConfirmDialog(int title, int message, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(title, onConfirm)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // Web-Api Call
    private void webCallAgentCode(String code) {
        // The school id comes from preferences, with "" when none is stored.
        Call<AgentCodeModel> call = ApiClient.getInstance().getApiInterface()
                .agentCode(Pref.getPreference(mContext, "SCHOOL_ID", ""), code);
        webCallAgentCode = BaseNetworkCall.Call(mContext, "user/agent_code", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    AgentCodeModel agentCodeModel = (AgentCodeModel) response.body();
                    if (agentCodeModel.success.equals("1")) {
                        // The agent id and code are stored together from one answer, so create
                        // sends them as a matching pair.
                        mAgentId = agentCodeModel.data.agentID;
                        mAgentCode = code;
                        binder.txtVerificationCode.setText(code + " - " + agentCodeModel.data.agentFullName);
                    } else {
                        mAgentId = "";
                        mAgentCode = "";
                        binder.txtVerificationCode.setText(R.string.verification_code);
                        Utils.showMessage(agentCodeModel.message, NewSessionActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * Text parts are sent as the other multipart screens send them.
     */
    private RequestBody toPart(String value) {
        // An empty string still becomes an empty part. Unset ids such as mTypeId or mAgentId are
        // therefore sent as blanks, not left out.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * The drawn signature as a PNG file part, or null (left out of the request) when none was
     * drawn on this screen.
     */
    private MultipartBody.Part getSignaturePart() {
        if (TextUtils.isEmpty(mSignature))
            return null;
        // The Base64 text is decoded back into PNG bytes for the file body, sent under the field
        // name vDigitalSignatureImage.
        return MultipartBody.Part.createFormData("vDigitalSignatureImage", "signature.png",
                RequestBody.create(MediaType.parse("image/png"), Base64.decode(mSignature, Base64.DEFAULT)));
    }

    /**
     * The skills travel in tSessionData as a JSON array with one entry per skill: iCategoryID,
     * iSkillID, iRoleID and tRoleNote. Skills picked together share one row, their ids joined by
     * commas, so such a row gives one entry for each id.
     */
    private String getSessionData() {
        List<SkillDynamicModel> rows = new ArrayList<>();
        for (SkillDynamicModel skill : mSkillList) {
            // For example, a row with iSkillID "4, 7" gives two entries, "4" and "7", each
            // carrying the row's category, role and note. A row with "4" gives one entry.
            // mSkillList itself is not changed.
            for (String skillId : skill.iSkillID.split(",")) {
                SkillDynamicModel row = new SkillDynamicModel();
                row.iCategoryID = skill.iCategoryID;
                row.iSkillID = skillId.trim();
                row.iRoleID = skill.iRoleID;
                row.tRoleNote = skill.tRoleNote;
                rows.add(row);
            }
        }
        return new Gson().toJson(rows);
    }

    private void webCallCreateSession() {
        // The parts must follow the parameter order of createSession. The device time zone id goes
        // along with the start time picked on this device's clock.
        Call<CreateSessionModel> call = ApiClient.getInstance().getApiInterface().createSession(
                toPart(mHospitalId), toPart(mStartTime), toPart(mInstructorId), toPart(getSessionData()),
                toPart(TimeZone.getDefault().getID()), toPart(mAgentId), toPart(mAgentCode), toPart(mTypeId),
                getSignaturePart());
        // Create and edit share one handle, since a single save click starts only one of them.
        webCallSaveSession = BaseNetworkCall.Call(mContext, "user/create_session_with_agent", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    CreateSessionModel createSessionModel = (CreateSessionModel) response.body();
                    // On "1" the screen closes through onSessionChanged. Any other answer shows
                    // the server's message and leaves the form open for another try.
                    if (createSessionModel.success.equals("1")) {
                        onSessionChanged();
                    } else {
                        Utils.showMessage(createSessionModel.message, NewSessionActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    private void webCallEditSession() {
        // Only the skills, session id, instructor and an optional new signature go out; location,
        // time and agent stay as they were saved.
        Call<EditSessionModel> call = ApiClient.getInstance().getApiInterface().editSession(
                toPart(getSessionData()), toPart(model.iSessionID), toPart(mInstructorId), getSignaturePart());
        webCallSaveSession = BaseNetworkCall.Call(mContext, "user/edit_session", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    EditSessionModel editSessionModel = (EditSessionModel) response.body();
                    if (editSessionModel.success.equals("1")) {
                        onSessionChanged();
                    } else {
                        Utils.showMessage(editSessionModel.message, NewSessionActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * Ends the session now. It then moves to the completed list, which reloads on "Refresh".
     */
    private void webCallEndSession() {
        // The end time is taken at the moment of confirming, to the minute, and sent with
        // "Student" as the third argument.
        Call<EndSessionModel> call = ApiClient.getInstance().getApiInterface().endSession(model.iSessionID,
                Utils.parseDate(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm"), "Student");
        webCallEndSession = BaseNetworkCall.Call(mContext, "user/end_session", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    EndSessionModel endSessionModel = (EndSessionModel) response.body();
                    if (endSessionModel.success.equals("1")) {
                        // Sent before onSessionChanged, so the completed list and the open list
                        // are both told before the screen finishes.
                        sendBroadcast(new Intent("Refresh"));
                        onSessionChanged();
                    } else {
                        Utils.showMessage(endSessionModel.message, NewSessionActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    private void webCallDeleteSession() {
        // The delete answer is read with EditSessionModel, using the same success and message
        // fields.
        Call<EditSessionModel> call = ApiClient.getInstance().getApiInterface().deleteSession(model.iSessionID);
        webCallDeleteSession = BaseNetworkCall.Call(mContext, "user/delete_session", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    EditSessionModel deleteModel = (EditSessionModel) response.body();
                    if (deleteModel.success.equals("1")) {
                        onSessionChanged();
                    } else {
                        Utils.showMessage(deleteModel.message, NewSessionActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * MainActivity waits for 112 on request 111; OpenSessionsFragment reloads on "Update".
     */
    private void onSessionChanged() {
        // The result is set before finish so that it reaches the caller.
        setResult(112);
        sendBroadcast(new Intent("Update"));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in init. init runs from onCreate, so receiver is set by the
        // time this runs.
        unregisterReceiver(receiver);
        // Each handle stays null until its call has been started once, hence the checks before
        // cancel.
        if (getHospitalList != null)
            getHospitalList.cancel();
        if (getInstructorList != null)
            getInstructorList.cancel();
        if (webCallAgentCode != null)
            webCallAgentCode.cancel();
        if (webCallSaveSession != null)
            webCallSaveSession.cancel();
        if (webCallEndSession != null)
            webCallEndSession.cancel();
        if (webCallDeleteSession != null)
            webCallDeleteSession.cancel();
        super.onDestroy();
    }
}
