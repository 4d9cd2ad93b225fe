/*
 * Shows one hospital session in two swipeable tabs, an overview and a skill list. Both tabs are
 * built from the same SessionDetail that newInstance passes in as an extra, and the toolbar title
 * is that session's hospital name. While the screen is open it listens for a "CloseScreen"
 * broadcast, answers by sending "Refresh" and finishes. The receiver is registered in init and
 * unregistered in onDestroy.
 */
package com.calmefen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityHospitalDetailBinding;
import com.calmefen.fragment.HospitalOverviewFragment;
import com.calmefen.fragment.HospitalSkillListFragment;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.SessionListModel;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailActivity extends BaseActivity {
    ActivityHospitalDetailBinding binder;
    SessionListModel.SessionDetail model;
    BroadcastReceiver receiver;

    /**
     * Callers should start this screen through here so the "SESSION_DETAIL" extra that init reads
     * back with getSerializableExtra is always present.
     */
    public static void newInstance(Context context, SessionListModel.SessionDetail sessionDetail) {
        Intent intent = new Intent(context, HospitalDetailActivity.class);
        intent.putExtra("SESSION_DETAIL", sessionDetail);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_hospital_detail);
        init();
    }

    private void init() {
        // The model must be read before the toolbar and pager are built, since the title and both
        // fragments' arguments come from it.
        if (getIntent().getExtras().containsKey("SESSION_DETAIL")) {
            model = (SessionListModel.SessionDetail) getIntent().getSerializableExtra("SESSION_DETAIL");
        }
        setUpToolbar();
        setupViewPager(binder.viewpager);
        // Tab labels come from the adapter's getPageTitle, so this must run after the adapter is
        // set.
        binder.tabs.setupWithViewPager(binder.viewpager);
        // The receiver is kept in a field so onDestroy can unregister this exact instance. On
        // receipt it broadcasts "Refresh" so other screens can reload, then closes itself.
        registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sendBroadcast(new Intent("Refresh"));
                finish();
            }
        }, new IntentFilter("CloseScreen"));
    }

    /**
     * The pager adapter holds two parallel lists: the fragment at index i has the title at index
     * i. addFragment appends to both lists so they stay aligned.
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

    private void setupViewPager(ViewPager mViewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        HospitalOverviewFragment firstFragment = new HospitalOverviewFragment();
        HospitalSkillListFragment secondFragment = new HospitalSkillListFragment();
        Bundle bundle = new Bundle();
        // Both fragments share one argument bundle holding the model under "Model". The order of
        // the addFragment calls sets the tab order, with the overview first.
        bundle.putSerializable("Model", model);
        firstFragment.setArguments(bundle);
        secondFragment.setArguments(bundle);
        adapter.addFragment(firstFragment, getResources().getString(R.string.overview));
        adapter.addFragment(secondFragment, getResources().getString(R.string.skill_list));
        mViewPager.setAdapter(adapter);
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBarHospital.toolbar);
        setTitle(model.vHostpitalName);
        binder.baseToolBarHospital.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBarHospital.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBarHospital.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
