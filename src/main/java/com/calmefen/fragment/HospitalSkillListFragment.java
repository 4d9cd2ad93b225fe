/*
 * Lists the skills of one session passed in as the "Model" argument. Along with the skills, the
 * adapter receives the session's instructor code, instructor id and session id.
 */
package com.calmefen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.SkillListAdapter;
import com.calmefen.databinding.FragmentHospitalSkillListBinding;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SessionListModel;

import java.util.ArrayList;
import java.util.List;

public class HospitalSkillListFragment extends BaseFragment {
    FragmentHospitalSkillListBinding binder;
    private LinearLayoutManager mLayoutManager;
    private List<SessionListModel.SkillDetail> mList = new ArrayList<>();
    SessionListModel.SessionDetail model;
    SkillListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_hospital_skill_list, container, false);

        init();

        return binder.getRoot();
    }

    @Override
    public void init() {


        Bundle bundle = getArguments();
        if (bundle != null) {
            model = (SessionListModel.SessionDetail) bundle.getSerializable("Model");
            // mList is cleared before copying, so a repeated init does not show the skills twice.
            mList.clear();
            mList.addAll(model.skillList);
        }

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        // This line reads model's fields, so the "Model" argument must be set before the view is
        // created.
        adapter= new SkillListAdapter(getActivity(),mList,model.vInstructorCode,model.iInstructorID,model.iSessionID);
        binder.list.setAdapter(adapter);
    }
}
