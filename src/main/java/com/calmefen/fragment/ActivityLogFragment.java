/*
 * Shows an activity log screen with two tabs, one for open sessions and one for completed
 * sessions, each paged through a ViewPager. onCreateView inflates the binding and then calls init.
 * init installs the toolbar in the host activity and links it to the drawer through the listener
 * captured in onAttach. It then fills a pager adapter whose page titles become the tab labels. The
 * host must implement DrawerLayoutInteractionListener, because setToolBar calls it while the view
 * is being created.
 */
package com.calmefen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.R;
import com.calmefen.databinding.FragmentActivityLogBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActivityLogFragment extends BaseFragment {
    /**
     * Host activity as drawer listener; set in onAttach and cleared in onDetach, so it is non-null
     * while onCreateView runs.
     */
    DrawerLayoutInteractionListener mListener;
    FragmentActivityLogBinding binder;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init runs, because every step there reads views from it.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_log, container, false);
        init();
        return binder.getRoot();
    }
    
    @Override
    public void init() {
        setToolBar();
        setupViewPager(binder.viewpager);
        // Runs after the adapter is set, because the TabLayout builds its tabs from the adapter's
        // count and page titles.
        binder.tabs.setupWithViewPager(binder.viewpager);
        
    }
    
    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Insertion order is tab order: index 0 is open sessions and index 1 is completed
        // sessions.
        adapter.addFragment(new OpenSessionsFragment(), getResources().getString(R.string.open_sessions));
        adapter.addFragment(new CompletedSessionsFragment(), getResources().getString(R.string.completed_sessions));
        viewPager.setAdapter(adapter);
    }
    
    /**
     * Casts mContext to AppCompatActivity, so a host of any other type fails here with a
     * ClassCastException.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.activity_log));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }
    
    /**
     * Keeps two parallel lists in which the same index gives a page's fragment and its title;
     * addFragment is the only writer, so both lists always have the same length.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
        
        @Override
        public int getCount() {
            return mFragmentList.size();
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
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException if the host cannot receive the toolbar for its
        // drawer.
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
    }
    
}
