/*
 * Shows the instructor's self-reflection entries in a paged list and opens an entry's detail
 * screen when it is tapped. The view is inflated in onCreateView and wired in onActivityCreated
 * through init. init sets up the adapter, the first load, a "Refresh" broadcast receiver,
 * pull-to-refresh and endless scrolling. Both refresh paths cancel the pending request, clear the
 * adapter and reload from page one, while scrolling advances mPageNo. getSelfReflectionList
 * appends each page to the adapter.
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
import com.calmefen.activity.CreateDetailSelfReflectionActivity;
import com.calmefen.adapter.SelfReflectionAdapter;
import com.calmefen.databinding.FragmentInstructorSelfReflectionBinding;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SelfReflectionModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class InstructorSelfReflectionFragment extends BaseFragment {
    private FragmentInstructorSelfReflectionBinding binder;
    private SelfReflectionAdapter adapter;
    private CancellableCallback getSelfReflectionList;
    /**
     * Page asked for by the next load; it is rolled back by one when a later page fails.
     */
    int mPageNo = 1;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_self_reflection, container, false);
        return binder.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than in onCreateView, once both the binding and mContext from
        // onAttach are ready.
        init();
    }

    @Override
    public void init() {

        final LinearLayoutManager linearLayout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binder.list.setLayoutManager(linearLayout);

        // Entries live in the adapter, which grows through add and is emptied through clearList;
        // this fragment keeps no list of its own.
        adapter = new SelfReflectionAdapter(new SelfReflectionAdapter.SelfReflectionInteractionListener() {
            @Override
            public void onSelfReflectionClicked(int position, SelfReflectionModel.SelfReflectionDetails details) {
                CreateDetailSelfReflectionActivity.newInstance(mContext,false,details);
            }
        });
        binder.list.setAdapter(adapter);

        getSelfReflectionList();


        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The request is cancelled first, so a response for an old page cannot be added
                // after the list is cleared.
                if (getSelfReflectionList != null)
                    getSelfReflectionList.cancel();
                adapter.clearList();
                mPageNo = 1;
                getSelfReflectionList();
            }
        };
        // Any "Refresh" broadcast restarts the list; the receiver is unregistered in onDestroy.
        mContext.registerReceiver(receiver, new IntentFilter("Refresh"));

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getSelfReflectionList != null)
                    getSelfReflectionList.cancel();
                adapter.clearList();
                mPageNo = 1;
                getSelfReflectionList();
            }
        });

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(linearLayout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // mPageNo goes up before the call, so the first scroll to the end requests page 2.
                mPageNo++;
                getSelfReflectionList();
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is assigned from the attached context so that init and the network callbacks
        // can use it.
        mContext = context;
    }

    private void getSelfReflectionList() {
        boolean showpGress;

        // The flag is true only for page 1, so later pages load without the progress dialog.
        showpGress = (mPageNo <= 1);

        // Requests entries for the "Instructor" role, passing the page number as a string.
        Call<SelfReflectionModel> call = ApiClient.getInstance().getApiInterface().getSelfReflectionList(String.valueOf(mPageNo), "Instructor");

        getSelfReflectionList = BaseNetworkCall.Call(mContext, "user/selfreflection_list", call, new NetworkResponseLister<SelfReflectionModel>() {
            @Override
            public void onSuccess(String executedUrl, Response<SelfReflectionModel> response) {

                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SelfReflectionModel model = response.body();
                    // A null body is ignored; a success flag other than "1" shows the server's
                    // message instead.
                    if (model != null) {
                        if (model.success.equals("1")) {
                            adapter.add(model.data);
                            // The empty-list message is set only from the first page, so an empty
                            // later page does not show it over entries already listed.
                            if (mPageNo <= 1) {
                                binder.txtMsg.setText(model.data.size() == 0 ? model.message : "");
                            }
                        } else {
                            Utils.showMessage(model.message, getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String executedUrl, Throwable t) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // A failed later page is rolled back and the scroll listener reset, so reaching
                // the end again retries that page; a failed first page stays at 1.
                if (mPageNo > 1) {
                    mPageNo--;
                    mScrollListener.resetState();
                }
            }
        }, showpGress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
    }

    @Override
    public void onDetach() {
        // Cancelling before detaching stops the callback from touching the binding after the
        // fragment has left its activity.
        if (getSelfReflectionList != null)
            getSelfReflectionList.cancel();
        super.onDetach();
    }

}
