/*
 * Shows the skills of one category, fetched from the server, and lets the user toggle skills and
 * filter them by name. Taps come back through onSkillClick with a position in whichever list is on
 * screen: the full mList when the search text is empty, else the filtered mListTemp. Search input
 * is debounced by a Timer, and filtering then runs on the UI thread and replaces the adapter.
 * Pressing done in "New" mode joins the selected skills into a comma-separated ID list and a
 * "###"-separated label list for SkillDetailActivity. A "SkillData" broadcast from that screen
 * closes this one.
 */
package com.calmefen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.NewSkillListAdapter;
import com.calmefen.databinding.ActivitySkillListBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.SkillListModel;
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

public class SkillListActivity extends BaseActivity implements  NewSkillListAdapter.OnSkillClickListener {
    /**
     * Replaced by a new instance on each load and each search instead of being updated in place.
     */
    NewSkillListAdapter adapter;
    ActivitySkillListBinding binder;
    private LinearLayoutManager mLayoutManager;
    private CancellableCallback getSkills;
    /**
     * Full list as loaded from the server; mListTemp below holds the current search hits and is
     * rebuilt on every search.
     */
    private List<SkillListModel.SkillDetails> mList = new ArrayList<>();
    private List<SkillListModel.SkillDetails> mListTemp = new ArrayList<>();
    /**
     * mSearch is the last applied query, and an empty value means mList is on screen. mFrom comes
     * from the "From" extra, is passed to every adapter, and a value of "New" shows the done
     * action.
     */
    private String mSearch="",mCateID,mFrom;
    /**
     * Debounce timer for search, replaced on each keystroke and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Selected skills in tap order; contains and remove match entries through SkillDetails.equals.
     */
    private List<SkillListModel.SkillDetails> mSkillIds = new ArrayList<>();
    /**
     * Set to the first selected skill's name when done is pressed and sent onward as the "Name"
     * extra.
     */
    private String mSkillName = "";
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    BroadcastReceiver receiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(SkillListActivity.this, R.layout.activity_skill_list);
        init();
    }

    private void init() {
        setUpToolbar();
        if (getIntent().getExtras().containsKey("CatID")) {
            mCateID = getIntent().getExtras().getString("CatID");
        }
        if (getIntent().getExtras().containsKey("From")) {
            Log.d("SkillListActivity: ", "getIntent().getExtras().getString(\"From\"): " + getIntent().getExtras().getString("From"));
            mFrom=getIntent().getExtras().getString("From");
        }
        getSkills();

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        // Listens for the "SkillData" action that SkillDetailActivity sends on save, so a save
        // also closes this list.
        registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        }, new IntentFilter("SkillData"));
    }

    @Override
    public void onSkillClick(int pos) {
        // Copies the list currently shown so that pos indexes the items the user saw. With search
        // "ja" showing [Java, JavaScript], pos 1 is JavaScript, whatever sits at mList.get(1).
        ArrayList<SkillListModel.SkillDetails> shownList = new ArrayList<>();
        if (TextUtils.isEmpty(mSearch)) {
            shownList.addAll(mList);
        } else {
            shownList.addAll(mListTemp);
        }
        // A second tap on a selected skill removes it. Removing the only selection also clears
        // mSkillName, resetting the name sent onward.
        if (mSkillIds.contains(shownList.get(pos))) {
            if (mSkillIds.size() == 1)
                mSkillName = "";
            mSkillIds.remove(shownList.get(pos));
        } else
            mSkillIds.add(shownList.get(pos));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration made in init.
        unregisterReceiver(receiver);
        if (getSkills != null)
            getSkills.cancel();
        if (timer != null)
            timer.cancel();
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(getString(R.string.skill_lists));
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Loads the skills of category mCateID. On HTTP success with success "1" it appends them to
     * mList and attaches a new adapter; failures are ignored and the list stays empty.
     */
    private void getSkills() {
        Call<SkillListModel> call = ApiClient.getInstance().getApiInterface().getMyCompetencyCategories(mCateID);
        getSkills = BaseNetworkCall.Call(mContext, "user/my_competency_categories", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String from, Response response) {
                if (response.isSuccessful()) {
                    SkillListModel login = (SkillListModel) response.body();
                    if (login.success.equals("1")) {
                        mList.addAll(login.data);
                        adapter = new NewSkillListAdapter(mList, SkillListActivity.this, mFrom);
                        binder.list.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(String from, Throwable t) {

            }
        }, true);
    }

    /**
     * Builds the search and done actions. Search changes feed searchQuery after the debounce,
     * collapsing the search box restores the full list, and the done item is visible only in "New"
     * mode.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_done, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        searchViewItem.setTitle(getString(R.string.skill_lists) + " Search");
        SearchView searchView = (SearchView) searchViewItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke cancels the pending task and schedules a new one 600 ms out, so
                // only text left unchanged for 600 ms is applied; typing "jav" quickly runs a
                // single search for "jav".
                if (timer != null)
                    timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the work moves to the UI
                        // thread, where searchQuery swaps the RecyclerView adapter.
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
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        if (searchEditText != null) {
            try {
                // Sets the private cursor-drawable field of TextView by reflection. Any exception
                // is swallowed, so the colors and hint below are still applied.
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchEditText, R.drawable.cursor); // use the app's cursor drawable in the search field
           } catch (Exception ignored) {
            }
            searchEditText.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
            searchEditText.setHintTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
            searchEditText.setHint(getResources().getString(R.string.enter_text));
        }
        searchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // The reset runs only when a query is present; with an empty query the full list
                // is already on screen.
                if (!TextUtils.isEmpty(searchView.getQuery())) {
                    mSearch = "";
                    searchQuery(mSearch);
                    searchView.setQuery("", false);
                }
                return true;
            }
        });

        MenuItem item = menu.findItem(R.id.action_done);
        // MenuItem.setContentDescription is available from API 26, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setContentDescription(getString(R.string.selection_completed));
        }

        // mFrom is dereferenced here, so the screen expects a "From" extra.
        if(mFrom.equals("New"))
            item.setVisible(true);
        else
            item.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // With no selection, a toast is shown and nothing is launched.
            if (mSkillIds.size() == 0) {
                showToast("Please select skill/s to continue");
                return false;
            }
            // For selected skills with IDs 4 and 9 named A and B, this builds "4,9" and "- A###-
            // B", and mSkillName becomes "A".
            StringBuilder skillIds = new StringBuilder();
            StringBuilder skillName = new StringBuilder();
            for (int i = 0; i < mSkillIds.size(); i++) {
                if (i == 0) {
                    skillIds.append(mSkillIds.get(i).iSkillID);
                    skillName.append("- ").append(mSkillIds.get(i).vSkillName).append("");
                    // Looks up the first selected skill in mList by equals and takes its name; if
                    // no match is found, mSkillName keeps its previous value.
                    for(SkillListModel.SkillDetails s:mList){
                        if(s.equals(mSkillIds.get(i))) {
                            mSkillName=s.vSkillName;
                            break;
                        }
                    }
                } else {
                    skillIds.append(",").append(mSkillIds.get(i).iSkillID);
                    skillName.append("###").append("- ").append(mSkillIds.get(i).vSkillName).append("");
                }
            }
            Log.d("SkillListActivity: ", "skill ids " + skillIds);
            // Launches the detail screen only when mFrom is "New", compared ignoring case.
            if (mFrom.equalsIgnoreCase("New"))
                startActivity(new Intent(mContext, SkillDetailActivity.class).putExtra("Name", mSkillName).putExtra("SKillId", skillIds.toString()).putExtra("SkillName", skillName.toString()).putExtra("CatID", mCateID));
        }
        return true;
    }

    /**
     * Case-insensitive substring match on vSkillName over the full list. An empty query matches
     * every skill, so mListTemp then mirrors mList. Selections in mSkillIds are not touched by
     * filtering.
     */
    private void searchQuery(String query) {
        mListTemp.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).vSkillName.toLowerCase().contains((query.toLowerCase()))) {
                mListTemp.add(mList.get(i));
            }
        }
        adapter = new NewSkillListAdapter(mListTemp, SkillListActivity.this, mFrom);
        binder.list.setAdapter(adapter);
    }
}
