/*
 * Reports menu for instructors: three rows, each opening its own report activity. onAttach stores
 * the host as a DrawerLayoutInteractionListener. onCreateView then inflates the layout and runs
 * init, which sets up the toolbar and makes this fragment the click listener for all three rows.
 * onClick routes each tap by view id.
 */
package com.calmefen.instructor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.FragmentReportsInstructorBinding;
import com.calmefen.instructor.activity.ClinicalTimeReportActivity;
import com.calmefen.instructor.activity.NoActivity;
import com.calmefen.instructor.activity.WeeklyActivity;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;

public class ReportsInstructorFragment extends BaseFragment implements View.OnClickListener {
    FragmentReportsInstructorBinding binder;
    DrawerLayoutInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_reports_instructor, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        // setToolBar depends on mListener, which onAttach sets before onCreateView runs.
        setToolBar();
        binder.lnWeekly.setOnClickListener(this);
        binder.lnNoActivity.setOnClickListener(this);
        binder.lnTotalTime.setOnClickListener(this);
    }

    /**
     * The toolbar from the included base layout becomes the action bar, titled from the reports
     * string, and the host then wires it to its drawer.
     */
    public void setToolBar() {

        ((AppCompatActivity)mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity)mContext).setTitle(getString(R.string.reports));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener interface fails immediately with a RuntimeException.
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

    @Override
    public void onClick(View v) {
        // Only the three row ids registered in init are handled; any other id starts nothing.
        switch (v.getId()) {
            case R.id.lnWeekly:
                // The intent uses mContext, but it is launched through getActivity().
                getActivity().startActivity(new Intent(mContext, WeeklyActivity.class));
                break;
            case R.id.lnNoActivity:
                getActivity().startActivity(new Intent(mContext, NoActivity.class));
                break;
            case R.id.lnTotalTime:
                getActivity().startActivity(new Intent(mContext, ClinicalTimeReportActivity.class));
                break;
        }
    }
}
