/*
 * Shows one summative evaluation passed in the launching intent and lets the viewer acknowledge
 * it. newInstance puts the record under the "DETAIL" extra, and onCreate calls bindUI, which
 * inflates the layout and then runs init. init reads the record and the stored user type, then
 * fills the header fields, the objectives list and the acknowledgement section. Tapping
 * acknowledge posts the record id, a yes flag, the typed comment and the device time zone. On
 * success it broadcasts a listing-refresh action and closes, and onDestroy cancels any pending
 * request.
 */
package com.calmefen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.SummativeDetailObjectiveAdapter;
import com.calmefen.databinding.ActivitySummativeEvaluationDetailBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.SummativeEvaluationListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class SummativeEvaluationDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in bindUI before init runs; every other method reads views through it, so none of them
     * may run before bindUI.
     */
    private ActivitySummativeEvaluationDetailBinding binder;
    /**
     * Read from the intent in init, which finishes the activity when the extra is absent, so the
     * later code treats it as non-null.
     */
    private SummativeEvaluationListModel.SummativeEvaluation mDetail;
    /**
     * Handle for the acknowledge request, kept so onDestroy can cancel it; it stays null until the
     * acknowledge button is tapped.
     */
    private CancellableCallback webCallAcknowledge;
    /**
     * User type from preferences, defaulting to 0: 0 shows the instructor name and the acknowledge
     * button, and any other value shows the student name.
     */
    private int mFrom;

    /**
     * Entry point for callers: the record travels as a Serializable extra under "DETAIL", the same
     * key init checks.
     */
    public static void newInstance(Context context, SummativeEvaluationListModel.SummativeEvaluation detail) {
        Intent intent = new Intent(context, SummativeEvaluationDetailActivity.class);
        intent.putExtra("DETAIL", detail);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_summative_evaluation_detail);
        init();
    }

    private void init() {
        //Get data from intent

        if (getIntent().hasExtra("DETAIL")) {
            mDetail = (SummativeEvaluationListModel.SummativeEvaluation) getIntent().getSerializableExtra("DETAIL");
            mFrom = Pref.getPreference(mContext, "USER_TYPE", 0);
        } else {
            // Nothing can be shown without the record, so the screen toasts, finishes and returns
            // before touching any view or the toolbar.
            showToast("Summative evaluation details needed");
            finish();
            return;
        }
        setToolBar();
        if (mFrom == 0) {
            binder.txtName.setText(mDetail.vInstructor);
        } else {
            binder.txtName.setText(mDetail.vStudentName);
        }
        binder.txtDate.setText(Utils.parseDate(mDetail.dAddedDateTime));
        binder.txtGrade.setText(mDetail.vGrade);
        // A term of "mid" in any case becomes "MidTerm"; this rewrites the field on the record
        // itself, and other values are shown unchanged.
        if (mDetail.eTerm.equalsIgnoreCase("mid")) {
            mDetail.eTerm = "MidTerm";
        }
        binder.txtEvaluation.setText(mDetail.eTerm);
        binder.txtLocation.setText(mDetail.vHospitalName);
        binder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binder.recyclerView.setAdapter(new SummativeDetailObjectiveAdapter().addAll(mDetail.details));

        // Only "No", ignoring case, counts as unacknowledged; any other value, including "Yes",
        // takes the acknowledged branch with the date and comment.
        if (mDetail.eIsAcknowledge.equalsIgnoreCase("No")) {
            binder.txtComments.setVisibility(View.GONE);
            binder.llAcknowledged.setVisibility(View.GONE);
            // The acknowledge button appears only for user type 0; other users see neither the
            // button nor the acknowledgement block.
            if (mFrom == 0) {
                binder.llBtnAcknowledge.setVisibility(View.VISIBLE);
            }else{
                binder.llBtnAcknowledge.setVisibility(View.GONE);
            }
        } else {
            binder.txtComments.setVisibility(View.VISIBLE);
            binder.llAcknowledged.setVisibility(View.VISIBLE);
            binder.llBtnAcknowledge.setVisibility(View.GONE);

            // Reformats the server timestamp, so a time of 14:05:00 in "yyyy-MM-dd HH:mm:ss" form
            // comes out month-first with "02:05 PM".
            String mDate = Utils.parseDate(mDetail.dAcknowledgeDateTime, "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy hh:mm aa");

            binder.txtAcknowledgeDate.setText(mDate);
            // The comment row stays hidden when the student comment is null or empty, even though
            // the acknowledged block is visible.
            if (TextUtils.isEmpty(mDetail.tStudentComment)) {
                binder.txtComments.setVisibility(View.GONE);

            } else {
                binder.txtComments.setVisibility(View.VISIBLE);
                binder.txtComments.setText(mDetail.tStudentComment);
            }
        }
        // Reached only when the record was present, so the click listener is never attached on the
        // early-return path.
        setListeners();
    }

    private void setListeners() {
        binder.txtAcknowledge.setOnClickListener(this);
    }

    public void setToolBar() {

        // The toolbar is made the action bar before setTitle, so the title lands on it.
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.summative_evaluation));

        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        //click listener on toolbar back button
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // txtAcknowledge is the only view registered with this listener, so any other id falls
        // through.
        switch (view.getId()) {
            case R.id.txtAcknowledge:
                webCallAcknowledge();
                break;
        }
    }

    private void webCallAcknowledge(){
         // Sends the record id, the yes string resource, the comment text exactly as typed
         // (possibly empty) and the device time zone ID, such as "Europe/London".
         Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().acknowledgeSummativeEvaluation(mDetail.iSummetiveEvaluationID,getString(R.string.yes),binder.editComments.getText().toString(), TimeZone.getDefault().getID());
        webCallAcknowledge = BaseNetworkCall.Call(mContext, "user/remediation_comment", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel model = (CommonSuccessModel) response.body();
                    // The server reports success as the string "1"; any other value shows the
                    // server message and keeps the screen open.
                    if(model.success.equals("1")){
                        // The broadcast lets a listening list screen reload before this screen
                        // closes.
                        sendBroadcast(new Intent("com.calmefen.updateSummativeListing"));
                        finish();
                    }else{
                        Utils.showMessage(model.message,(Activity)mContext);
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {

            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels only when the acknowledge request was started.
        if (webCallAcknowledge != null) {
            webCallAcknowledge.cancel();
        }
        super.onDestroy();
    }
}
