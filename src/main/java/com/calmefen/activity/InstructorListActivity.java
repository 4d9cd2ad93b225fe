/*
 * Fetches the user's instructor list from the server and shows it in a RecyclerView, with an
 * action-bar search box that filters it by name. onCreate runs bindUI, which inflates the layout.
 * Then init sets up the toolbar and layout manager and starts the request. On a success flag of
 * "1" the results go into list and are shown through a new adapter. Each text change in the search
 * view restarts a 600 ms Timer; when it fires, the filter runs on the UI thread, copying matches
 * from list into listTemp behind a fresh adapter. onDestroy cancels both the pending request and
 * any pending timer.
 */
package com.calmefen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.InstructorListAdapter;
import com.calmefen.databinding.ActivityInstructorListBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.InstructorListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class InstructorListActivity extends BaseActivity {

    ActivityInstructorListBinding binder;


    /**
     * Full result set from the server; searchQuery only reads it, so every filter starts from the
     * complete list.
     */
    private List<InstructorListModel.InstructorDetails> list = new ArrayList<>();
    /**
     * Reused filter output, cleared and refilled on each search and then handed to a new adapter.
     */
    private List<InstructorListModel.InstructorDetails> listTemp = new ArrayList<>();
    private InstructorListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Debounce timer for search; it is replaced on each text change and cancelled in onDestroy so
     * no filter runs after the activity is gone.
     */
    private Timer timer;
    /**
     * Last query applied by the debounced filter; reset to empty when the search view collapses
     * with text in it.
     */
    private String mSearch = "";

    /**
     * Handle to the in-flight list request, kept so onDestroy can cancel it.
     */
    private CancellableCallback getInstructorList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_instructor_list);
        init();
    }

    private void init() {
        setUpToolbar();
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        getInstructorList();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the response handler from touching binder after the activity is
        // destroyed.
        if(getInstructorList != null){
            getInstructorList.cancel();
        }
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(getString(R.string.new_message));
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already follows each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Debounce: filter only after typing pauses
                if (timer != null) timer.cancel();
                // Only the last change within 600 ms reaches searchQuery: typing "a", "an", "ann"
                // quickly cancels the first two timers and filters once, for "ann".
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's background thread, so the filter and
                        // adapter swap are posted to the UI thread, where view changes are
                        // allowed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSearch = newText;
                                LogCat.e("  Search text   " + mSearch);
                                searchQuery(mSearch);
                            }
                        });
                    }
                }, 600);
                return false;
            }
        });
        // search_src_text is the SearchView's inner text field; if it is not found, all the
        // styling below is skipped.
        EditText searchEditText1 = (EditText) searchView.findViewById(R.id.search_src_text);
        if (searchEditText1 != null) {
            try {
                // Set the custom cursor drawable through the hidden TextView field
                Field textviewfield = TextView.class.getDeclaredField("mCursorDrawableRes");
                textviewfield.setAccessible(true);
                textviewfield.set(searchEditText1, R.drawable.cursor);
            } catch (final Exception e) {

            }
            // Colors and hint are set outside the try, so they still apply when the reflective
            // cursor change throws and its exception is ignored.
            searchEditText1.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
            searchEditText1.setHintTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
            searchEditText1.setHint(getResources().getString(R.string.enter_text));
        }

        /**
         * Expand action view listener
         */
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Only clears when there is text, so collapsing an already empty search changes
                // nothing.
                if (!TextUtils.isEmpty(searchView.getQuery())) {
                    mSearch = "";
                    searchView.setQuery("", false);
                }
                return true;
            }
        });

        return true;
    }


    /**
     * Keeps entries whose vFullname starts with text, ignoring case: "an" keeps "Anna Lee" but not
     * "Joanne". An empty text matches every name, so the full list comes back.
     */
    private void searchQuery(String text) {
        listTemp.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).vFullname.toLowerCase().startsWith(text.toLowerCase())) {
                listTemp.add(list.get(i));
            }
        }
        // A new adapter is built for every search instead of updating the existing one.
        mAdapter = new InstructorListAdapter(InstructorListActivity.this,  listTemp);
        binder.list.setAdapter(mAdapter);
    }


    private void getInstructorList(){
        Call<InstructorListModel> myInstructorList = ApiClient.getInstance().getApiInterface().getMyInstructorList();
        getInstructorList = BaseNetworkCall.Call(mContext, "user/my_instructor_list", myInstructorList, new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    InstructorListModel model = (InstructorListModel) response.body();
                    // Any success value other than "1" leaves list empty and no adapter set.
                    if (model.success.equals("1")) {
                        // Results are appended rather than replacing list; the request is made
                        // only once, from init.
                        list.addAll(model.data);
                        mAdapter = new InstructorListAdapter(mContext, list);
                        binder.list.setAdapter(mAdapter);
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable error) {

            }
        }, true);
    }

}
