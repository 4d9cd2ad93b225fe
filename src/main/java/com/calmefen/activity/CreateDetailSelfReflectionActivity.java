/*
 * Lets the user either write a new self-reflection entry addressed to a chosen instructor, or view
 * an existing entry read-only, depending on the boolean passed through newInstance. init reads the
 * intent extras and sets up the toolbar, then branches. Create mode stamps the current time,
 * enables the comment box and wires the instructor picker and submit button. Detail mode fills
 * every field from the passed model and hides submit. The instructor list is fetched on the first
 * picker tap and cached in mInstructorList, and the picked entry's id goes into mInstructorId,
 * which submit needs before addSelfReflection posts the entry.
 */
package com.calmefen.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.calmefen.R;
import com.calmefen.databinding.ActivityCreateDetailSelfReflectionBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.InstructorListModel;
import com.calmefen.model.SelfReflectionModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreateDetailSelfReflectionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * True when composing a new entry; stays false if the intent carries no extras, which selects
     * the read-only branch.
     */
    private boolean isCreate;
    /**
     * Read from the "model" extra only in detail mode; init uses it there without a null check, so
     * a detail launch must always pass it.
     */
    private SelfReflectionModel.SelfReflectionDetails model;

    private ActivityCreateDetailSelfReflectionBinding binder;

    // List
    private List<InstructorListModel.InstructorDetails> mInstructorList = new ArrayList<>();

    // String
    private String mInstructorId;
    /**
     * Server-format timestamp ("yyyy-MM-dd HH:mm:ss") taken once in init and sent on submit, so
     * the entry records when the screen opened, not when submit was pressed.
     */
    private String mFinalTime;

    // Cancellable Api Call
    private CancellableCallback addSelfReflection,getInstructorList;

    /**
     * The extra keys "isCreate" and "model" must match the ones init reads; in create mode any
     * model passed here is ignored.
     */
    public static void newInstance(Context context, boolean isCreate, SelfReflectionModel.SelfReflectionDetails model) {
        Intent intent = new Intent(context, CreateDetailSelfReflectionActivity.class);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_create_detail_self_reflection);
        init();
    }

    private void init() {
        if (getIntent().getExtras() != null) {
            isCreate = getIntent().getExtras().getBoolean("isCreate");

            if (!isCreate)
                model = (SelfReflectionModel.SelfReflectionDetails) getIntent().getExtras().getSerializable("model");
        }

        // Runs after the extras are read because the toolbar title depends on isCreate.
        setUpToolbar();

        if (isCreate) {
            mFinalTime = Utils.parseDate(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
            // The displayed time follows the device clock setting: 15:05 shows as "03:05 PM" under
            // "hh:mm aa" and as "15:05" under "HH:mm".
            if (!DateFormat.is24HourFormat(this)) {
                binder.txtTime.setText(Utils.parseDate(Calendar.getInstance().getTime(), "MMM dd, yyyy hh:mm aa"));
            } else {
                binder.txtTime.setText(Utils.parseDate(Calendar.getInstance().getTime(), "MMM dd, yyyy HH:mm"));
            }
            binder.editComments.setEnabled(true);
            binder.lnInstructor.setOnClickListener(this);
            binder.txtSubmit.setOnClickListener(this);
            binder.txtSubmit.setVisibility(View.VISIBLE);
        } else {

            // An addedBy of "Student" in any letter case shows the instructor as the counterpart;
            // any other value shows the student's name with the instructor summary label.
            if (model.addedBy.equalsIgnoreCase("Student")) {
                binder.tvSummary.setText(getString(R.string.student_summary));
                binder.tvType.setText(getString(R.string.instructor));
                binder.txtInstructName.setText(model.instructor);
            } else {
                binder.tvSummary.setText(getString(R.string.instructor_summary));
                binder.tvType.setText(getString(R.string.student));
                binder.txtInstructName.setText(model.studentName);
            }
            // dtAdded arrives in server format and is re-parsed into the same 12- or 24-hour
            // display format used in create mode.
            if(!DateFormat.is24HourFormat(this)) {
                binder.txtTime.setText(com.calmefen.utility.Utils.parseDate(model.dtAdded, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm aa"));
            }else {
                binder.txtTime.setText(com.calmefen.utility.Utils.parseDate(model.dtAdded, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy HH:mm"));
            }
            binder.editComments.setText(model.comment);
            binder.editComments.setEnabled(false);
            binder.txtSubmit.setVisibility(View.GONE);
        }
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(isCreate ? R.string.create_journal : R.string.journal_detail);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnInstructor:

                // A non-empty cache opens the picker at once; an empty one triggers a fetch, which
                // opens the picker itself when it succeeds.
                if (mInstructorList.size() > 0)
                    openInstructorList();
                else
                    getInstructorList();

                break;

            case R.id.txtSubmit:
                    // Instructor is checked before the comment, so only the first missing item's
                    // message shows; a comment of only spaces counts as empty after trim.
                    if (!TextUtils.isEmpty(mInstructorId)) {
                        if (!TextUtils.isEmpty(binder.editComments.getText().toString().trim())) {
                            addSelfReflection();
                        } else {
                            showMessage(getString(R.string.please_write_your_summary));
                        }
                    } else {
                        showMessage(getString(R.string.please_select_instructor));
                    }
                break;
        }
    }

    /**
     * Only an HTTP success whose body has success "1" fills the cache and opens the picker; any
     * other result leaves the list empty, so the next tap fetches again.
     */
    private void getInstructorList() {

        Call<InstructorListModel> model = ApiClient.getInstance().getApiInterface().getMyInstructorList();
        getInstructorList = BaseNetworkCall.Call(mContext, "user/my_instructor_list", model, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response mResponse) {
                if (mResponse.isSuccessful()) {
                    InstructorListModel instructorListModel = (InstructorListModel) mResponse.body();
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
    private void openInstructorList() {

        // Labels are built in list order so the clicked position indexes back into mInstructorList
        // for the matching iInstructorID.
        final CharSequence[] items = new CharSequence[mInstructorList.size()];
        for (int i = 0; i < mInstructorList.size(); i++) {
            items[i] = mInstructorList.get(i).vFullname;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(CreateDetailSelfReflectionActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.instructor_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                binder.txtInstructName.setText(items[position]);
                mInstructorId = mInstructorList.get(position).iInstructorID;
            }
        });

        AlertDialog dialogs = builder.create();
        // The fetch callback can arrive after the user has left, so the dialog is only shown while
        // the activity is not finishing.
        if (!isFinishing())
            dialogs.show();
    }


    private void addSelfReflection() {
        // Sends the picked instructor id, the trimmed comment and the timestamp fixed in init.
        Call<CommonSuccessModel> signUpModelCall = ApiClient.getInstance().getApiInterface().addSelfReflection(mInstructorId, binder.editComments.getText().toString().trim(),mFinalTime);

        addSelfReflection = BaseNetworkCall.Call(mContext, "user/add_self_reflection", signUpModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response mResponse) {
                if (mResponse.isSuccessful()) {
                    CommonSuccessModel commonSuccessModel = (CommonSuccessModel) mResponse.body();
                    // On success "1" a "Refresh" broadcast lets listening screens reload before
                    // this one closes; any other result keeps the screen open with its input.
                    if(commonSuccessModel.success.equals("1")){
                        sendBroadcast(new Intent("Refresh"));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    private void showMessage(String message) {
        Snackbar.make(binder.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever calls were started so their callbacks do not run against this
        // destroyed activity; a null field means that call never began.
        if (getInstructorList != null)
            getInstructorList.cancel();
        if (addSelfReflection != null)
            addSelfReflection.cancel();
        super.onDestroy();
    }
}
