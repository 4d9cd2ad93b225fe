/*
 * Lists students from the paged instructor/no_activity endpoint, appending each page to mList. The
 * first page builds WeeklyActivityAdapter and shows the server message if it is empty. Later pages
 * are requested by the scroll listener after it bumps mPageNo, and they only refresh the adapter.
 * On failure, a later page's number is rolled back, the kept scroll listener is reset, and the
 * error text is shown as a toast. onDestroy cancels the latest request before the base teardown.
 */
package com.calmefen.instructor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityWeekBinding;
import com.calmefen.instructor.adapter.WeeklyActivityAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.WeeklyActivityModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WeeklyActivity extends BaseActivity {
    ActivityWeekBinding binder;
    WeeklyActivityAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Kept as a field so that onFailure can reset this listener instead of replacing it.
     */
    private EndlessRecyclerViewScrollListener mScrollListener;
    private  List<WeeklyActivityModel.StudentDetails> mList = new ArrayList<>();
    private CancellableCallback getData;
    /**
     * This page number starts at 1; getData reads it directly, so it is changed before each
     * request.
     */
    int mPageNo=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder =
                DataBindingUtil.setContentView(this,
                        R.layout.activity_week);
        init();
    }

    private void init() {
        setToolBar();
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        // Requests page 1 before the load-more listener is attached.
        getData();
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                mPageNo++;
                getData();
            }
        });
    }

    private void getData() {
        // show the progress only for the first page
        boolean progress = mPageNo <= 1;
        // The page number is sent as a string, for example "2".
        Call<WeeklyActivityModel> call = ApiClient.getInstance().getApiInterface().getWeeklyActivity(mPageNo + "");
        getData = BaseNetworkCall.Call(mContext, "instructor/no_activity", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    WeeklyActivityModel json = (WeeklyActivityModel) response.body();
                    if (json.success.equals("1")) {
                        mList.addAll(json.data);
                        // Later pages reuse the adapter from page 1 and only redraw the appended
                        // rows.
                        if (mPageNo > 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new WeeklyActivityAdapter(mList);
                            binder.list.setAdapter(adapter);
                            binder.txtMsg.setText(mList.size() == 0 ? json.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {
                // Undoing the increment and calling resetState lets the next scroll retry the
                // failed page; a failed first page keeps mPageNo at 1.
                if (mPageNo > 1) {
                    mPageNo--;
                    mScrollListener.resetState();
                }
                // Shown for every failure, the first page included, using the throwable's message.
                Toast.makeText(WeeklyActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, progress);
    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.weekly_activity));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels only the latest request, since getData overwrites the handle on each call.
        if(getData!=null)
            getData.cancel();
        super.onDestroy();
    }
}
