/*
 * Instructor account screen. It inflates its layout, installs the toolbar as the host activity's
 * action bar with a fixed title, and hands the toolbar to the host's drawer through
 * DrawerLayoutInteractionListener. onAttach stores that listener before onCreateView runs init, so
 * setToolBar can use it; onDetach drops it.
 */
package com.calmefen.instructor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.FragmentInstructorAccountBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;

public class InstructorProfileFragment extends BaseFragment {
    private FragmentInstructorAccountBinding binder;

    DrawerLayoutInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_account, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
    }

    /**
     * mContext is cast to AppCompatActivity, so a host of any other type causes a
     * ClassCastException.
     */
    public void setToolBar() {

        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle("Instructor Name");
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here at attach time, not later inside
        // setToolBar.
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
        // Cleared so the fragment keeps no reference to the host after detaching.
        mListener = null;
    }
}
