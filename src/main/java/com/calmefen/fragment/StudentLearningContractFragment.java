/*
 * Shows the student's learning contracts as a paged list loaded from user/learningform_list into a
 * StudentLearningContractAdapter, and opens a contract's detail screen when one is tapped. init
 * sets up the toolbar and list and requests page 1. Swipe-to-refresh and a broadcast with action
 * com.calmefen.updateLearningFormListing both clear the adapter and reload from page 1, while the
 * endless scroll listener asks for the next page. The mPage field is shared by all three paths and
 * by the response callbacks, which read it to decide whether to attach the adapter or roll the
 * page back. When an id was passed in, init also fetches that summative evaluation's detail and
 * opens its detail activity.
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
import com.calmefen.activity.StudentLearningContractDetailActivity;
import com.calmefen.activity.SummativeEvaluationDetailActivity;
import com.calmefen.adapter.StudentLearningContractAdapter;
import com.calmefen.databinding.FragmentStudentLearningContractBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.StudentLearningContractListModel;
import com.calmefen.model.SummativeEvaluationDetailModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import retrofit2.Call;
import retrofit2.Response;

public class StudentLearningContractFragment extends BaseFragment implements StudentLearningContractAdapter.ContractClickListener {

    private static final String TAG = "SummativeEvaluationFrag";
    private FragmentStudentLearningContractBinding binder;
    private CancellableCallback getEvaluationDetail;
    private CancellableCallback getStudentLearningContractList;
    /**
     * Page number of the latest list request: starts at 1, is set back to 1 by refresh and
     * broadcast, is raised by onLoadMore and is lowered again when a later page fails.
     */
    int mPage = 1;
    BroadcastReceiver receiver;
    private StudentLearningContractAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    DrawerLayoutInteractionListener mListener;

    /**
     * The id is stored under SUMMATIVE_EVALUATION_ID only when it is non-empty; a null or empty id
     * leaves the bundle without the key, so init skips the detail request.
     */
    public static StudentLearningContractFragment newInstance(String id) {
        Bundle args = new Bundle();
        StudentLearningContractFragment fragment = new StudentLearningContractFragment();
        if (!TextUtils.isEmpty(id))
            args.putString("SUMMATIVE_EVALUATION_ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs on each view creation because it needs binder; setToolBar inside it relies on
        // onAttach having already set mListener.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_student_learning_contract, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();

        adapter = new StudentLearningContractAdapter(this);
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        // Page 1 is requested before any adapter is attached to the list; the adapter is attached
        // only when page 1 succeeds.
        getEvaluationList();

        if (getArguments() != null && getArguments().containsKey("SUMMATIVE_EVALUATION_ID")) {
            Log.e(TAG, "init() called with id: " + getArguments().getString("SUMMATIVE_EVALUATION_ID"));
            getEvaluationDetail(getArguments().getString("SUMMATIVE_EVALUATION_ID"));
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears the list and resets to page 1 before reloading; getEvaluationList then
                // cancels any list request still running, because mPage is 1.
                adapter.clear();
                mPage = 1;
                getEvaluationList();
            }
        };
        // Registered on the context here and unregistered in onDestroy; any broadcast with this
        // action reloads the list from page 1.
        mContext.registerReceiver(receiver, new IntentFilter("com.calmefen.updateLearningFormListing"));

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                mPage = 1;
                getEvaluationList();
            }
        });

        // onLoadMore ignores the listener's own page argument and uses mPage instead. For example,
        // after page 2 has loaded, reaching the end sets mPage to 3 and requests page 3.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                mPage++;
                getEvaluationList();
            }
        });
    }

    /**
     * Fetches the summative evaluation detail for id and opens SummativeEvaluationDetailActivity
     * with its data when the body reports success "1". Failures are ignored, and the last argument
     * true asks for the progress indicator.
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
        // The progress indicator is requested only for page 1 (first load, refresh or broadcast);
        // later pages load without it.
        boolean showProgressBar = mPage <= 1;
        // A new page-1 load cancels any list request still running before it starts its own.
        if (mPage == 1 && getStudentLearningContractList != null)
            getStudentLearningContractList.cancel();
        // The page number is sent as a string.
        Call<StudentLearningContractListModel> listModelCall = ApiClient.getInstance().getApiInterface().getStudentLearningContractList("" + mPage);
        getStudentLearningContractList = BaseNetworkCall.Call(mContext, "user/learningform_list", listModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                // The swipe spinner is stopped on every reply, whether or not it succeeded.
                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    StudentLearningContractListModel obj = (StudentLearningContractListModel) response.body();
                    if (obj.success.equals("1")) {
                        // Items are appended only when the body reports success "1"; any other
                        // body is dropped without a message.
                        adapter.addAll(obj.data);
                        // On page 1 the adapter is attached, and txtMsg shows the server's message
                        // only when the list is empty. For example, zero contracts shows
                        // obj.message, while one or more leaves it blank.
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
                // A failed later page rolls mPage back: a failed page 3 returns it to 2, so the
                // next onLoadMore asks for page 3 again. The scroll listener's resetState is
                // called alongside. A failed page 1 leaves mPage at 1.
                if (mPage > 1) {
                    mPage--;
                    mScrollListener.resetState();
                }
            }
        }, showProgressBar);
    }

    /**
     * Casts mContext to AppCompatActivity to install the toolbar and title, then hands the toolbar
     * to the host's drawer through mListener.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.student_learning_contract));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DrawerLayoutInteractionListener; any other context fails at
        // attach time with a RuntimeException.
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
        // Drops the host reference and cancels whichever detail and list requests were started.
        mListener = null;
        if (getEvaluationDetail != null)
            getEvaluationDetail.cancel();
        if (getStudentLearningContractList != null)
            getStudentLearningContractList.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in init.
        mContext.unregisterReceiver(receiver);
    }

    @Override
    public void onContractClick(StudentLearningContractListModel.StudentLearningContract contract) {
        // Opens the detail activity for the tapped contract.
        StudentLearningContractDetailActivity.newInstance(mContext, contract);
    }
}
