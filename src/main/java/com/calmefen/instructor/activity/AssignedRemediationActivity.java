/*
 * Lists the instructor's assigned remediations page by page and opens the detail screen for a
 * tapped item. init sets up the list, pull-to-refresh, a receiver for "UpdateDataRemediation" and
 * an endless-scroll listener. All three load through getData and share the pageNo counter. When
 * started with a "REMEDIATION_ID" extra, it also fetches that remediation and opens its detail
 * screen. onDestroy unregisters the receiver and cancels both kinds of request.
 */
package com.calmefen.instructor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.databinding.ActivityAssignedRemediationBinding;
import com.calmefen.instructor.adapter.AssignedRemediationAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.RemediationDetail;
import com.calmefen.model.RemediationListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class AssignedRemediationActivity extends BaseActivity implements AssignedRemediationAdapter.RemediationClickListener {

    ActivityAssignedRemediationBinding binder;
    private BroadcastReceiver receiver;
    private CancellableCallback getData, remediationDetailCall;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * The page getData asks for. It starts at 1, goes up on each scroll to the end, returns to 1
     * on refresh or broadcast, and goes back down when a later page fails.
     */
    int pageNo = 1;
    AssignedRemediationAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(AssignedRemediationActivity.this, R.layout.activity_assigned_remediation);
        init();
    }

    private void init() {
        setToolBar();
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_green_light);
        // Cancels any running list request, empties the list and reloads from page 1.
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getData != null) {
                    getData.cancel();
                }
                adapter.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });

        // The adapter must exist before the first getData, since its success handler adds into it.
        adapter = new AssignedRemediationAdapter(AssignedRemediationActivity.this);
        if (getIntent() != null && getIntent().hasExtra("REMEDIATION_ID")) {
            remediationDetailCall(getIntent().getStringExtra("REMEDIATION_ID"));
        }
        getData();
        binder.floatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateRemediationActivity.newInstance(mContext);
            }
        });
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getData != null) {
                    getData.cancel();
                }
                adapter.clear();
                pageNo = 1;
                getData();
            }
        };
        registerReceiver(receiver, new IntentFilter("UpdateDataRemediation"));

        // The listener is also kept in a field so onFailure can reset it.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int i, int i1) {
                pageNo++;
                getData();

            }
        });
    }

    /**
     * Fetches one remediation and, on a successful response, opens its detail screen in mode 1;
     * failures are ignored.
     */
    private void remediationDetailCall(String remediationId) {
        Call<RemediationDetail> upload = ApiClient.getInstance().getApiInterface()
                .remediationDetail(
                        remediationId
                );

        remediationDetailCall = BaseNetworkCall.Call(this, "user/remediation_detail", upload, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    RemediationDetail data = (RemediationDetail) response.body();
                    RemediationDetailActivity.newInstance(mContext, 1, data.data);
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {

            }
        }, true);
    }

    /**
     * Unregisters the receiver and cancels whichever of the two requests is still pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (remediationDetailCall != null) {
            remediationDetailCall.cancel();
        }
        if (getData != null) {
            getData.cancel();
        }
    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.assigned_clinical_remediation));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getData() {
        // The loader shows only for the first page, and later pages load without it.
        boolean showLoader = pageNo <= 1;
        Call<RemediationListModel> upload = ApiClient.getInstance().getApiInterface()
                .getRemediationList(
                        "" + pageNo
                );
        getData = BaseNetworkCall.Call(AssignedRemediationActivity.this, "instructor/remediation_list", upload, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    RemediationListModel model = (RemediationListModel) response.body();
                    if (model.success.equals("1")) {
                        // Items are appended on every page. Only page 1 attaches the adapter and
                        // sets the message, so an empty first page shows the server's message and
                        // a filled one clears it.
                        adapter.addAll(model.data);
                        if (pageNo == 1) {
                            binder.list.setAdapter(adapter);
                            binder.txtMsg.setText(adapter.getItemCount() == 0 ? model.message : "");
                        }
                    }

                }

            }

            @Override
            public void onFailure(String tag, Throwable t) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // When a later page fails, pageNo goes back and the scroll listener is reset so
                // the next scroll asks for the same page again; a failed page 1 leaves pageNo at
                // 1.
                if (pageNo > 1) {
                    pageNo--;
                    mScrollListener.resetState();
                }
            }
        }, showLoader);
    }

    @Override
    public void onRemediationClick(RemediationListModel.RemediationDetails details) {
        // Opens the detail screen in mode 1 with the value Utils.copyDetails builds from the
        // tapped item.
        RemediationDetailActivity.newInstance(mContext, 1, Utils.copyDetails(details));
    }
}
