/*
 * Journal screen with a drawer-enabled toolbar and two tabs, Student and Instructor, each hosting
 * its own self-reflection fragment in a ViewPager linked to a tab strip.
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
import com.calmefen.databinding.FragmentSelfReflectionBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SelfReflectionFragment extends BaseFragment {
    DrawerLayoutInteractionListener mListener;
    FragmentSelfReflectionBinding binder;

    public SelfReflectionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reflection, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        setupViewPager(binder.viewpager);
        // Runs after the adapter is set, so the tab strip builds its tabs from the adapter's page
        // titles.
        binder.tabs.setupWithViewPager(binder.viewpager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses this fragment's child fragment manager, so the pages belong to this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // The order of addFragment calls sets the tab order: student first, instructor second.
        adapter.addFragment(new StudentSelfReflectionFragment(), getResources().getString(R.string.student));
        adapter.addFragment(new InstructorSelfReflectionFragment(), getResources().getString(R.string.instructor));

        // Both pages are added before the adapter is attached, so the pager sees the full count
        // from the start.
        viewPager.setAdapter(adapter);
    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.journal));
        // mListener is set in onAttach, which runs before onCreateView calls init.
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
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
    }


    /**
     * Pager adapter backed by two parallel lists, one for page fragments and one for titles, so a
     * position indexes both; getCount comes from the fragment list.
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

        /**
         * Appends to both lists together, keeping each fragment and its title at the same index.
         */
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
