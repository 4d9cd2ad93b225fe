/*
 * Lets the user pick a message recipient from two tabs, instructors first and students second,
 * each a fragment in a ViewPager. Search typing is debounced: every text change cancels the
 * pending Timer and schedules a new one 600 ms later, so only text left unchanged for that long is
 * passed to both fragments on the UI thread. The adapter writes back the fragment instances it
 * really serves, so searches reach the fragments on screen even after they are restored. onDestroy
 * cancels the timer so no search fires after the screen is gone.
 */
package com.calmefen.instructor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityNewMessageInstructorBinding;
import com.calmefen.instructor.fragment.InstructorListFragment;
import com.calmefen.instructor.fragment.StudentListFragment;
import com.calmefen.main.BaseActivity;
import com.calmefen.utility.LogCat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewMessageInstructorActivity extends BaseActivity {


    ActivityNewMessageInstructorBinding binder;
    /**
     * Holds at most one pending debounce task; replaced on every text change.
     */
    private Timer timer;
    /**
     * Last query sent to the fragments; set to empty when the search view collapses.
     */
    private String mSearch = "";

    private StudentListFragment studentFragment;
    private InstructorListFragment instructorFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_new_message_instructor);
        init();
    }

    private void init() {
        setToolBar();

        setupViewPager(binder.viewpager);
        binder.tabs.setupWithViewPager(binder.viewpager);
    }

    public void setToolBar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.new_message));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // The fragments are kept as fields so the search can reach them directly. The adapter
        // serves these instances, or the restored ones, which then replace them in the fields.
        NewMessageInstructorActivity.ViewPagerAdapter adapter = new NewMessageInstructorActivity.ViewPagerAdapter(getSupportFragmentManager());

        // Adding order fixes the tab positions: instructors at 0, students at 1.
        instructorFragment = new InstructorListFragment();
        studentFragment = new StudentListFragment();
        adapter.addFragment(instructorFragment, getResources().getString(R.string.instructor));
        adapter.addFragment(studentFragment, getResources().getString(R.string.student));

        viewPager.setAdapter(adapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Typing "a" and then "ab" within 600 ms cancels the first timer, so only "ab"
                // reaches the fragments.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own background thread, so the fragment
                        // calls are moved to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSearch = newText;
                                LogCat.e("  Search text   " + mSearch);
                                // Both fields are checked for null before use, and each fragment
                                // gets the same query.
                                if (studentFragment != null) {
                                    studentFragment.searchQuery(mSearch);
                                }
                                if (instructorFragment != null) {
                                    instructorFragment.searchQuery(mSearch);
                                }
                            }
                        });
                    }
                }, 600);
                // Returning false lets the SearchView carry on with its default handling.
                return false;
            }

        });

        EditText txtSearch = ((EditText) searchView.findViewById(R.id.search_src_text));
        if (txtSearch != null) {
            try {
                // Sets the cursor drawable by writing TextView's private mCursorDrawableRes field
                // through reflection; any exception is swallowed, so the colours and hint below
                // are still applied if the field is missing.
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(txtSearch, R.drawable.cursor);
            } catch (Exception ee) {
            }
            txtSearch.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
            txtSearch.setHintTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
            txtSearch.setHint(getResources().getString(R.string.enter_text));
        }

        // Detect SearchView icon clicks
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the action view expand and collapse normally.
                return true;
            }

            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing clears a non-empty query; setQuery("", false) raises
                // onQueryTextChange with "", so 600 ms later both fragments get an empty search.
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
     * Fragments and titles sit in two parallel lists indexed by tab position; addFragment has to
     * be called for every tab before setAdapter.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the superclass may hand back a fragment restored by the
            // FragmentManager rather than the one in mFragmentList; storing it in the field keeps
            // the search aimed at the instance on screen.
            Object item = super.instantiateItem(container, position);
            if (item instanceof InstructorListFragment) {
                instructorFragment = (InstructorListFragment) item;
            } else if (item instanceof StudentListFragment) {
                studentFragment = (StudentListFragment) item;
            }
            return item;
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
