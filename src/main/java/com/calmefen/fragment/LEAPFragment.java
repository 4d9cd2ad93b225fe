/*
 * Shows a paged list of LEAP items fetched from the user/leap_list endpoint. The list reloads from
 * page 1 on pull-to-refresh, on a "Refresh" broadcast, or when the detail screen returns
 * RESULT_OK. The shared mList, mPage and getLeapList handle tie these paths together: each reload
 * cancels the last request, clears mList and resets mPage before calling getLeapList. Scrolling
 * near the end raises mPage and fetches the next page, whose items are appended, and a failed
 * later page rolls mPage back. onAttach must supply the drawer listener before init runs, and
 * onDetach unregisters the receiver and cancels the pending request.
 */
package com.calmefen.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.activity.InformationLEAPActivity;
import com.calmefen.activity.LEAPDetailActivity;
import com.calmefen.adapter.LeapAdapter;
import com.calmefen.databinding.FragmentLeapBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.interfaces.ItemClickListner;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.LeapListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LEAPFragment extends BaseFragment {

    /**
     * Set in onAttach from the host activity and cleared in onDetach; setToolBar depends on it
     * being set.
     */
    DrawerLayoutInteractionListener mListener;
    private FragmentLeapBinding binder;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private LeapAdapter adapter;
    /**
     * Backing list shared with the adapter; page results are appended here, and each reload clears
     * it in place rather than replacing it.
     */
    private final List<LeapListModel.LeapItemModel> mList = new ArrayList<>();
    /**
     * Handle of the most recent list request, kept so reloads and onDetach can cancel it.
     */
    private CancellableCallback getLeapList;
    /**
     * 1-based page number sent to the server; every reload path resets it to 1.
     */
    int mPage = 1;
    BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_leap, container, false);
        // init runs before the root view is returned, so the toolbar, list, receiver and first
        // request are set up on each view creation.
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        setHasOptionsMenu(true);
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        // This first adapter has no click listener; the page-1 success handler replaces it with
        // one that does.
        adapter = new LeapAdapter(mList, getActivity());
        binder.list.setAdapter(adapter);

        getLeapList();
        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Cancels the outstanding request first, then empties the shared list and
                        // restarts at page 1.
                        if (getLeapList != null)
                            getLeapList.cancel();
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        mPage = 1;
                        getLeapList();
                    }
                }
        );

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getLeapList != null)
                    getLeapList.cancel();
                mList.clear();
                adapter.notifyDataSetChanged();
                mPage = 1;
                getLeapList();
            }
        };

        // Registered on mContext here and unregistered in onDetach.
        mContext.registerReceiver(receiver, new IntentFilter("Refresh"));

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page argument is not used; the fragment keeps its own counter, so after page
                // 1 this fetches page 2.
                mPage++;
                getLeapList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening LEAPDetailActivity, so only an OK result from
        // that screen reloads the list.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (getLeapList != null)
                getLeapList.cancel();
            mList.clear();
            adapter.notifyDataSetChanged();
            mPage = 1;
            getLeapList();
        }

    }

    private void getLeapList() {
        // Captured before the call, e.g. mPage 1 gives true and mPage 2 gives false; it is also
        // passed as the last argument to BaseNetworkCall.Call.
        boolean isFirstPage = mPage <= 1;
        // The page is sent as a string, so mPage 2 becomes "2".
        Call<LeapListModel> call = ApiClient.getInstance().getApiInterface().getLeapList("" + mPage);
        getLeapList = BaseNetworkCall.Call(mContext, "user/leap_list", call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            LeapListModel result = (LeapListModel) response.body();
                            // Items are only added when the body's success field is "1"; any other
                            // value leaves the list and adapter unchanged.
                            if (result.success.equals("1")) {
                                mList.addAll(result.data);
                                // This reads the page that was requested, not mPage when the
                                // response arrives. Later pages only notify the existing adapter.
                                // Page 1 rebuilds it and attaches the click listener.
                                if (!isFirstPage) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter = new LeapAdapter(mList, getActivity());
                                    adapter.setClickListener(new ItemClickListner<LeapListModel.LeapItemModel>() {
                                        @Override
                                        public void onItemClick(View view, int position, LeapListModel.LeapItemModel leapItem) {
                                            Intent intent = new Intent(mContext, LEAPDetailActivity.class);
                                            intent.putExtra("com/calmefen/model", leapItem);
                                            startActivityForResult(intent, 1001);
                                        }
                                    });
                                    binder.list.setAdapter(adapter);
                                    // The server's message is shown only when page 1 returned no
                                    // items; otherwise the text is cleared.
                                    binder.txtMsg.setText(mList.size() == 0 ? result.message : "");
                                }
                            }

                        }

                    }

                    @Override
                    public void onFailure(String tag, Throwable error) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        // A failed later page is rolled back, e.g. a failed page 3 leaves mPage at
                        // 2 so the next scroll asks for 3 again, and the scroll listener is reset;
                        // a failed page 1 leaves mPage as it is.
                        if (mPage > 1) {
                            mPage--;
                            mScrollListener.resetState();
                        }
                    }
                }, isFirstPage);
    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.leap));
        // mListener is non-null here because onAttach runs before onCreateView calls init.
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DrawerLayoutInteractionListener, or attaching throws.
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
        // Undoes the registration from init, then cancels any list request still held.
        mContext.unregisterReceiver(receiver);

        if (getLeapList != null) {
            getLeapList.cancel();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_info, menu);
        MenuItem item = menu.findItem(R.id.action_info);
        // The title is built at runtime from the leap string resource.
        item.setTitle("Information for "+getString(R.string.leap));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            openInfoLeapModule();
        }

        // Returns true for every item, not only the info action.
        return true;
    }
    private void openInfoLeapModule() {
        startActivity(new Intent(requireContext(), InformationLEAPActivity.class));
    }
}
