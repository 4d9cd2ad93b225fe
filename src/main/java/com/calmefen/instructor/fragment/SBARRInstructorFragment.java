/*
 * Paged list of SBARR entries for the instructor, with pull-to-refresh, endless scrolling and an
 * optional detail shortcut. newInstance may put an id in the arguments. When it does, init
 * requests that entry's detail and opens the detail activity on success, alongside loading page 1
 * of the list. mPage is the shared cursor: the scroll listener advances it before each request,
 * refresh resets it to 1, and a failed later page steps it back. Each request handle is kept so
 * onDetach can cancel it.
 */
package com.calmefen.instructor.fragment;

import android.content.Context;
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
import com.calmefen.databinding.FragmentSbsrrInstructorBinding;
import com.calmefen.instructor.activity.SBARRDetailInstructorActivity;
import com.calmefen.instructor.adapter.SBARRInstructorAdapter;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SBARRDetailModel;
import com.calmefen.model.SBARRListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SBARRInstructorFragment extends BaseFragment implements SBARRInstructorAdapter.SBARRClickListener {
    private static final String TAG = "SBARRInstructorFragment";
    private FragmentSbsrrInstructorBinding binder;
    DrawerLayoutInteractionListener mListener;

    private List<SBARRListModel.SBARRDetails> mList = new ArrayList<>();
    private SBARRInstructorAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * Page number sent with the next list request; starts at 1.
     */
    int mPage = 1;

    /**
     * Handles of the latest list and detail requests; each new list request overwrites the
     * previous list handle.
     */
    private CancellableCallback getSBARRList, getSbarrDetail;

    /**
     * A null or empty id leaves SBARR_ID out of the bundle, so init makes no detail request. The
     * bundle is always set, so instances made here never have null arguments.
     */
    public static SBARRInstructorFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        SBARRInstructorFragment fragment = new SBARRInstructorFragment();
        if (!TextUtils.isEmpty(id))
            bundle.putString("SBARR_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_sbsrr_instructor, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        // The adapter is created here but attached to the list only when page 1 succeeds.
        adapter = new SBARRInstructorAdapter(this);
        Log.e(TAG, "init() called id to be found id: " + getArguments().containsKey("SBARR_ID"));
        Log.e(TAG, "init() called id to be found id: " + getArguments().getString("SBARR_ID"));
        // When the id is present, the detail request and the page 1 list request both go out from
        // this same init.
        if (getArguments() != null && getArguments().containsKey("SBARR_ID")) {
            Log.e(TAG, "init() called id found");
            getSbarrDetail(getArguments().getString("SBARR_ID"));
        }
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        getSBARRList();
        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        // Refresh resets the page to 1 and swaps in an empty adapter, so the page 1 response
        // replaces the shown rows instead of appending to them.
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mList.clear();
                adapter = new SBARRInstructorAdapter(SBARRInstructorFragment.this);
                mPage = 1;
                getSBARRList();
            }
        });
        // The listener is kept in mScrollListener so onFailure can call resetState on it after a
        // failed page.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page is advanced before the request, so after page 1 the first load-more
                // asks for page 2.
                mPage++;
                getSBARRList();
            }
        });
    }

    private void getSBARRList() {
        // Progress indicator only for the first page
        boolean show = mPage > 1 ? false : true;
        Call<SBARRListModel> sbarrListCall = ApiClient.getInstance().getApiInterface().getSBARRListInstructor(mPage + "");
        getSBARRList = BaseNetworkCall.Call(mContext, "instructor/sbarr_list", sbarrListCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requested, Response response) {
                // The refresh spinner stops on every response, successful or not.
                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SBARRListModel data = (SBARRListModel) response.body();
                    if (data.success.equals("1")) {
                        // The adapter is attached only when page 1 arrives. The count is read
                        // after addAll, so txtMsg shows the server message only when the list is
                        // empty.
                        adapter.addAll(data.data);
                        // Later pages only append to the adapter that is already attached.
                        if (mPage == 1) {
                            binder.list.setAdapter(adapter);
                            binder.txtMsg.setText(adapter.getItemCount() == 0 ? data.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String requested, Throwable throwable) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // A failed later page rolls mPage back, for example from 3 to 2, and resets the
                // scroll listener so the next scroll asks for page 3 again. A failed page 1 leaves
                // mPage at 1.
                if (mPage > 1) {
                    mPage--;
                    mScrollListener.resetState();
                }
            }
        }, show);
    }

    private void getSbarrDetail(String id) {
        Call<SBARRDetailModel> sbarrListCall = ApiClient.getInstance().getApiInterface().sbarrDetail(id);
        getSbarrDetail = BaseNetworkCall.Call(mContext, "user/sbarr_detail", sbarrListCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requested, Response response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onSuccess() called with: requested = [" + requested + "], response = [" + response + "]");
                    SBARRDetailModel data = (SBARRDetailModel) response.body();
                    if (data.success.equals("1")) {
                        // The detail activity opens only for a success flag of "1"; other flags
                        // and failures open nothing.
                        SBARRDetailInstructorActivity.newInstance(mContext, data.data);
                    }
                }
            }

            @Override
            public void onFailure(String requested, Throwable throwable) {
            }
        }, true);
    }


    /**
     * mContext is cast to AppCompatActivity, and mListener must already be set by onAttach.
     */
    public void setToolBar() {

        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.sbsrr));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        mListener = null;
        // Both requests are cancelled when the fragment leaves its host; either handle is still
        // null if that request was never made.
        if (getSBARRList != null)
            getSBARRList.cancel();
        if (getSbarrDetail != null)
            getSbarrDetail.cancel();
    }

    @Override
    public void onSbarrClick(int position, SBARRListModel.SBARRDetails data) {
        SBARRDetailInstructorActivity.newInstance(mContext, data);
    }
}
