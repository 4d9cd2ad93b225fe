/*
 * Lists medication-pass entries page by page, choosing the student or instructor endpoint from the
 * stored USER_TYPE preference and letting instructors create and delete entries. The adapter owns
 * the item list: getData appends each page to it. Swipe refresh or an "UpdateDataMedication"
 * broadcast cancels the running request, clears the adapter and restarts at page 1. The adapter is
 * attached to the RecyclerView only when a page-1 response succeeds. Item clicks and deletes come
 * back through the MedicationClickListener callbacks, and onDetach unregisters the receiver and
 * cancels each pending request handle.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;
import com.calmefen.activity.MainActivity;
import com.calmefen.databinding.FragmentMedicationPassBinding;
import com.calmefen.instructor.activity.CreateMedicationPassActivity;
import com.calmefen.instructor.activity.MedicationPassDetailActivity;
import com.calmefen.instructor.adapter.MedicationPassAdapter;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.MedicationPassListResponseModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class MedicationPassFragment extends BaseFragment implements MedicationPassAdapter.MedicationClickListener {

    DrawerLayoutInteractionListener mListener;
    FragmentMedicationPassBinding binder;
    MedicationPassAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * Page counter sent to the server, starting at 1 and reset on each reload.
     */
    int pageNo = 1;
    private CancellableCallback getData;
    private CancellableCallback medicationDetailCall;
    private CancellableCallback deleteMedicationCall;
    /**
     * Set in init from USER_TYPE with default -1; 0 selects the student path and 1 enables the
     * create button.
     */
    private int userType=0;


    private BroadcastReceiver receiver;

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static MedicationPassFragment newInstance() {
        Bundle args = new Bundle();
        MedicationPassFragment fragment = new MedicationPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater,
                R.layout.fragment_medication_pass, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        // With no stored value this is -1, which takes the instructor endpoint in getData, hides
        // the create button, and does not block deletes.
        userType= Pref.getPreference(mContext, "USER_TYPE",-1);
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (getData != null)
                            getData.cancel();
                        // Clears the adapter's items before page 1 is fetched again.
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        pageNo = 1;
                        getData();
                    }
                }
        );
        // Created after the refresh listener is set but before getData, so the first response and
        // any later refresh find it non-null; the fragment itself is passed as the click listener.
        adapter = new MedicationPassAdapter(this,userType);
        getData();

        // Only userType 1 gets a working create button; any other value hides it.
        if (userType==1) {
            binder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateMedicationPassActivity.newInstance(mContext);
                }
            });
        }  else {
            binder.floatingBtn.hide();
        }


        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getData != null)
                    getData.cancel();
                adapter.clear();
                pageNo = 1;
                getData();
            }
        };

        // Registered on mContext and unregistered in onDetach.
        mContext.registerReceiver(receiver, new IntentFilter("UpdateDataMedication"));

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Ignores the listener's page argument and advances the fragment's own counter.
                pageNo+=1;
                getData();
            }
        });
    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.medication_pass_heck_off));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Unregisters the receiver from init, then cancels each call handle that is set.
        mContext.unregisterReceiver(receiver);

        if (medicationDetailCall!=null){
            medicationDetailCall.cancel();
        }
        if (getData!=null){
            getData.cancel();
        }
        if (deleteMedicationCall!=null){
            deleteMedicationCall.cancel();
        }
    }

    private void getData() {
        // Passed as the last argument to BaseNetworkCall.Call; true only for page 1.
        boolean isFirstPage=pageNo<=1;
        Call call;
        String url;
        // Picks the endpoint: 0 calls user/medication_list and any other value calls
        // instructor/medication_list; the url string is passed as the call's tag.
        if (userType==0){
            call = ApiClient.getInstance().getApiInterface().getStudentMedicationPassList("" + pageNo);
            url="user/medication_list";
        }else {
            call = ApiClient.getInstance().getApiInterface().getInstructorMedicationPassList("" + pageNo);
            url="instructor/medication_list";
        }
        getData = BaseNetworkCall.Call(mContext, url, call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            MedicationPassListResponseModel result = (MedicationPassListResponseModel) response.body();
                            if (result.success.equals("1")) {
                                // Appends the page to the adapter; nothing is added unless the
                                // body's success is "1".
                                adapter.addAll(result.data);
                                // Reads pageNo when the response arrives; on page 1 the adapter is
                                // attached and the server message is shown if it holds no items.
                                if (pageNo == 1) {
                                    binder.list.setAdapter(adapter);
                                    binder.txtMsg.setText(adapter.getItemCount() == 0 ? result.message : "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String tag, Throwable error) {
                        binder.swipeRefreshLayout.setRefreshing(false);
                        // A failed later page rolls pageNo back by one, e.g. 4 to 3, and resets
                        // the scroll listener; a failed page 1 is left unchanged.
                        if (pageNo > 1) {
                            pageNo-=1;
                            mScrollListener.resetState();
                        }
                    }
                },isFirstPage);

    }

    @Override
    public void onMedicationClick(MedicationPassListResponseModel.DataModel data) {
        // Opens the detail screen with the user type and the tapped entry.
        MedicationPassDetailActivity.newInstance(mContext,userType,data);
    }

    @Override
    public void onMedicationDelete(MedicationPassListResponseModel.DataModel dataModel,int location) {
        // Students cannot delete; the request is only sent for other user types.
        if (userType==0){
            return;
        }
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().deleteMedication(dataModel.iMedicationID);
        // Kept apart from the list request's handle, so onDetach cancels both.
        deleteMedicationCall = BaseNetworkCall.Call(mContext, "instructor/delete_medication", call,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String tag, Response response) {
                        if (response.isSuccessful()) {
                            CommonSuccessModel result = (CommonSuccessModel) response.body();
                            // The server message is shown whether or not the delete succeeded; the
                            // cast requires the host to be MainActivity.
                            Utils.showMessage(result.message, (MainActivity) mContext);
                            // The row is removed from the adapter at the given position only when
                            // status is true.
                            if (result.status) {
                                adapter.delete(dataModel,location);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String tag, Throwable error) {

                    }
                }, true);

    }
}
