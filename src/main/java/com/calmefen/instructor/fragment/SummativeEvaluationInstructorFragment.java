/*
 * Shows the instructor's summative evaluations as a paged list and opens a detail screen for one
 * of them. Each page comes from "instructor/summativeform_list" and is appended to the adapter;
 * the shared mPage counter decides which page is requested and how each response is handled.
 * Swipe-to-refresh and the "com.calmefen.updateSummativeListing" broadcast both clear the list and
 * reload from page 1. Endless scrolling requests the next page, and a failed page rolls the
 * counter back. The host must implement DrawerLayoutInteractionListener, because onAttach stores
 * it before init runs setToolBar.
 */
package com.calmefen.instructor.fragment;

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
import com.calmefen.adapter.SummativeEvaluationAdapter;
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

public class SummativeEvaluationInstructorFragment extends BaseFragment implements SummativeEvaluationAdapter.EvaluationClickListener {
    DrawerLayoutInteractionListener mListener;
    private FragmentSummativeEvaluationBinding binder;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * One-based page counter shared by the requests and their callbacks; callbacks read it when
     * the response arrives, not when the request was sent.
     */
    int mPage = 1;
    private SummativeEvaluationAdapter adapter;
    BroadcastReceiver receiver;
    /**
     * Request handles kept only so onDetach can cancel whatever is still pending.
     */
    private CancellableCallback getEvaluationList;
    private CancellableCallback getEvaluationDetail;
    private static final String TAG = "SummativeEvaluationInst";

    /**
     * A null or empty id leaves the arguments empty, so init skips the detail request;
     * newInstance("") behaves like a plain list screen.
     */
    public static SummativeEvaluationInstructorFragment newInstance(String evlDetailId) {
        Bundle args = new Bundle();
        SummativeEvaluationInstructorFragment fragment = new SummativeEvaluationInstructorFragment();
        if (!TextUtils.isEmpty(evlDetailId))
            args.putString("SUMMATIVE_EVALUATION_ID", evlDetailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_summative_evaluation, container, false);
        // init uses binder, so the binding must be inflated first.
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        // setToolBar calls mListener, which onAttach has already set.
        setToolBar();
        adapter = new SummativeEvaluationAdapter(this);
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        // mPage is still 1 here, so this first request passes true as its progress flag.
        getEvaluationList();

        if (getArguments() != null && getArguments().containsKey("SUMMATIVE_EVALUATION_ID")) {
            getEvaluationDetail(getArguments().getString("SUMMATIVE_EVALUATION_ID"));
        }
        // Does the same reset as swipe-to-refresh: clear the rows, return to page 1 and reload.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                adapter.clear();
                mPage = 1;
                getEvaluationList();
            }
        };
        mContext.registerReceiver(receiver, new IntentFilter("com.calmefen.updateSummativeListing"));
        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);

        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                mPage = 1;
                getEvaluationList();
            }
        });

        // onLoadMore ignores its own page argument and advances mPage instead, so the counter
        // stays the one source of the page number.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                mPage = mPage + 1;
                getEvaluationList();
            }
        });

    }

    /**
     * Opens the detail screen only when the call succeeds and success is "1"; any other outcome,
     * including onFailure, does nothing. The last argument is true, as in getEvaluationList for
     * page 1.
     */
    private void getEvaluationDetail(String evlId) {
        Log.e(TAG, "getEvaluationDetail() called, ");
        Call<SummativeEvaluationDetailModel> call = ApiClient.getInstance().getApiInterface()
                .summativeDetailInstructor(evlId);
        getEvaluationDetail = BaseNetworkCall.Call(mContext, "instructor/summativeform_detail",
                call, new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String api, Response response) {
                        if (response.isSuccessful()) {
                            Log.e(TAG, "getEvaluationDetail() response is successful");
                            SummativeEvaluationDetailModel model = (SummativeEvaluationDetailModel) response.body();
                            if (model.success.equals("1")) {
                                Log.e(TAG, "getEvaluationDetail() SummativeEvaluationDetailActivity initiated");
                                SummativeEvaluationDetailActivity.newInstance(mContext, model.data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String api, Throwable error) {

                    }
                }, true);

    }

    private void getEvaluationList() {
        // The progress flag is set only for the first page: mPage 1 gives true, mPage 3 gives
        // false, so loading more pages shows no progress.
        boolean isProgress = (mPage <= 1);
        // The page goes out as a string, so mPage 2 is sent as "2".
        Call<SummativeEvaluationListModel> call = ApiClient.getInstance().getApiInterface().getSummativeListInstructor("" + mPage);
        getEvaluationList = BaseNetworkCall.Call(mContext, "instructor/summativeform_list",
                call, new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String api, Response response) {
                        // The refresh spinner stops whatever the outcome, so a finished
                        // pull-to-refresh never keeps spinning.
                        binder.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            SummativeEvaluationListModel model = (SummativeEvaluationListModel) response.body();
                            if (model.success.equals("1")) {
                                // Page 1 attaches the adapter and sets the message text. The item
                                // count is read after this page's rows are added.
                                if (mPage == 1) {
                                    binder.list.setAdapter(adapter);
                                }
                                adapter.addAll(model.data);
                                if (mPage == 1) {
                                    binder.txtMsg.setText(adapter.getItemCount() == 0 ? model.message : "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String api, Throwable error) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        // A failed later page is rolled back: if page 3 fails, mPage returns to 2
                        // and resetState lets the next scroll ask for page 3 again. A failure on
                        // page 1 changes nothing.
                        if (mPage > 1) {
                            mPage = mPage - 1;
                            mScrollListener.resetState();
                        }
                    }
                }, isProgress);

    }

    /**
     * Casts mContext to AppCompatActivity, so the host activity must be one.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.summative_evaluation));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host lacks the drawer callback that setToolBar needs.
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
        // Drops the host reference and cancels any pending list or detail request through the
        // stored handles.
        mListener = null;
        if (getEvaluationDetail != null)
            getEvaluationDetail.cancel();
        if (getEvaluationList != null)
            getEvaluationList.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init.
        mContext.unregisterReceiver(receiver);
    }

    @Override
    public void onEvaluationClick(SummativeEvaluationListModel.SummativeEvaluation item) {
        SummativeEvaluationDetailActivity.newInstance(mContext, item);
    }
}
