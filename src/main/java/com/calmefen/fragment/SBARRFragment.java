/*
 * Shows a paged list of SBARR entries fetched from the user/sbarr_list endpoint, with
 * pull-to-refresh, a button that opens the create screen, and a "Refresh" broadcast that reloads
 * the list. mPage is the page to request next; the first page builds a new adapter over the shared
 * mList, while later pages, requested by the endless scroll listener, are appended and only notify
 * it. A swipe refresh or a broadcast cancels any call in flight, clears mList and starts again at
 * page 1.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.activity.CreateSBARRActivity;
import com.calmefen.adapter.SBARRAdapter;
import com.calmefen.databinding.FragmentSbsrrBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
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

public class SBARRFragment extends BaseFragment {

    DrawerLayoutInteractionListener mListener;
    private FragmentSbsrrBinding binder;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private SBARRAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and appended in place and never
     * replaced.
     */
    private List<SBARRListModel.SBARRDetails> mList = new ArrayList<>();
    private CancellableCallback getSBARRList;
    /**
     * The page number sent with the next request, starting at 1.
     */
    int mPage = 1;
    /**
     * Registered in init and unregistered in onDetach.
     */
    BroadcastReceiver receiver;

    public SBARRFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_sbsrr, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        getSBARRList();

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_green_light);

        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling first keeps a late response for the old page from being appended to
                // the list that is about to be cleared.
                if (getSBARRList != null)
                    getSBARRList.cancel();
                mList.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                mPage = 1;
                getSBARRList();
            }
        });

        binder.floatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CreateSBARRActivity.class));
            }
        });

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getSBARRList != null)
                    getSBARRList.cancel();
                mList.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                mPage = 1;
                getSBARRList();
            }
        };

        // Any "Refresh" broadcast on the context, such as one sent after an entry is created,
        // reloads the list from page 1.
        mContext.registerReceiver(receiver, new IntentFilter("Refresh"));

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Advanced before the request; onFailure steps it back if the request fails.
                mPage++;
                getSBARRList();
            }
        });
    }

    private void getSBARRList() {

        // Page 1 is the only page that shows the blocking progress and builds a new adapter; later
        // pages only append.
        boolean isShowProgress = (mPage <= 1);

        Call<SBARRListModel> call = ApiClient.getInstance().getApiInterface()
                .getSBARRList(mPage + "");

        getSBARRList = BaseNetworkCall.Call(mContext, "user/sbarr_list", call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String TAG, Response response) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            SBARRListModel sbsrr = (SBARRListModel) response.body();
                            if (sbsrr.success.equals("1")) {
                                mList.addAll(sbsrr.data);
                                // Later pages reuse the adapter made on page 1, which already
                                // holds mList, so notifying is enough.
                                if (!isShowProgress)
                                    adapter.notifyDataSetChanged();
                                else {
                                    adapter = new SBARRAdapter(mList, getActivity());
                                    binder.list.setAdapter(adapter);
                                    // The server's message is shown only when the first page
                                    // returns no entries.
                                    binder.txtMsg.setText(mList.size() == 0 ? sbsrr.message : "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String TAG, Throwable t) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        // Rolls back a failed later page, e.g. a failed page 3 sets mPage to 2,
                        // and resets the scroll listener so the next scroll retries that page.
                        if (mPage > 1) {
                            mPage--;
                            mScrollListener.resetState();
                        }
                    }
                }, isShowProgress);

    }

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
        // Pairs with the registration in init; the receiver must be removed before the fragment
        // loses its context.
        mContext.unregisterReceiver(receiver);

        if (getSBARRList != null)
            getSBARRList.cancel();
    }
}
