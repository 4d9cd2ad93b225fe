/*
 * Lists students with no activity, one server page at a time. init loads page 1, then an endless
 * scroll listener raises mPageNo and requests the next page as the list nears its end. Each
 * successful page is appended to the single mList; page 1 creates the adapter and shows the server
 * message only if nothing came back, while later pages only notify the adapter. When a later page
 * fails, mPageNo steps back and the listener is reset so scrolling asks for that page again.
 */
package com.calmefen.instructor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityNoBinding;
import com.calmefen.instructor.adapter.NoActivityAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.NoActivityModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NoActivity extends BaseActivity {


    ActivityNoBinding binder;
    /**
     * Created when page 1 arrives; later pages assume it already exists.
     */
    NoActivityAdapter adapter;

    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * Collects every page; the adapter is built on this same list, so notifyDataSetChanged shows
     * the appended rows.
     */
    private List<NoActivityModel.NoActivityStudentDetails> mList = new ArrayList<>();

    /**
     * Page number sent to the server, starting at 1.
     */
    int mPageNo = 1;


    private CancellableCallback getData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_no);
        init();
    }

    private void init() {
        setToolBar();

        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);


        // Page 1 is requested before the scroll listener is attached.
        getData();
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // After page 1 the first onLoadMore raises the number to 2 and requests that page.
                mPageNo++;
                getData();
            }
        });
    }

    public void setToolBar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.no_activity));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void getData() {
        Call<NoActivityModel> call = ApiClient.getInstance().getApiInterface().getNoActivity(mPageNo + "");
        // The last argument is true only for the first page request and false for later pages.
        getData = BaseNetworkCall.Call(NoActivity.this, "instructor/no_activity", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    NoActivityModel model = (NoActivityModel) response.body();
                    if (model.success.equals("1")) {
                        mList.addAll(model.data);
                        // Later pages reuse the adapter; page 1 creates it and attaches it to the
                        // list.
                        if (mPageNo > 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new NoActivityAdapter(mList);
                            binder.list.setAdapter(adapter);
                            // The server message shows only when page 1 comes back empty;
                            // otherwise the text is cleared.
                            binder.txtMsg.setText(mList.size() == 0 ? model.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {
                // If page 3 fails, mPageNo drops back to 2 and resetState lets the next scroll
                // raise it to 3 again; a failed page 1 is not retried.
                if (mPageNo > 1) {
                    mPageNo--;
                    mScrollListener.resetState();
                }
            }
        }, mPageNo <= 1 ? true : false);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is only logged; the list is not filtered.
                Log.e("  Search Text  : ", "  " + newText);
                return false;
            }
        });

        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels the last page request if it is still pending.
        if (getData != null) {
            getData.cancel();
        }
        super.onDestroy();
    }
}
