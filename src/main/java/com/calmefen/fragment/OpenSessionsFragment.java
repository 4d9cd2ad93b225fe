/*
 * Shows a paged list of open sessions loaded from the server. Three triggers drive the load. A
 * swipe-to-refresh or an "Update" broadcast cancels the tracked request, empties the list and
 * reloads page 1, while scrolling near the end moves to the next page. mPageNo and the shared
 * mList link these paths: getSessionList reads mPageNo to decide whether to replace the list and
 * adapter or add to them, and a failed later page rolls mPageNo back. The receiver registered in
 * init is unregistered in onDestroy, and the pending request is cancelled in onDetach.
 */
package com.calmefen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.adapter.OpenSessionAdapter;
import com.calmefen.databinding.FragmentOpenSessionBinding;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SessionListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OpenSessionsFragment extends BaseFragment {
    private FragmentOpenSessionBinding binder;
    private List<SessionListModel.SessionDetail> mList = new ArrayList<>();
    private OpenSessionAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * Holds only the latest request, because each getSessionList call overwrites it, so cancel
     * reaches just that one.
     */
    private CancellableCallback getSessionList;
    /**
     * Page number sent to the server, starting at 1; above 1, results are added to the end of
     * mList instead of replacing it.
     */
    int mPageNo = 1;
    private BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_open_session, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        // The adapter built below is not yet set on the list; the first-page success branch
        // creates and attaches a fresh adapter.
        getSessionList();
        adapter = new OpenSessionAdapter(getActivity(), mList);
        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getSessionList != null)
                    getSessionList.cancel();
                mList.clear();
                adapter.notifyDataSetChanged();
                // Resetting to 1 makes the reload take the replace branch in getSessionList and
                // show the server message if the result is empty.
                mPageNo = 1;
                getSessionList();
            }
        });

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getSessionList != null)
                    getSessionList.cancel();
                mList.clear();
                adapter.notifyDataSetChanged();
                mPageNo = 1;
                getSessionList();
            }
        };
        // Any broadcast with action "Update" triggers the same full reload as a swipe; the
        // unregister in onDestroy must stay paired with this call.
        mContext.registerReceiver(receiver, new IntentFilter("Update"));

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page argument is ignored and the fragment keeps its own counter, so after
                // pages 1 and 2 have loaded, the next scroll sends "3".
                mPageNo++;
                getSessionList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
    }

    /**
     * Loads the current page of open sessions
     */
    private void getSessionList() {
        // Captured before the request so the callback uses the mode that was in effect when the
        // request was sent.
        boolean isFirstPage = mPageNo <= 1;
        Call<SessionListModel> call = ApiClient.getInstance().getApiInterface().getSessionList("Open", "" + mPageNo);
        getSessionList = BaseNetworkCall.Call(mContext, "user/sessions_list_without_skill", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SessionListModel model = (SessionListModel) response.body();
                    // A reply whose success is not "1" leaves the list and page number as they
                    // are; only the refresh spinner is stopped.
                    if (model.success.equals("1")) {
                        if (!isFirstPage) {
                            mList.addAll(model.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            mList.clear();
                            mList.addAll(model.data);
                            adapter = new OpenSessionAdapter(getActivity(), mList);
                            binder.list.setAdapter(adapter);
                            // The server message appears only when the first page comes back
                            // empty, and any earlier message is cleared otherwise.
                            binder.txtMsg.setText(mList.size() == 0 ? model.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // The page is rolled back so the next onLoadMore, which increments it, asks for
                // the same page again: a failed page 3 leaves mPageNo at 2 and the retry sends 3.
                // A failed first page leaves it at 1.
                if (mPageNo > 1) {
                    mPageNo--;
                    mScrollListener.resetState();
                }
            }
        }, isFirstPage);
    }

    @Override
    public void onDetach() {
        if (getSessionList != null) {
            getSessionList.cancel();
        }
        super.onDetach();
    }
}
