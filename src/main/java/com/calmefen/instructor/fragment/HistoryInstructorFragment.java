/*
 * Shows the instructor's history as an endlessly scrolling list and lets the user search it from
 * the toolbar. Two lists and two page counters keep browsing and searching apart: mList and pageNo
 * feed instructor/history, while mListTemp and searchPageNo feed instructor/history_search.
 * isSearchOn, set while the search view is expanded, picks which of the two load-more advances.
 * Typing is debounced through a Timer whose task moves back to the UI thread before searching, and
 * an empty query puts the full list back. onDetach cancels both requests and the timer.
 */
package com.calmefen.instructor.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.FragmentHistoryBinding;
import com.calmefen.instructor.adapter.HistoryMainAdapter;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.HistoryModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.LogCat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryInstructorFragment extends BaseFragment {

    private FragmentHistoryBinding binder;

    DrawerLayoutInteractionListener mListener;

    /**
     * Every history page loaded so far, in order; the browse adapter wraps this list, so appending
     * and notifying is enough for later pages.
     */
    private List<HistoryModel.HistoryDetails> mList = new ArrayList<>();

    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private HistoryMainAdapter adapter;

    /**
     * Separate counters let a search page from 1 without losing the browse position.
     */
    int pageNo = 1, searchPageNo = 1;

    /**
     * The query last run after the debounce; load-more in search mode pages through it.
     */
    private String mSearch = "";

    /**
     * Pending debounce timer; each keystroke replaces it and onDetach cancels it.
     */
    private Timer timer;

    private CancellableCallback getData, webCallSearch;

    public HistoryInstructorFragment() {
    }

    /**
     * Results of the current search across its pages; cleared whenever a new query runs.
     */
    private List<HistoryModel.HistoryDetails> mListTemp = new ArrayList<>();

    /**
     * True while the search action view is expanded.
     */
    private boolean isSearchOn = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The scroll listener is shared, so this flag decides whether the next page
                // belongs to the search or to the plain history.
                if (isSearchOn) {
                    searchPageNo++;
                    LogCat.e("search history web call--------------");
                    webCallSearch(mSearch);
                } else {
                    pageNo++;
                    LogCat.e("history web call--------------");
                    getData();
                }
            }
        });

        // Reset before the first request so a recreated view starts again from page 1 with an
        // empty list.
        pageNo = 1;
        mList.clear();
        getData();
    }

    public void setToolBar() {
        // Turned on here so that onCreateOptionsMenu builds the search menu.
        setHasOptionsMenu(true);
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.history));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    private void getData() {
        // Only the first page passes true as the last BaseNetworkCall argument.
        boolean isPrgShow = pageNo <= 1;

        Call<HistoryModel> call = ApiClient.getInstance().getApiInterface().getHistory("" + pageNo);
        getData = BaseNetworkCall.Call(mContext, "instructor/history", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    HistoryModel model = (HistoryModel) response.body();
                    if (model.success.equals("1")) {
                        mList.addAll(model.data);
                        // Page 1 builds a new adapter over mList and sets the empty message, while
                        // later pages only notify. For example, 15 rows and then 15 more give one
                        // adapter showing 30 rows.
                        if (pageNo > 1)
                            adapter.notifyDataSetChanged();
                        else {
                            adapter = new HistoryMainAdapter(mList);
                            binder.list.setAdapter(adapter);

                            binder.txtMsg.setText(mList.size() == 0 ? model.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {
                // A failed later page steps pageNo back, for example from 4 to 3, so the next
                // load-more asks for page 4 again.
                if (pageNo > 1) {
                    pageNo--;
                    mScrollListener.resetState();
                }
            }
        }, isPrgShow);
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
        // Each handle or timer is null if it was never started.
        if (getData != null)
            getData.cancel();
        if (webCallSearch != null)
            webCallSearch.cancel();
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {

                // Cancelling the previous timer drops its pending search. Typing "a" and then "b"
                // 200 ms later leaves one search for "ab", run 600 ms after the last keystroke.
                if (timer != null) {
                    timer.cancel();
                }

                // Debounce typing: run the search only after 600 ms without changes
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer tasks run on a background thread. A null activity means the
                        // fragment has detached, so nothing is done; otherwise the UI work is
                        // posted to the main thread.
                        Activity activity = getActivity();
                        if (activity == null)
                            return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSearch = newText;
                                // A new query always starts its paging at page 1.
                                searchPageNo = 1;
                                LogCat.e("  Search text   " + mSearch);
                                searchQuery(mSearch);
                            }

                        });
                    }

                }, 600);
                // Returning false keeps SearchView's default handling.
                return false;
            }

        });

        EditText searchEdit = (EditText) searchView.findViewById(R.id.search_src_text);

        if (searchEdit != null) {

            try {
                // Set the custom cursor drawable through the private TextView field
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchEdit, R.drawable.cursor);
            } catch (Exception e) {
            }

            // These run whether or not the cursor change worked, since the catch ignores any
            // failure.
            searchEdit.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
            searchEdit.setHintTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
            searchEdit.setHint(getResources().getString(R.string.enter_text));
        }


        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                isSearchOn = true;
                // Hides every other menu item while the search field is open.
                setItemsVisibility(menu, searchItem, false);
                return true;  // Return true to expand action view

            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                isSearchOn = false;
                // Collapsing leaves search mode, so the next load-more pages the plain history
                // again.
                searchPageNo = 1;
                setItemsVisibility(menu, searchItem, true);

                // Clearing a non-empty query fires onQueryTextChange with an empty string, which
                // after the debounce makes searchQuery show mList again.
                if (!TextUtils.isEmpty(searchView.getQuery())) {
                    mSearch = "";
                    searchView.setQuery("", false);
                }
                return true;  // Return true to collapse action view

            }

        });

        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Items are compared by identity, and only exception keeps its visibility.
     */
    private void setItemsVisibility(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception)
                item.setVisible(visible);
        }
    }


    private void searchQuery(String query) {
        // A request still running for an older query is cancelled, and old results are cleared,
        // before anything new is shown.
        if (webCallSearch != null)
            webCallSearch.cancel();
        mListTemp.clear();
        if (query.equals("")) {
            adapter = new HistoryMainAdapter(mList);
            binder.list.setAdapter(adapter);

            // An empty query shows the browse list again without a request; mList still holds its
            // pages, so nothing is reloaded.
            binder.txtMsg.setText(mList.size() == 0 ? "No records found." : "");
        } else {
            webCallSearch(query);
        }
    }


    private void webCallSearch(String search) {
        // Only the first search page passes true as the last BaseNetworkCall argument.
        boolean isPrgShow = searchPageNo <= 1;

        Call<HistoryModel> call = ApiClient.getInstance().getApiInterface().searchHistory(search, "" + searchPageNo);
        webCallSearch = BaseNetworkCall.Call(mContext, "instructor/history_search", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    HistoryModel model = (HistoryModel) response.body();
                    mListTemp.addAll(model.data);
                    // As in getData, page 1 builds an adapter over mListTemp and sets the empty
                    // message, while later pages only notify.
                    if (searchPageNo > 1)
                        adapter.notifyDataSetChanged();
                    else {
                        adapter = new HistoryMainAdapter(mListTemp);
                        binder.list.setAdapter(adapter);

                        binder.txtMsg.setText(mListTemp.size() == 0 ? model.message : "");
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {
                // A failed later search page steps searchPageNo back so the next load-more retries
                // it; a failed first page leaves the list unchanged.
                if (searchPageNo > 1) {
                    searchPageNo--;
                    mScrollListener.resetState();
                }
            }
        }, isPrgShow);
    }

}
