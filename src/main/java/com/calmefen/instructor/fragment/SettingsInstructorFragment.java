/*
 * Instructor settings menu with five text rows. One row opens the change-password screen, and four
 * open a shared static-content screen with different extras. onAttach requires the host to
 * implement DrawerLayoutInteractionListener, because init wires the toolbar to the host's drawer.
 * init registers this fragment as the click listener for every row, and onClick dispatches on the
 * view id.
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
import com.calmefen.activity.ChangePasswordActivity;
import com.calmefen.activity.StaticContentActivity;
import com.calmefen.databinding.FragmentInstructorSettingsBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;

public class SettingsInstructorFragment extends BaseFragment implements View.OnClickListener {
    private FragmentInstructorSettingsBinding binder;

    DrawerLayoutInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_settings, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        // The toolbar comes first and relies on mListener, which onAttach has already set.
        setToolBar();
        binder.txtChangePwd.setOnClickListener(this);
        binder.txtAboutUs.setOnClickListener(this);
        binder.txtHelp.setOnClickListener(this);
        binder.txtPrivacyPolicy.setOnClickListener(this);
        binder.txtTermsOfService.setOnClickListener(this);
    }

    /**
     * mContext is cast to AppCompatActivity, so the host must be one.
     */
    public void setToolBar() {

        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.settings));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener interface fails at attach time with a RuntimeException.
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
        // Cleared so no reference to the host survives detaching.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Only the five ids registered in init are handled; any other id starts nothing.
        switch (v.getId()) {
            case R.id.txtChangePwd:
                // This screen launches through the fragment's own startActivity, unlike the
                // reports screen, which launches through getActivity().
                startActivity(new Intent(mContext, ChangePasswordActivity.class));
                break;
            case R.id.txtAboutUs:
                // The four static pages share one activity. The "From" extra carries the localized
                // title string of the row tapped, and "param" the page to load.
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.about_us)).putExtra("param", "aboutus"));
                break;
            case R.id.txtHelp:
                // Same static-content screen, with the help title and the "help" page key.
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.help)).putExtra("param", "help"));
                break;
            case R.id.txtPrivacyPolicy:
                // Same screen, with the privacy policy title and the "pp" page key.
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.privacy_policy)).putExtra("param", "pp"));
                break;
            case R.id.txtTermsOfService:
                // Same screen, with the terms of service title and the "tos" page key.
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.terms_of_service)).putExtra("param", "tos"));
                break;
        }
    }
}
