/*
 * Shows one learning contract that arrives as a serialized intent extra, then lets the user export
 * it by email or acknowledge it. bindUI checks the extra and init fills every view from mDetail,
 * including the status line, the answer list and which action button appears. The acknowledge
 * reply replaces mDetail and runs init again, so the screen redraws from the server's copy and a
 * broadcast tells listing screens to refresh. Each request keeps its cancellable handle in a
 * field, and onDestroy cancels both handles.
 */
package com.calmefen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.StudentLearningContractDetailAdapter;
import com.calmefen.databinding.ActivityStudentLearningContractDetailBinding;
import com.calmefen.databinding.DialogAcknowledgeCommentBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.StudentLearningContractListModel;
import com.calmefen.model.StudentLearningContractModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Show Student Learning Contract Detail
 */

public class StudentLearningContractDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in bindUI and reused by each later run of init.
     */
    private ActivityStudentLearningContractDetailBinding binder;
    /**
     * Handle for the export request, kept so onDestroy can cancel it.
     */
    private CancellableCallback webCall;
    /**
     * The contract on screen, read by init and both requests; the code uses details.get(0), so it
     * needs at least one detail entry.
     */
    private StudentLearningContractListModel.StudentLearningContract mDetail;
    /**
     * Handle for the acknowledge request, kept so onDestroy can cancel it.
     */
    private CancellableCallback webCallAcknowledge;
    private int mFrom;

    /**
     * Puts the contract under the "DETAIL" key, which bindUI must find or the activity closes at
     * once.
     */
    public static void newInstance(Context mContext, StudentLearningContractListModel.StudentLearningContract detail) {
        Intent in = new Intent(mContext, StudentLearningContractDetailActivity.class);
        in.putExtra("DETAIL", detail);
        mContext.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        // The layout is set before the extra check, and the missing-extra path returns before
        // init, which would otherwise read a null mDetail.
        binder = DataBindingUtil.setContentView(StudentLearningContractDetailActivity.this, R.layout.activity_student_learning_contract_detail);
        if (getIntent().hasExtra("DETAIL")) {
            mDetail = (StudentLearningContractListModel.StudentLearningContract) getIntent().getSerializableExtra("DETAIL");
            // Falls back to 0 when no user type is stored.
            mFrom = Pref.getPreference(mContext, "USER_TYPE", 0);
        } else {
            finish();
            return;
        }
        init();
    }


    /**
     * Runs on create and again after a successful acknowledge, so each step overwrites the earlier
     * state: it sets the texts and colour, builds a new adapter, and sets both visibilities and
     * the listener again.
     */
    private void init() {
        setToolBar();
        binder.txtInstructorName.setText(mDetail.vInstructor);
        binder.txtDate.setText(Utils.parseDate(mDetail.dAddedDateTime));
        binder.txtFormName.setText(mDetail.vCourse);

        // The status checks run in order and the first match wins. For example, eFormCompleted
        // "no" with eLastUpdateBy "instructor" fails both tests and shows ready-for-review in
        // pink. The comparisons ignore case and use the localized resource strings.
        if (mDetail.eFormCompleted.equalsIgnoreCase(getString(R.string.yes))) {
            binder.txtStatus.setText(mContext.getString(R.string.completed));
            binder.txtStatus.setTextColor(Color.rgb(30, 154, 44)); //completed // green
        } else if (mDetail.eLastUpdateBy.equalsIgnoreCase(mContext.getString(R.string.student))) {
            binder.txtStatus.setText(mContext.getString(R.string.submitted_to_instructor));
            binder.txtStatus.setTextColor(Color.rgb(255, 165, 39)); //yellow // submitted by student to instructor
        } else {
            binder.txtStatus.setText(mContext.getString(R.string.ready_for_review));
            binder.txtStatus.setTextColor(Color.rgb(194, 37, 70)); //pink // submitted by instructor to student
        }

        //set adapter for question answers
        binder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Only the first detail entry is passed to the adapter, so an empty details list throws
        // here.
        binder.recyclerView.setAdapter(new StudentLearningContractDetailAdapter().addAll(Utils.getContractCommentDetail(mDetail.details.get(0))));

        //show/hide acknowledge and improvement plans by who last updated the form
        if (mDetail.eLastUpdateBy.equalsIgnoreCase(getString(R.string.instructor))) {
            //eCompleteByInstructor==yes -> show acknowledge only
            //otherwise -> show improvement plans and the add improvement plan action
            binder.txtAcknowledge.setVisibility(View.VISIBLE);
            // The button text set here also serves as state, because onClick compares it to pick
            // the acknowledge path.
            if (mDetail.eCompleteByInstructor.equalsIgnoreCase(getString(R.string.yes))) {
                binder.txtImprovementPlan.setVisibility(View.GONE);
                binder.txtAcknowledge.setText(getString(R.string.acknowledge));
            } else {
                binder.txtImprovementPlan.setVisibility(View.VISIBLE);
                binder.txtAcknowledge.setText(getString(R.string.add_student_improvement_plan));
            }

        } else {
            // When the student updated last, there is nothing to acknowledge, so both views are
            // hidden.
            binder.txtImprovementPlan.setVisibility(View.GONE);
            binder.txtAcknowledge.setVisibility(View.GONE);
        }
        setListeners();
    }

    private void setListeners() {
        binder.txtAcknowledge.setOnClickListener(this);
    }

    /**
     * Set Action bar
     */
    public void setToolBar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.student_learning_contract));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_export, menu);
        // The menu title is the word "Export " in front of the contract title string.
        menu.findItem(R.id.action_export).setTitle("Export " + getString(R.string.student_learning_contract));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The export item returns true, and every other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_export:
                openExportDialog();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void openExportDialog() {
        // Builds the dialog from dialog_export and shows it, then looks up its views through the
        // inflated view.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_export, null);
        AlertDialog.Builder alertDialogAddWalletBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogAddWalletBuilder.setView(view);
        final AlertDialog alertDialogAddWallet = alertDialogAddWalletBuilder.create();
        alertDialogAddWallet.show();
        TextView txtHeader = (TextView) view.findViewById(R.id.txtHeader);
        txtHeader.setText(R.string.export_student_learning_contract);
        final EditText editEmail = (EditText) view.findViewById(R.id.editEmail);
        TextView txtExport = (TextView) view.findViewById(R.id.txt_export);


        txtExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The email is trimmed before checking. An empty or invalid address shows a
                // message and leaves the dialog open for correction; only a valid one closes it
                // and starts the request.
                if (!TextUtils.isEmpty(editEmail.getText().toString().trim())) {
                    if (Utils.isValidEmail(editEmail.getText().toString().trim())) {
                        alertDialogAddWallet.dismiss();
                        webCall(editEmail.getText().toString().trim());
                    } else {
                        Utils.showMessage(getString(R.string.please_enter_valid_email_address), (Activity) mContext);
                    }
                } else {
                    Utils.showMessage(getString(R.string.please_enter_email_address), (Activity) mContext);
                }

            }
        });

    }


    /**
     * export student learning contract
     *
     * @param email: user inputted email
     */
    private void webCall(String email) {
        // Sends the email and the form ID. A response with success "1" and any other answer both
        // show the server's message, while a non-successful HTTP response shows nothing.
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().learningFormExport(email, mDetail.iLearningFormID);
        // The returned handle is stored so onDestroy can cancel a request that is still running.
        webCall = BaseNetworkCall.Call(mContext, "user/learningform_export", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String apiName, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel mData;
                    mData = (CommonSuccessModel) response.body();
                    if (mData.success.equals("1")) {
                        Utils.showMessage(mData.message, (Activity) mContext);

                    } else {
                        Utils.showMessage(mData.message, (Activity) mContext);
                    }

                }
            }

            @Override
            public void onFailure(String apiName, Throwable t) {

            }
        }, true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.txtAcknowledge:

                // The action is chosen by the visible button text that init set. The
                // improvement-plan text means the instructor has not completed the form, so a
                // reason is asked for and sent with "no". Otherwise "yes" is sent with an empty
                // comment.
                if (binder.txtAcknowledge.getText().toString().equalsIgnoreCase(getString(R.string.add_student_improvement_plan))) {

                    //if plan will not be completed then enter the reason comment.

                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                    final DialogAcknowledgeCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_acknowledge_comment, null, false);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
                    alertDialogBuilder.setView(binding.getRoot());
                    final AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                    binding.txtSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only a zero-length comment is rejected; the text is not trimmed, so
                            // spaces count as a comment.
                            if (TextUtils.isEmpty(binding.editComment.getText().toString())) {
                                showToast(getString(R.string.validate_empty_acknowledge_comment));
                            } else {
                                webCallAcknowledge(binding.editComment.getText().toString(), getString(R.string.no));
                                // The dialog closes only after the request has started, so an
                                // empty comment keeps it open.
                                alertDialog.dismiss();
                            }
                        }
                    });

                } else {//if plan will be completed then no need to enter any reason
                    webCallAcknowledge("", getString(R.string.yes));
                }
                break;
        }
    }

    /**
     * user acknowledge the learning contract
     *
     * @param comment:   appropriate reason for uncompleted improvement plan (in case of incomplete improvement plan)
     * @param eComplete: yes if completed, no if not completed
     */

    private void webCallAcknowledge(final String comment, String eComplete) {
        // Sends the form ID, the first detail's ID, a fixed "yes" acknowledge flag, the completion
        // flag, the comment and the device's default time zone ID.
        Call<StudentLearningContractModel> call = ApiClient.getInstance().getApiInterface().acknowledgeLearningContract(mDetail.iLearningFormID,
                mDetail.details.get(0).iLearningFormDetailID,
                getString(R.string.yes), eComplete, comment, TimeZone.getDefault().getID());
        webCallAcknowledge = BaseNetworkCall.Call(mContext, "user/learningform_acknowledge", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String apiName, Response response) {
                if (response.isSuccessful()) {
                    StudentLearningContractModel mData;
                    mData = (StudentLearningContractModel) response.body();
                    if (mData.success.equals("1")) {
                        // The broadcast lets other screens reload the list. The server's contract
                        // then replaces mDetail, and init redraws the status and buttons, for
                        // example hiding the action once the student becomes the last updater.
                        sendBroadcast(new Intent("com.calmefen.updateLearningFormListing"));
                        mDetail = mData.data;
                        init();
                    } else {
                        Utils.showMessage(mData.message, (Activity) mContext);
                    }

                }
            }

            @Override
            public void onFailure(String apiName, Throwable t) {

            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        // Both handles are checked for null because each request exists only after its user
        // action.
        if (null != webCallAcknowledge)
            webCallAcknowledge.cancel();
        if (null != webCall)
            webCall.cancel();
        super.onDestroy();
    }
}
