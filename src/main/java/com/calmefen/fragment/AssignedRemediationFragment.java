/*
 * Lists the remediations assigned to the user one server page at a time, and opens the detail
 * activity for a tapped entry or for an id passed in the arguments. init sets up the toolbar,
 * requests page 1, and wires three reload paths: an "UpdateDataRemediation" broadcast,
 * pull-to-refresh and endless scrolling. Both refresh paths cancel the pending list call, clear
 * the adapter and restart at page 1. mPage is shared state: it is incremented before a load-more
 * request and rolled back if that request fails. Pending calls are cancelled on detach, and the
 * receiver is unregistered on destroy.
 */
package com.calmefen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.adapter.AssignedRemediationStudentAdapter;
import com.calmefen.databinding.FragmentAssignedRemediationBinding;
import com.calmefen.instructor.activity.RemediationDetailActivity;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.RemediationDetail;
import com.calmefen.model.RemediationListStudentModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class AssignedRemediationFragment extends BaseFragment implements AssignedRemediationStudentAdapter.RemediationClickListener {
    DrawerLayoutInteractionListener mListener;
    private FragmentAssignedRemediationBinding binder;
    private AssignedRemediationStudentAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * Handles to the latest requests, kept so they can be cancelled; each new request overwrites
     * its handle.
     */
    private CancellableCallback getRemediationList, getRemediationDetail;
    /**
     * 1-based number of the most recently requested page, sent to the server as text.
     */
    int mPage = 1;
    BroadcastReceiver receiver;
    
    /**
     * The id is stored only when it is non-empty, so a null or "" id gives a fragment that only
     * lists and never opens a detail.
     */
    public static AssignedRemediationFragment newInstance(String remediationId) {
        Bundle bundle = new Bundle();
        AssignedRemediationFragment fragment = new AssignedRemediationFragment();
        if (!TextUtils.isEmpty(remediationId))
            bundle.putString("REMEDIATION_ID", remediationId);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_assigned_remediation, container, false);
        init();
        return binder.getRoot();
    }
    
    @Override
    public void init() {
        setToolBar();
        adapter = new AssignedRemediationStudentAdapter(this);
        // Kept in a field because the endless scroll listener needs it to detect that the end of
        // the list has been reached.
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        getRemediationList();
        // Opened with a specific remediation: show its details right away
        if (getArguments() != null && getArguments().containsKey("REMEDIATION_ID"))
            getRemediationDetail(getArguments().getString("REMEDIATION_ID"));
        // A broadcast with this action from anywhere in the app reloads the list from page 1, the
        // same as a pull-to-refresh.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getRemediationList != null)
                    getRemediationList.cancel();
                adapter.clear();
                mPage = 1;
                getRemediationList();
            }
        };
        // Registered on the context and removed in onDestroy.
        mContext.registerReceiver(receiver, new IntentFilter("UpdateDataRemediation"));
        
        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getRemediationList != null)
                    getRemediationList.cancel();
                adapter.clear();
                mPage = 1;
                getRemediationList();
            }
        });
        
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // mPage is advanced before the request: once page 1 has loaded, scrolling to the
                // end requests page 2.
                ++mPage;
                getRemediationList();
            }
        });
    }
    
    private void getRemediationDetail(String remediationId) {
        Call<RemediationDetail> call = ApiClient.getInstance().getApiInterface()
                .remediationDetail(remediationId);
        getRemediationDetail = BaseNetworkCall.Call(mContext, "user/remediation_detail",
                call, new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        if (response.isSuccessful()) {
                            RemediationDetail responce = (RemediationDetail) response.body();
                            // Opens the activity only when success is "1"; any other outcome or
                            // failure leaves the screen unchanged.
                            if (responce.success.equals("1")) {
                                RemediationDetailActivity.newInstance(mContext, 0, responce.data);
                            }
                        }
                    }
                    
                    @Override
                    public void onFailure(String tag, Throwable t) {
                    
                    }
                }, true);
    }
    
    private void getRemediationList() {
        // The progress indicator appears only for the first page, so later pages load during
        // scrolling without blocking the UI.
        boolean showProgress = false;
        if (mPage <= 1) {
            showProgress = true;
        }
        Call<RemediationListStudentModel> remediationListStudent = ApiClient.getInstance().getApiInterface().getRemediationListStudent("" + mPage);
        getRemediationList = BaseNetworkCall.Call(mContext, "user/remediation_list", remediationListStudent,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        // The refresh spinner is stopped whatever the result.
                        binder.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            RemediationListStudentModel responce = (RemediationListStudentModel) response.body();
                            if (responce.success.equals("1")) {
                                // Items are appended. The adapter is attached only when page 1
                                // arrives, and txtMsg shows the server message only when that page
                                // has no items; otherwise it is cleared.
                                adapter.addAll(responce.data);
                                if (mPage == 1) {
                                    binder.list.setAdapter(adapter);
                                    binder.txtMsg.setText(adapter.getItemCount() == 0 ? responce.message : "");
                                }
                            }
                        }
                    }
                    
                    @Override
                    public void onFailure(String tag, Throwable t) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        // If a later page fails, mPage is rolled back and the scroll state is
                        // reset so the same page is retried. For example, if page 3 fails, mPage
                        // returns to 2 and the next scroll requests page 3 again.
                        if (mPage > 1) {
                            mPage--;
                            mScrollListener.resetState();
                        }
                    }
                }, showProgress);
    }
    
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.assigned_clinical_remediation));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }
    
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DrawerLayoutInteractionListener) {
            mListener = (DrawerLayoutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Cancels the pending requests so their callbacks do not touch the binding after the
        // fragment is detached.
        if (getRemediationDetail != null)
            getRemediationDetail.cancel();
        if (getRemediationList != null)
            getRemediationList.cancel();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
    }
    
    @Override
    public void onRemediationClick(RemediationListStudentModel.RemidiationDetailsStudent remediationDetail) {
        // Converts the tapped list item into a detail model with Utils.copyDetails and opens the
        // same activity used for an id passed in the arguments.
        RemediationDetailActivity.newInstance(mContext, 0, Utils.copyDetails(remediationDetail));
    }
}
