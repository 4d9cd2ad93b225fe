/*
 * Shows one student's hospital entries, fetched page by page from instructor/activity_log_detail
 * with the status "Close" and the student ID from the intent. Each successful page is appended to
 * mList. The first page creates HospitalInfoAdapter and sets the empty message; later pages only
 * refresh the existing adapter. An EndlessRecyclerViewScrollListener bumps mPageNo and requests
 * the next page, and a failed later page rolls mPageNo back and installs a fresh listener. A
 * "FinishActivity" broadcast closes the screen, and onDestroy unregisters it and cancels the
 * latest request.
 */
package com.calmefen.instructor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityStudentHospitalListingBinding;
import com.calmefen.instructor.adapter.HospitalInfoAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.InstructorActivityLogDetailModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudentHospitalListingActivity extends BaseActivity {
    ActivityStudentHospitalListingBinding binder;
    HospitalInfoAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * This page number starts at 1 and is changed before each request, so getHospitalListing reads
     * the page it should load.
     */
    private int mPageNo = 1;
    private String mStudentID, mStudentName;
    private List<InstructorActivityLogDetailModel.HospitalDetails> mList = new ArrayList<>();
    /**
     * Holds the handle of the most recent request only; each call overwrites it.
     */
    private CancellableCallback getHospitalListing;
    private BroadcastReceiver receiver;

    public static void newInstance(Context context, String id, String name) {
        context.startActivity(new Intent(context, StudentHospitalListingActivity.class).putExtra("sID", id).putExtra("sName", name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder =
                DataBindingUtil.setContentView(this,
                        R.layout.activity_student_hospital_listing);
        init();
    }

    private void init() {
        if (getIntent().getExtras().containsKey("sID"))
            mStudentID = getIntent().getExtras().getString("sID");
        if (getIntent().getExtras().containsKey("sName"))
            mStudentName = getIntent().getExtras().getString("sName");
        setToolBar();
        // The first page is requested here; the adapter is created only in its success callback,
        // not in init.
        getHospitalListing();
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, new IntentFilter("FinishActivity"));

        addLoadMoreListener();
    }

    private void addLoadMoreListener() {
        binder.list.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Incremented before the request because getHospitalListing reads mPageNo
                // directly.
                mPageNo++;
                getHospitalListing();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (getHospitalListing != null)
            getHospitalListing.cancel();
    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(mStudentName);
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getHospitalListing() {
        Call<InstructorActivityLogDetailModel> call = ApiClient.getInstance().getApiInterface().getInstructorActivityLogDetails(String.valueOf(mPageNo), mStudentID, "Close");
        // The final true is passed for every page, whereas WeeklyActivity passes it only for page
        // 1.
        getHospitalListing = BaseNetworkCall.Call(mContext, "instructor/activity_log_detail", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    InstructorActivityLogDetailModel json = (InstructorActivityLogDetailModel) response.body();
                    if (json.success.equals("1")) {
                        mList.addAll(json.data);
                        // Later pages reuse the adapter built for page 1 and just redraw the
                        // appended rows.
                        if (mPageNo > 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new HospitalInfoAdapter(mList);
                            binder.list.setAdapter(adapter);
                            // The server message is shown only when the first page brings no
                            // entries.
                            binder.txtMsg.setText(mList.size() == 0 ? json.message : "");
                        }
                    }
                }

            }

            @Override
            public void onFailure(String tag, Throwable throwable) {
                // Rolling back mPageNo makes the next load-more ask for the failed page again. The
                // old scroll listener is swapped for a new one so that loading can trigger again.
                // A failed first page changes nothing here.
                if (mPageNo > 1) {
                    mPageNo--;
                    binder.list.clearOnScrollListeners();
                    addLoadMoreListener();
                }
            }
        }, true);
    }
}
