/*
 * Shows a performance report passed in the intent as a list with sticky date headers. It also
 * shows the user's name, program and school from preferences, the From/To range and the total
 * time. Each entry's start time becomes a date string, and the entry is flagged as a header when
 * that date differs from the previous entry's; StickyReportAdapter and StickyHeaderDecoration use
 * this flag to group rows. An export menu item opens an email dialog, and a valid address sends a
 * performance_report request for the same range. The server's message is then shown, and the
 * request is cancelled in onDestroy if still pending.
 */
package com.calmefen.activity;

import android.content.Context;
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

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.calmefen.R;
import com.calmefen.adapter.StickyReportAdapter;
import com.calmefen.databinding.ActivityCreateSummeryBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.PerformanceReportModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreateSummeryActivity extends BaseActivity {

    StickyReportAdapter adapter;
    ActivityCreateSummeryBinding binder;
    PerformanceReportModel model;
    /**
     * Holds the report entries in model order, each with createdDate and isHeader set in init
     * before the adapter sees them.
     */
    private List<PerformanceReportModel.PerformanceListDetails> mList = new ArrayList<>();
    private StickyHeaderDecoration decor;
    private CancellableCallback webCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_create_summery);
        init();

    }

    private void init() {
        setUpToolbar();
        // The report must be sent under the key "com/calmefen/model". The "From" and "To" extras
        // read below are needed as well.
        if (getIntent().getExtras().containsKey("com/calmefen/model")) {
            model = (PerformanceReportModel) getIntent().getSerializableExtra("com/calmefen/model");
            // One entry is added per pass, so mList.get(i - 1) is always the previous entry. Dates
            // A, A, B give headers true, false, true, and the first entry is always a header.
            for (int i = 0; i < model.data.size(); i++) {
                PerformanceReportModel.PerformanceListDetails details = model.data.get(i);
                // The date string from Utils.parseDate is what neighbouring entries are compared
                // by, so entries whose times differ but share a date fall under one header.
                details.createdDate = Utils.parseDate(model.data.get(i).dtStartTime);
                if (i == 0) {
                    details.isHeader = true;
                } else {
                    if (details.createdDate.equals(mList.get(i - 1).createdDate)) {
                        details.isHeader = false;
                    } else {
                        details.isHeader = true;
                    }
                }
                mList.add(details);
            }
        }
        // Without the report extra the adapter still gets built, over an empty list.
        adapter = new StickyReportAdapter(this, mList);
        binder.list.setAdapter(adapter);
        binder.list.setLayoutManager(new LinearLayoutManager(this));
        decor = new StickyHeaderDecoration(adapter);
        binder.list.addItemDecoration(decor, 0);
        // First and last name are joined with a space, and a missing preference contributes "".
        binder.txtName.setText(Pref.getPreference(this, "FIRST_NAME", "") + " " + Pref.getPreference(this, "LAST_NAME", ""));
        binder.txtProgram.setText(Pref.getPreference(this, "PROGRAM", ""));
        binder.txtSchool.setText(Pref.getPreference(this, "SCHOOL", ""));
        String from = getIntent().getExtras().getString("From");
        String to = getIntent().getExtras().getString("To");
        // Both extras arrive as yyyy-MM-dd and are shown in MMM dd, yyyy form, joined by " To ".
        String fromDate = Utils.parseDate(from, "yyyy-MM-dd", "MMM dd, yyyy");
        String toDate = Utils.parseDate(to, "yyyy-MM-dd", "MMM dd, yyyy");
        binder.txtFromTo.setText(fromDate + " To " + toDate);
        binder.txtTotalTime.setText(model.totalTime);
    }


    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(getString(R.string.create_summary));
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_export, menu);
        MenuItem item = menu.findItem(R.id.action_export);
        // The export title is built at runtime as "Export " followed by the summary string.
        item.setTitle("Export " + getString(R.string.create_summary));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_export:
                openExportDialog();
                break;
        }

        // Returns the superclass result even after handling export.
        return super.onOptionsItemSelected(item);
    }

    private void openExportDialog() {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.dialog_export, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setView(promptsView);

        // The dialog is shown before its views are looked up; the lookups go through promptsView,
        // so they find the inflated views either way.
        final AlertDialog alertDialogAddWallet = alertDialogBuilder.create();
        alertDialogAddWallet.show();
        TextView txtTitle = (TextView) promptsView.findViewById(R.id.txtHeader);
        final EditText editEmail = (EditText) promptsView.findViewById(R.id.editEmail);
        txtTitle.setText(R.string.export_summary);
        TextView txt_done = (TextView) promptsView.findViewById(R.id.txt_export);
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks emptiness first, then format. Only a valid address closes the dialog and
                // sends the request; otherwise the dialog stays open with a message.
                if (!TextUtils.isEmpty(editEmail.getText().toString().trim())) {
                    if (Utils.isValidEmail(editEmail.getText().toString().trim())) {
                        alertDialogAddWallet.dismiss();
                        webCall(editEmail.getText().toString().trim());
                    } else {
                        Utils.showMessage(getString(R.string.please_enter_valid_email_address), CreateSummeryActivity.this);
                    }
                } else {
                    Utils.showMessage(getString(R.string.please_enter_email_address), CreateSummeryActivity.this);
                }
            }
        });
    }

    private void webCall(String s) {
        // Reuses the same From and To extras that init displayed, so the exported range matches
        // the screen.
        Call<PerformanceReportModel> call = ApiClient.getInstance().getApiInterface().getPerformanceReport(s, getIntent().getExtras().getString("From"), getIntent().getExtras().getString("To"), "1");
        webCall = BaseNetworkCall.Call(CreateSummeryActivity.this,
                "user/performance_report",
                call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        if (response.isSuccessful()) {
                            PerformanceReportModel model = (PerformanceReportModel) response.body();
                            // Both branches show the server's message, so success and rejection
                            // differ only in that text. An unsuccessful HTTP response or a failure
                            // shows nothing.
                            if (model.success.equals("1")) {
                                Utils.showMessage(model.message, CreateSummeryActivity.this);
                            } else {
                                Utils.showMessage(model.message, CreateSummeryActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String tag, Throwable error) {

                    }
                }, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels the export request if one was started, so its callback doesn't show a message
        // after the activity is destroyed.
        if (webCall != null)
            webCall.cancel();
        super.onDestroy();
    }
}
