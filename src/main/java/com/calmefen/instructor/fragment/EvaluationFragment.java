/*
 * Shows the instructor's evaluation menu with two entries, clinical site evaluation and assigned
 * remediation, and each entry opens its own activity. When the fragment is created through
 * newInstance with an id, init also opens the matching screen at once, using whichever argument
 * key newInstance stored. The toolbar is tied to the host's drawer, so the host must implement the
 * drawer callback checked in onAttach.
 */
package com.calmefen.instructor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.FragmentEvaluationBinding;
import com.calmefen.instructor.activity.AssignedRemediationActivity;
import com.calmefen.instructor.activity.ClinicalSiteEvaluationActivity;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;

public class EvaluationFragment extends BaseFragment {

    FragmentEvaluationBinding binder;
    DrawerLayoutInteractionListener mListener;

    /**
     * The id is stored only when it is non-empty and from is "rem_comment" or "site_evaluation",
     * compared ignoring case; any other from value stores nothing. from must be non-null whenever
     * id is non-empty.
     */
    public static EvaluationFragment newInstance(String id, String from) {
        Bundle args = new Bundle();
        EvaluationFragment fragment = new EvaluationFragment();

        if (!TextUtils.isEmpty(id)) {
            if (from.equalsIgnoreCase("rem_comment"))
                args.putString("REMEDIATION_ID", id);
            else if (from.equalsIgnoreCase("site_evaluation"))
                args.putString("SITE_EVALUATION_ID", id);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_evaluation, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();

        // When both keys could apply, REMEDIATION_ID wins; the matching screen is opened once,
        // after which its id is dropped from the arguments.
        if (getArguments() != null) {
            if (getArguments().containsKey("REMEDIATION_ID")) {
                Intent intent = new Intent(mContext, AssignedRemediationActivity.class);
                intent.putExtra("REMEDIATION_ID", getArguments().getString("REMEDIATION_ID"));
                // The key is removed before starting the activity because init runs on every
                // onCreateView; a recreated view would otherwise open the remediation screen
                // again.
                getArguments().remove("REMEDIATION_ID");
                startActivity(intent);
            } else if (getArguments().containsKey("SITE_EVALUATION_ID")) {
                String siteEvaluationId = getArguments().getString("SITE_EVALUATION_ID");
                getArguments().remove("SITE_EVALUATION_ID");
                // The same one-shot handling applies to a site evaluation id: the key is gone
                // before the screen opens.
                ClinicalSiteEvaluationActivity.newInstance(mContext, siteEvaluationId);
            }
        }

        binder.lnClinical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes a null id, unlike the argument path in init, which passes the stored id.
                ClinicalSiteEvaluationActivity.newInstance(mContext, null);
            }
        });

        binder.lnAssigned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the remediation screen with no REMEDIATION_ID extra.
                startActivity(new Intent(mContext, AssignedRemediationActivity.class));
            }
        });

    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.evaluation));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attach fails with a RuntimeException for any host lacking the drawer callback, since
        // setToolBar needs it.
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
}
