/*
 * Shows an SBARR record passed in through an intent extra: situation, background, assessment,
 * recommendation and response, plus the date, hospital and instructor. An instructor comment block
 * is made visible only for sections whose comment text is non-empty. The options menu's Export
 * item opens a dialog asking for an email address. Once the address is valid, the dialog closes
 * and "user/sbarr_export" is called with the record id and address, and the server's message is
 * shown. Any pending export call is cancelled in onDestroy.
 */
package com.calmefen.instructor.activity;

import android.content.Context;
import android.content.Intent;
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

import com.calmefen.R;
import com.calmefen.databinding.ActivitySbarrDetailsBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.SBARRListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import retrofit2.Response;

public class SBARRDetailInstructorActivity extends BaseActivity {
    /**
     * Set once in init and read again by the export dialog for the record id.
     */
    SBARRListModel.SBARRDetails model;
    ActivitySbarrDetailsBinding binder;
    /**
     * Handle for the latest export request; each export replaces it, and onDestroy cancels it.
     */
    private CancellableCallback webCall;

    /**
     * The extra key is the literal "com/calmefen/model"; init() must read with the same string.
     */
    public static void newInstance(Context context, SBARRListModel.SBARRDetails model) {
        context.startActivity(new Intent(context, SBARRDetailInstructorActivity.class)
                .putExtra("com/calmefen/model", model));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_sbarr_details);
        init();
    }

    private void init() {
        // The read uses the same key that newInstance writes.
        if (getIntent().getExtras().containsKey("com/calmefen/model"))
            model = (SBARRListModel.SBARRDetails) getIntent().getSerializableExtra("com/calmefen/model");
        setToolBar();
        binder.txtDate.setText(Utils.parseDate(model.dtAdded));
        binder.txtHospitalName.setText(model.vHostpitalName);
        // The name row is labelled as the instructor's name, matching vInstructor below.
        binder.txtNameTitle.setText(getString(R.string.instructor_name));
        binder.txtName.setText(model.vInstructor);
        binder.txtSituation.setText(model.tSituation);
        binder.txtBackground.setText(model.tBackground);
        binder.txtAssessment.setText(model.tAssessment);
        binder.txtRecommendation.setText(model.tRecommendation);
        binder.txtResponse.setText(model.tResponse);

        // TextUtils.isEmpty treats null and "" alike, so in either case the comment block keeps
        // the visibility set in the layout. The same rule repeats for all five sections.
        if (!TextUtils.isEmpty(model.tSituationInstructor)) {
            binder.llSituationComment.setVisibility(View.VISIBLE);
            binder.txtSituationComment.setText(model.tSituationInstructor);
        }
        if (!TextUtils.isEmpty(model.tBackgroundInstructor)) {
            binder.llBackgroundComment.setVisibility(View.VISIBLE);
            binder.txtBackgroundComment.setText(model.tBackgroundInstructor);
        }
        if (!TextUtils.isEmpty(model.tAssessmentInstructor)) {
            binder.llAssessmentComment.setVisibility(View.VISIBLE);
            binder.txtAssessmentComment.setText(model.tAssessmentInstructor);
        }
        if (!TextUtils.isEmpty(model.tRecommendationInstructor)) {
            binder.llRecommendationComment.setVisibility(View.VISIBLE);
            binder.txtRecommendationComment.setText(model.tRecommendationInstructor);
        }
        if (!TextUtils.isEmpty(model.tResponseInstructor)) {
            binder.llResponseComment.setVisibility(View.VISIBLE);
            binder.txtResponseComment.setText(model.tResponseInstructor);
        }

    }

    public void setToolBar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.sbarr_details));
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
        MenuItem item = menu.findItem(R.id.action_export);
        // The menu title is built at runtime by prefixing "Export " to the screen title string.
        item.setTitle("Export " + getString(R.string.sbarr_details));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_export:
                // After opening the dialog the item still falls through to super's handling.
                openExportDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openExportDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the dialog builder supplies the container through
        // setView.
        View view = inflater.inflate(R.layout.dialog_export, null);
        AlertDialog.Builder alertDialogAddWalletBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alertDialogAddWalletBuilder.setView(view);
        AlertDialog alertDialogAddWallet = alertDialogAddWalletBuilder.create();
        alertDialogAddWallet.show();

        final EditText editEmail = (EditText) view.findViewById(R.id.editEmail);
        TextView txt_export = (TextView) view.findViewById(R.id.txt_export);

        // Checks for an empty address first, then its format. Only a valid address dismisses the
        // dialog and starts the call, so a failed check leaves the dialog open for correction.
        txt_export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editEmail.getText().toString().trim())) {
                    if (Utils.isValidEmail(editEmail.getText().toString().trim())) {
                        alertDialogAddWallet.dismiss();
                        // The id comes from the model loaded in init, so export works only after
                        // init has set it.
                        webCall(model.iSbarrID, editEmail.getText().toString().trim());
                    } else {
                        Utils.showMessage(getString(R.string.please_enter_valid_email_address), SBARRDetailInstructorActivity.this);
                    }
                } else {
                    Utils.showMessage(getString(R.string.please_enter_email_address), SBARRDetailInstructorActivity.this);
                }
            }
        });

    }

    private void webCall(String iSBARNID, String email) {
        webCall = BaseNetworkCall.Call(SBARRDetailInstructorActivity.this, "user/sbarr_export", ApiClient.getInstance().getApiInterface().sbarrExport(iSBARNID, email), new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel model = (CommonSuccessModel) response.body();
                    // Both branches show model.message, so the user sees the server's text whether
                    // success is "1" or not.
                    if (model.success.equals("1")) {
                        Utils.showMessage(model.message, SBARRDetailInstructorActivity.this);
                    } else {
                        Utils.showMessage(model.message, SBARRDetailInstructorActivity.this);
                    }
                }
            }

            // Failures take no action; the user gets no message and can export again from the
            // menu.
            @Override
            public void onFailure(String url, Throwable throwable) {

            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels the export request if it is still pending when the screen is destroyed.
        if (webCall != null)
            webCall.cancel();
        super.onDestroy();
    }
}
