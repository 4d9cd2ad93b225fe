/*
 * Shows one remediation record passed in the "REMEDIATION_DETAIL" extra and, in mode 0, lets the
 * user acknowledge it. The int "From" extra picks whose name is shown and whether the Acknowledge
 * button appears. Acknowledging posts "user/remediation_comment" with the record id, the localized
 * yes string and the device time-zone ID. On success it broadcasts "UpdateDataRemediation" and
 * closes; otherwise the server message is shown.
 */
package com.calmefen.instructor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.RemediationCategoryAdapter;
import com.calmefen.databinding.ActivityRemediationDetailBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.RemediationDetail;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class RemediationDetailActivity extends BaseActivity implements View.OnClickListener {


    private static final String TAG = "RemediationDetailActivi";
    /**
     * 0 shows the instructor's name and allows acknowledging; any other value shows the student's
     * name.
     */
    private int mFrom;
    private RemediationDetail.Data remediationDetail;
    private ActivityRemediationDetailBinding binder;
    private CancellableCallback webCallAcknowledge;


    /**
     * from selects the mode described on mFrom; model is the record to display.
     */
    public static void newInstance(Context context, int from, RemediationDetail.Data model) {
        context.startActivity(new Intent(context, RemediationDetailActivity.class)
                .putExtra("From", from)
                .putExtra("REMEDIATION_DETAIL", model));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(RemediationDetailActivity.this, R.layout.activity_remediation_detail);
        init();
    }

    private void init() {
        // Without the detail extra there is nothing to show, so a toast appears and the screen
        // finishes. The return keeps the rest of init from reading the missing record.
        if (getIntent().hasExtra("REMEDIATION_DETAIL")) {
            remediationDetail = (RemediationDetail.Data) getIntent().getExtras().getSerializable("REMEDIATION_DETAIL");
            mFrom = getIntent().getExtras().getInt("From");
        } else {
            showToast("Remediation Details needed");
            finish();
            return;
        }
        setToolBar();
        if (mFrom == 0) {
            binder.txtNameLabel.setText(getString(R.string.instructor));
            binder.txtName.setText(remediationDetail.vInstructor);
        } else {
            binder.txtNameLabel.setText(getString(R.string.student));
            binder.txtName.setText(remediationDetail.vStudentName);
        }

        binder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        RemediationCategoryAdapter categoryAdapter = new RemediationCategoryAdapter();
        // The adapter is filled with the record's categories and attached in one expression.
        binder.recyclerView.setAdapter(categoryAdapter.addAll(remediationDetail.vCategory));
        binder.txtFacultyComments.setText(remediationDetail.tImprovement);
        // "No" in any letter case means not yet acknowledged: the acknowledged card is hidden, and
        // the button shows only in mode 0. Any other value hides the button and shows the card
        // with the acknowledgement time.
        if (remediationDetail.isAcknowledge.equalsIgnoreCase("No")) {
            if (mFrom == 0)
                binder.txtAcknowledge.setVisibility(View.VISIBLE);
            else
                binder.txtAcknowledge.setVisibility(View.GONE);
            binder.cardViewAcknowledged.setVisibility(View.GONE);
        } else {
            binder.txtAcknowledge.setVisibility(View.GONE);
            binder.cardViewAcknowledged.setVisibility(View.VISIBLE);
            // Reformats the server timestamp from 24-hour, year-first to 12-hour, month-first,
            // e.g. time 14:05 becomes 02:05 PM.
            String date = Utils.parseDate(remediationDetail.dAcknowledgeDateTime, "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy hh:mm aa");
            binder.txtAcknowledgeDate.setText(date);
        }
        // The listener is set in every case, but a GONE button cannot be tapped, so only mode 0
        // with an unacknowledged record can trigger the call.
        binder.txtAcknowledge.setOnClickListener(this);
    }

    public void setToolBar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.assigned_clinical));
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAcknowledge:
                webCallAcknowledge();
                break;
        }
    }

    private void webCallAcknowledge() {
        // Sends the record id, the localized yes string as the answer, and
        // TimeZone.getDefault().getID() (a zone ID such as "Europe/London").
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().sentRemediationComment(remediationDetail.iRemediationID, getString(R.string.yes), TimeZone.getDefault().getID());
        webCallAcknowledge = BaseNetworkCall.Call(mContext, "user/remediation_comment", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel model = (CommonSuccessModel) response.body();
                    if (model.success.equals("1")) {
                        // The broadcast goes out before finish(), so screens listening for
                        // "UpdateDataRemediation" can reload.
                        RemediationDetailActivity.this.sendBroadcast(new Intent("UpdateDataRemediation"));
                        finish();
                    } else
                        Utils.showMessage(model.message, (Activity) mContext);
                }
            }

            // Failures take no action, so the screen stays open and the button can be tapped
            // again.
            @Override
            public void onFailure(String url, Throwable throwable) {

            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels the acknowledge request if it is still pending when the screen is destroyed.
        if (webCallAcknowledge != null)
            webCallAcknowledge.cancel();
        super.onDestroy();
    }
}
