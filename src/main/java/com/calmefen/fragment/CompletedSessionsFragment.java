/*
 * Lists the user's closed sessions page by page. It loads more as the list is scrolled to its end,
 * and it restarts from page one on pull-to-refresh or on a "Refresh" broadcast. pageNo, mList and
 * the adapter are shared by all three paths. A restart cancels the pending request, clears the
 * list and resets pageNo before fetching. onSuccess builds a new adapter for page one and only
 * notifies it for later pages.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.adapter.CompletedSessionAdapter;
import com.calmefen.databinding.FragmentCompletedSessionsBinding;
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

public class CompletedSessionsFragment extends BaseFragment {

    FragmentCompletedSessionsBinding binder;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private CompletedSessionAdapter adapter;
    private List<SessionListModel.SessionDetail> mList = new ArrayList<>();
    private CancellableCallback callback;
    /**
     * Page asked for by the next getSessionList call; it starts at 1, the load-more listener
     * increments it, and a failed later page steps it back.
     */
    int pageNo=1;
    /**
     * Registered on the context in init and unregistered in onDestroy.
     */
    BroadcastReceiver receiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_completed_sessions, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        getSessionList();

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pending request is cancelled first, so a late response for an old page
                // cannot be appended after the list is cleared.
                if (callback != null) {
                    callback.cancel();
                }
                mList.clear();
                // adapter stays null until the first page has loaded.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageNo = 1;
                getSessionList();
            }
        });

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (callback != null) {
                    callback.cancel();
                }
                mList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageNo = 1;
                getSessionList();
            }
        };

        // Listens for the plain "Refresh" action; any sender of that broadcast restarts the list
        // at page one.
        mContext.registerReceiver(receiver, new IntentFilter("Refresh"));

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // pageNo is advanced before the call so the next page is requested, e.g. from 1 to
                // 2 on the first scroll to the end.
                pageNo++;
                getSessionList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
    }

    private void getSessionList()
    {
        // the progress dialog is only shown for the first page
        boolean showpGress = (pageNo <= 1);
        // Requests sessions with status "Close", passing the page number as a string.
        Call<SessionListModel> call = ApiClient.getInstance().getApiInterface().getSessionList("Close", pageNo + "");
        callback = BaseNetworkCall.Call(mContext, "user/sessions_list_without_skill", call, new NetworkResponseLister<SessionListModel>() {
            @Override
            public void onSuccess(String executedUrl, Response<SessionListModel> response) {
                // The refresh spinner is stopped for every response, successful or not.
                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SessionListModel mPublicSessionListModel = response.body();
                    if (mPublicSessionListModel.success.equals("1")) {
                        // Each page is appended, so after pages 1 and 2 mList holds both in order.
                        mList.addAll(mPublicSessionListModel.data);

                        // Later pages only notify the adapter built for page 1; the first page
                        // builds a new adapter and shows the server message when nothing came
                        // back.
                        if (pageNo>1) {

                            adapter.notifyDataSetChanged();

                        } else {

                            adapter = new CompletedSessionAdapter(mList);
                            binder.list.setAdapter(adapter);
                            binder.txtMsg.setText(mList.size() == 0 ? mPublicSessionListModel.message : "");
                        }
                    }

                }
            }

            @Override
            public void onFailure(String executedUrl, Throwable t) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // A failed page above 1 is rolled back and the scroll listener reset, so reaching
                // the end again retries the same page; a failed first page leaves pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                    mScrollListener.resetState();
                }
            }
        }, showpGress);
    }

    @Override
    public void onDetach() {
        // Cancelling before detaching keeps the callback from touching the binding once the
        // fragment has left its activity.
        if (callback != null) {
            callback.cancel();
        }
        super.onDetach();
    }
}
