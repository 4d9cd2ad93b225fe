/*
 * Shows the student's self reflections as a paged list from user/selfreflection_list. A floating
 * button creates a new one and a tap on a row opens an existing one, both through
 * CreateDetailSelfReflectionActivity. init runs from onActivityCreated once the view exists; it
 * attaches the adapter straight away and requests page 1. Pull-to-refresh and a broadcast with
 * action Refresh cancel the running request, clear the adapter and restart at page 1, while the
 * endless scroll listener requests the following pages. mPageNo is shared between these paths and
 * the response callbacks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.activity.CreateDetailSelfReflectionActivity;
import com.calmefen.adapter.SelfReflectionAdapter;
import com.calmefen.databinding.FragmentStudentSelfReflectionBinding;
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

public class StudentSelfReflectionFragment extends BaseFragment {
    /**
     * Page number of the latest request: reset to 1 on refresh, raised by onLoadMore and lowered
     * when a later page fails.
     */
    int mPageNo=1;
    BroadcastReceiver receiver;
    private FragmentStudentSelfReflectionBinding binder;
    private SelfReflectionAdapter adapter;
    private CancellableCallback getSelfReflectionList;
    private EndlessRecyclerViewScrollListener mScrollListener;

    public StudentSelfReflectionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates here; the wiring waits for onActivityCreated, where init runs.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_student_self_reflection,
                container, false);
        // Inflate the layout for this fragment
        return binder.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }
    @Override
    public void init() {

        LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        binder.list.setLayoutManager(manager);
        // A tapped row opens the activity with false and that reflection, whereas the floating
        // button below passes true and null.
        adapter=new SelfReflectionAdapter(new SelfReflectionAdapter.SelfReflectionInteractionListener() {
            @Override
            public void onSelfReflectionClicked(int position, SelfReflectionModel.SelfReflectionDetails selfReflection) {
                CreateDetailSelfReflectionActivity.newInstance(mContext,false,selfReflection);

            }
        });
        binder.list.setAdapter(adapter);
        getSelfReflectionList();

        binder.floatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateDetailSelfReflectionActivity.newInstance(mContext,true,null);
            }
        });
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Cancels the request still running before clearing, so only the new page-1
                // request fills the list.
                if (getSelfReflectionList != null)
                    getSelfReflectionList.cancel();
                adapter.clearList();
                mPageNo = 1;
                getSelfReflectionList();
            }
        };
        // Registered on mContext here and unregistered in onDestroy.
        mContext.registerReceiver(receiver, new IntentFilter("Refresh"));

        //code for pull to refresh
        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_green_light);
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

        // onLoadMore ignores the listener's page argument: it raises mPageNo by one and requests
        // that page.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                mPageNo++;
                getSelfReflectionList();

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is taken from the attach context, so it is set before init and the request
        // callbacks use it.
        this.mContext=context;
    }

    // get self reflection List
    private void getSelfReflectionList() {
        // The progress indicator is requested only for page 1.
        boolean showProgress =  mPageNo<=1;
        // Sends the page as a string together with the fixed role value Student.
        Call<SelfReflectionModel> call = ApiClient.getInstance().getApiInterface().getSelfReflectionList(
                String.valueOf(mPageNo),
                 "Student");
        getSelfReflectionList = BaseNetworkCall.Call(mContext, "user/selfreflection_list", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                binder.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SelfReflectionModel obj = (SelfReflectionModel) response.body();
                    // A null body is ignored; a body whose success is not "1" shows its message
                    // through Utils.showMessage.
                    if (obj!=null) {

                        if (obj.success.equals("1")) {
                            adapter.add(obj.data);
                            // On page 1 the empty-state text follows this page's size: an empty
                            // first page shows obj.message, and a non-empty one clears it.
                            if (mPageNo<=1) {
                                binder.txtMsg.setText(obj.data.size() == 0 ? obj.message : "");
                            }
                        } else {
                            Utils.showMessage(obj.message, getActivity());
                        }
                    }
                }
            }
            @Override
            public void onFailure(String tag, Throwable t) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // A failed later page rolls mPageNo back, for example from 4 to 3, so the next
                // onLoadMore requests page 4 again; resetState is called on the scroll listener
                // alongside.
                if (mPageNo > 1) {
                    mPageNo--;
                    mScrollListener.resetState();
                }
            }
        }, showProgress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
    }

    @Override
    public void onDetach() {
        // Cancels the list request before the fragment leaves its host.
        if (getSelfReflectionList != null)
            getSelfReflectionList.cancel();
        super.onDetach();
    }
}
