/*
 * Shows the signed-in user's profile from stored preferences, choosing student or instructor
 * fields by USER_TYPE, and sets the toolbar title to the user's full name. init fills the views,
 * sets up the toolbar, and registers a receiver for the "Update" action. When that receiver fires,
 * it refreshes the activity's profile picture, unregisters itself and calls init again, which
 * registers a replacement. The edit menu opens the edit screen that matches the user type, and
 * onDetach unregisters the current receiver.
 */
package com.calmefen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.activity.EditProfileActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.databinding.FragmentMyAccountBinding;
import com.calmefen.instructor.activity.EditProfileInstructorActivity;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

public class MyAccountFragment extends BaseFragment {

    DrawerLayoutInteractionListener mListener;
    FragmentMyAccountBinding binder;
    /**
     * Replaced each time init runs; onDetach unregisters whichever one is current.
     */
    BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {

        // USER_TYPE 0, which is also the default when nothing is stored, shows the student fields
        // and hides the credential and instructor-code rows; any other value hides the phone,
        // program, student-ID and zip rows.
        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
            binder.txtEmail.setText(Pref.getPreference(mContext, "EMAIL", ""));
            binder.txtPhoneNumber.setText(Pref.getPreference(mContext, "PHONE_NUMBER", ""));
            binder.txtSchool.setText(Pref.getPreference(mContext, "SCHOOL", ""));
            binder.txtProgram.setText(Pref.getPreference(mContext, "PROGRAM", ""));
            binder.txtStudentID.setText(Pref.getPreference(mContext, "STUDENT_ID", ""));
            binder.txtSchoolZipCode.setText(Pref.getPreference(mContext, "SCHOOL_ZIP_CODE", ""));

            binder.lnCredentials.setVisibility(View.GONE);
            binder.dividerCredentials.setVisibility(View.GONE);
            binder.lnInstructorCode.setVisibility(View.GONE);

        } else {
            binder.lnPhone.setVisibility(View.GONE);
            binder.dividerPhone.setVisibility(View.GONE);
            binder.lnProgram.setVisibility(View.GONE);
            binder.dividerProgram.setVisibility(View.GONE);
            binder.lnStudentID.setVisibility(View.GONE);
            binder.dividerStudentID.setVisibility(View.GONE);
            binder.lnZipCode.setVisibility(View.GONE);
            binder.dividerZip.setVisibility(View.GONE);

            binder.txtEmail.setText(Pref.getPreference(mContext, "EMAIL", ""));
            binder.txtSchool.setText(Pref.getPreference(mContext, "SCHOOL", ""));
            binder.txtProgram.setText(Pref.getPreference(mContext, "PROGRAM", ""));
            binder.txtInstructorCode.setText(Pref.getPreference(mContext, "INSTRUCTOR_CODE", ""));
            binder.txtCredential.setText(Pref.getPreference(mContext, "INSTRUCTOR_CREDENTIALS", ""));
        }

        // Loads the stored profile picture URL into the round profile image.
        Utils.setRoundedImage(binder.ivProfileImage, Pref.getPreference(mContext, "PROFILE_PIC_URL", ""), mContext);

        setToolBar();
        // Reloads the profile when it is updated elsewhere
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ((MainActivity)getActivity()).updateProfilePic();

                // init() registers a fresh receiver
                mContext.unregisterReceiver(this);
                // Rebuilds the screen from the updated preferences, including the toolbar title.
                init();
            }
        };

        mContext.registerReceiver(receiver, new IntentFilter("Update"));

    }

    public void setToolBar() {
        // Enables the options menu so onCreateOptionsMenu adds the edit item.
        setHasOptionsMenu(true);
        ((AppCompatActivity) mContext).setSupportActionBar(binder.toolbar);
        // Joins first and last name with one space; a missing name falls back to the empty default
        // on its side of the space.
        String fullName = Pref.getPreference(mContext, "FIRST_NAME", "") + " " + Pref.getPreference(mContext, "LAST_NAME", "");
        ((AppCompatActivity) mContext).setTitle(fullName);
        // mListener is set by onAttach, which runs before onCreateView calls init.
        mListener.setUpDrawerLayoutWithToolBar(binder.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        mContext.unregisterReceiver(receiver);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // Uses the same USER_TYPE default of 0 as init, so the edit screen matches the fields
            // shown.
            if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                startActivity(new Intent(mContext, EditProfileActivity.class));
            } else {
                startActivity(new Intent(mContext, EditProfileInstructorActivity.class));
            }
        }
        // After handling the edit action, the return value comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

}
