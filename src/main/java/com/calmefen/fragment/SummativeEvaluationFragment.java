/*
 * Shows the student's summative evaluations as a paged list from user/summativeform_list and opens
 * SummativeEvaluationDetailActivity for a tapped item. init sets up the toolbar and list and
 * requests page 1. When an id was passed in, init also fetches that evaluation's detail once and
 * opens it. Refresh by swipe, or by a broadcast with action com.calmefen.updateSummativeListing,
 * clears the adapter and reloads page 1, and the endless scroll listener loads later pages. The
 * mPage field links these triggers to the response callbacks, which use it to attach the adapter,
 * show the empty message or roll back a failed page.
 */
package com.calmefen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.activity.SummativeEvaluationDetailActivity;
import com.calmefen.adapter.SummativeEvaluationStudentAdapter;
import com.calmefen.databinding.FragmentSummativeEvaluationBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SummativeEvaluationDetailModel;
import com.calmefen.model.SummativeEvaluationListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import retrofit2.Call;
import retrofit2.Response;

public class SummativeEvaluationFragment extends BaseFragment implements SummativeEvaluationStudentAdapter.EvaluationClickListener {

    private static final String TAG = "SummativeEvaluationFrag";
    private FragmentSummativeEvaluationBinding binder;
    private CancellableCallback getEvaluationDetail;
    private CancellableCallback getEvaluationList;
    /**
     * Current page: 1 after creation, refresh or broadcast; raised per onLoadMore and lowered
     * again when that page fails.
     */
    int mPage = 1;
    BroadcastReceiver receiver;
    private SummativeEvaluationStudentAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    DrawerLayoutInteractionListener mListener;

    /**
     * Only a non-empty id is put in the arguments; with null or empty, init finds no key and opens
     * no detail.
     */
    public static SummativeEvaluationFragment newInstance(String id) {
        Bundle args = new Bundle();
        SummativeEvaluationFragment fragment = new SummativeEvaluationFragment();
        if (!TextUtils.isEmpty(id))
            args.putString("SUMMATIVE_EVALUATION_ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init is called on every view creation; it needs binder, and it needs mListener, which is
        // already set by onAttach.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_summative_evaluation, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();

        adapter = new SummativeEvaluationStudentAdapter(this);
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        // The adapter is attached to the list only once page 1 returns successfully.
        getEvaluationList();

        if (getArguments() != null && getArguments().containsKey("SUMMATIVE_EVALUATION_ID")) {
            Log.e(TAG, "init() called with id: " + getArguments().getString("SUMMATIVE_EVALUATION_ID"));
            getEvaluationDetail(getArguments().getString("SUMMATIVE_EVALUATION_ID"));
            // Removing the key after use means a later view recreation, which runs init again,
            // does not fetch and open the same detail a second time.
            getArguments().remove("SUMMATIVE_EVALUATION_ID");
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears and restarts at page 1; with mPage at 1, getEvaluationList cancels the
                // request still running.
                adapter.clear();
                mPage = 1;
                getEvaluationList();
            }
        };
        // Unregistered in onDestroy; any broadcast with this action reloads from page 1.
        mContext.registerReceiver(receiver, new IntentFilter("com.calmefen.updateSummativeListing"));

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                mPage = 1;
                getEvaluationList();
            }
        });

        // The page argument is unused; mPage is raised instead, e.g. from 1 to 2 on the first
        // end-of-list.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                mPage++;
                getEvaluationList();
            }
        });
    }

    /**
     * Requests the detail for id and opens the detail activity with obj.data when the body reports
     * success "1". A failed request does nothing, and the last argument true asks for the progress
     * indicator.
     */
    private void getEvaluationDetail(String id) {
        Log.e(TAG, "getEvaluationDetail() called with: id = [" + id + "]");
        Call<SummativeEvaluationDetailModel> call = ApiClient.getInstance().getApiInterface().summativeDetailStudent(id);
        getEvaluationDetail = BaseNetworkCall.Call(mContext, "user/summativeform_detail", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {

                    Log.e(TAG, "onSuccess: response successfull");
                    final SummativeEvaluationDetailModel obj = (SummativeEvaluationDetailModel) response.body();
                    if (obj.success.equals("1")) {
                        Log.e(TAG, "onSuccess: SummativeEvaluationDetailActivity initiated");
                        SummativeEvaluationDetailActivity.newInstance(mContext, obj.data);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {

            }
        }, true);
    }

    private void getEvaluationList() {
        // Only page-1 loads ask for the progress indicator.
        boolean showProgressBar = mPage <= 1;
        // Starting page 1 again cancels the previous list request first.
        if (mPage == 1 && getEvaluationList != null)
            getEvaluationList.cancel();
        Call<SummativeEvaluationListModel> listModelCall = ApiClient.getInstance().getApiInterface().getSummativeListStudent("" + mPage);
        getEvaluationList = BaseNetworkCall.Call(mContext, "user/summativeform_list", listModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                // The swipe spinner stops on any reply.
                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SummativeEvaluationListModel obj = (SummativeEvaluationListModel) response.body();
                    if (obj.success.equals("1")) {
                        // Only bodies with success "1" add items; others are ignored silently.
                        adapter.addAll(obj.data);
                        // The first page attaches the adapter and sets txtMsg: for example, no
                        // evaluations shows obj.message, while any items leave it blank.
                        if (mPage == 1) {
                            binder.list.setAdapter(adapter);
                            binder.txtMsg.setText(adapter.getItemCount() == 0 ? obj.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // A failed page above 1 puts mPage back by one, e.g. from 3 to 2, so the next
                // scroll asks for page 3 again; resetState is called on the scroll listener
                // alongside.
                if (mPage > 1) {
                    mPage--;
                    mScrollListener.resetState();
                }
            }
        }, showProgressBar);
    }

    /**
     * Requires mContext to be an AppCompatActivity and mListener to be set; it installs the
     * toolbar, sets the title and links the toolbar to the drawer.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.summative_evaluation));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without DrawerLayoutInteractionListener makes attach throw a RuntimeException.
        if (context instanceof DrawerLayoutInteractionListener) {
            mListener = (DrawerLayoutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host and cancels any detail or list request that was started.
        mListener = null;
        if (getEvaluationDetail != null)
            getEvaluationDetail.cancel();
        if (getEvaluationList != null)
            getEvaluationList.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call in init.
        mContext.unregisterReceiver(receiver);
    }

    @Override
    public void onEvaluationClick(SummativeEvaluationListModel.SummativeEvaluation evaluation) {
        // Opens the detail activity with the tapped list item rather than fetching it by id.
        SummativeEvaluationDetailActivity.newInstance(mContext, evaluation);
    }
}
