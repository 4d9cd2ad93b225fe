/*
 * Shows the signed-in user's competency categories in a list and lets the user narrow them with a
 * server-side search from the toolbar. onAttach stores the host as the drawer listener that
 * setToolBar needs. onCreateView then inflates the layout, and init sets up the toolbar and loads
 * the full list into mList. Typing in the search view is debounced by a Timer, and the delayed
 * task moves to the UI thread, where searchQuery either shows mList again for empty text or
 * fetches matches into mListTemp. Pending calls and the timer are cancelled on detach.
 */
package com.calmefen.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.SkillCategoryAdapter;
import com.calmefen.databinding.FragmentCompetencyListBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SkillCategoryModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class CompetencyCategoryFragment extends BaseFragment {

    private FragmentCompetencyListBinding binder;
    private LinearLayoutManager mLayoutManager;
    /**
     * Full category list from the last successful load; it is shown again whenever the search text
     * becomes empty.
     */
    private List<SkillCategoryModel.CategoryDetails> mList = new ArrayList<>();
    /**
     * Results of the latest search whose text still equals mSearch, kept apart from mList so the
     * full list survives a search.
     */
    private List<SkillCategoryModel.CategoryDetails> mListTemp  = new ArrayList<>();
    /**
     * Debounce timer, replaced on every text change, so only the last pending task of a burst of
     * typing runs.
     */
    private Timer timer;
    /**
     * Latest search text handed to the UI thread; search responses for any other text are dropped.
     */
    private String mSearch="";
    private SkillCategoryAdapter adapter;
    private DrawerLayoutInteractionListener mListener;
    /**
     * Handles of the in-flight list and search requests, kept so onDetach can cancel them.
     */
    private CancellableCallback getSkillCategory,webCallSearch;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder= DataBindingUtil.inflate(inflater, R.layout.fragment_competency_list, container, false);

        // init reads binder views, so it must run after the binding has been inflated.
        init();

        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        // The list request attaches an adapter later, in its callback; until then the RecyclerView
        // has a layout manager but no adapter.
        getSkillCategory();
    }

    public void setToolBar(){
        // Without this flag onCreateOptionsMenu is not called for the fragment, so the search item
        // would not appear.
        setHasOptionsMenu(true);
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.competency_categories));
        // mListener is set in onAttach, which runs before onCreateView, and onAttach throws if it
        // cannot be set, so it is non-null here.
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts without the drawer listener are rejected at attach time rather than failing later
        // in setToolBar.
        if(context instanceof DrawerLayoutInteractionListener){
            mListener = ( DrawerLayoutInteractionListener ) context;
        }
        else{
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Cancelling both requests and the timer stops late callbacks and the debounce task from
        // touching the binding or starting a search after the fragment has left its activity.
        if(getSkillCategory !=null)
            getSkillCategory.cancel();
        if(webCallSearch !=null)
            webCallSearch.cancel();
        if (timer != null)
            timer.cancel();
    }

    /**
     * Loads the full category list and replaces the contents of mList with it. An unset
     * USER_TYPE reads as 0 and uses the student
     * endpoint.
     */
    private void getSkillCategory()
    {
        Call<SkillCategoryModel> call;
        String baseUrl;

        // user type 0 is a student, anything else an instructor
        if(Pref.getPreference(mContext, "USER_TYPE", 0)==0) {
            call = ApiClient.getInstance().getApiInterface().getStuMyCategoryList();
            baseUrl = "user/student_my_category_list";
        }
        else {
            call = ApiClient.getInstance().getApiInterface().getInsMyCategoryList();
            baseUrl = "instructor/instructor_my_category_list";
        }

        getSkillCategory = BaseNetworkCall.Call(mContext, baseUrl, call, new NetworkResponseLister<SkillCategoryModel>() {
            @Override
            public void onSuccess(String executedUrl, Response<SkillCategoryModel> response) {
                if (response.isSuccessful()) {
                    SkillCategoryModel mSkillCategoryModel = response.body();
                    // Only a success flag of "1" updates the screen; any other value leaves the
                    // previous list and adapter in place.
                    if (mSkillCategoryModel.success.equals("1")) {

                        // When data is null the old contents of mList are kept, but a new adapter
                        // is still attached.
                        if (mSkillCategoryModel.data != null) {
                            mList.clear();
                            mList.addAll(mSkillCategoryModel.data);
                        }
                        adapter = new SkillCategoryAdapter(getActivity(), mList, "Display");
                        binder.list.setAdapter(adapter);

                    }
                }
            }

            // Failures are ignored, so the list keeps whatever it showed before.
            @Override
            public void onFailure(String executedUrl, Throwable t) {
            }
        }, true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(final String newText) {
                // Each change cancels the previous timer: if "a" and then "ab" are typed within
                // 600 ms, only the task for "ab" fires and searchQuery runs once.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer thread can fire after the fragment is detached; with no
                        // activity the task ends without touching the UI.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // mSearch and the views are changed only on the main thread, so the search
                        // is always started from there.
                        activity.runOnUiThread(new Runnable() {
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

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting adds nothing, because the debounced text-change path already runs the
                // search.
                return false;
            }
        });

        // search_src_text is the AppCompat id of the SearchView's inner text field; it is looked
        // up so the field can be restyled.
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        if (searchEditText != null) {
            // The cursor drawable is set through reflection on a private TextView field; any
            // exception is swallowed, so the colours and hint below are still applied.
            try {
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchEditText, R.drawable.cursor);
            } catch (Exception e) {
            }
            searchEditText.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
            searchEditText.setHintTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
            searchEditText.setHint(getResources().getString(R.string.enter_text));
        }
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // While the search is expanded every other menu item is hidden; collapsing shows
                // them again.
                setItemsVisibility(menu, searchItem, false);
                return true;
            }
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                setItemsVisibility(menu, searchItem, true);
                // On collapse with text present, mSearch is cleared first, so a search response
                // for the old text fails the match check in webCallSearch and is dropped.
                if (!TextUtils.isEmpty(searchView.getQuery())) {
                    mSearch = "";
                    searchView.setQuery("", false);
                }
                return true; // Return true to collapse action view
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * Items are compared by reference, so only that exact search MenuItem keeps its visibility.
     */
    private void setItemsVisibility(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception) item.setVisible(visible);
        }
    }
    private void searchQuery(String searchText) {

        // mListTemp is emptied in both branches; the empty-text view is rebuilt from mList alone.
        mListTemp.clear();
        // An empty query shows the full list from the last load again without another request.
        if (searchText.equals("")) {
            adapter = new SkillCategoryAdapter(getActivity(), mList, "Display");
            binder.list.setAdapter(adapter);
        }
        else {
            webCallSearch(searchText);
        }

    }
    /**
     * Fetches categories matching searchText from the student or instructor search endpoint,
     * chosen by USER_TYPE in the same way as in getSkillCategory.
     */
    private void webCallSearch(final String searchText) {
        Call<SkillCategoryModel> call;
        String baseUrl;
        if(Pref.getPreference(mContext, "USER_TYPE", 0)==0) {
            call = ApiClient.getInstance().getApiInterface().getStuMySkillSearch(searchText);
            baseUrl = "user/student_my_category_search_list";
        }
        else
        {
            call = ApiClient.getInstance().getApiInterface().getInsMySkillSearch(searchText);
            baseUrl = "instructor/instructor_my_category_search";
        }

        // Only the newest search handle is kept, so onDetach cancels just the latest request.
        webCallSearch = BaseNetworkCall.Call(mContext,baseUrl, call, new NetworkResponseLister<SkillCategoryModel>() {
            @Override
            public void onSuccess(String executedUrl, Response<SkillCategoryModel> response) {
                if (response.isSuccessful()) {
                    SkillCategoryModel mSkillCategoryModel = response.body();
                    // A response for text that is no longer the current search is discarded; for
                    // example, results for "ab" arriving after the user typed "abc" cannot
                    // overwrite the newer results.
                    if (!searchText.equals(mSearch)) {
                        return;
                    }
                    if (mSkillCategoryModel.success.equals("1")) {
                        mListTemp.clear();
                        // A null data field still leaves an empty result list, because mListTemp
                        // was cleared just above.
                        if (mSkillCategoryModel.data != null) {
                            mListTemp.addAll(mSkillCategoryModel.data);
                        }
                        adapter = new SkillCategoryAdapter(getActivity(), mListTemp, "Display");
                        binder.list.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(String executedUrl, Throwable t) {
            }
        }, true);
    }
}
