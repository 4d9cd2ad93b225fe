/*
 * Lists the skills of one student passed in the "model" extra as a
 * WeeklyActivityModel.StudentDetails. The extra's skillList is copied into mList, which
 * SkillsCompetedAdapter shows in a vertical RecyclerView. There are no network calls; the
 * toolbar's back arrow finishes the screen.
 */
package com.calmefen.instructor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.ActivitySkillsCompletedBinding;
import com.calmefen.instructor.adapter.SkillsCompetedAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.WeeklyActivityModel;

import java.util.ArrayList;
import java.util.List;

public class SkillsCompletedActivity extends BaseActivity {

    ActivitySkillsCompletedBinding binder;
    /**
     * Holds this screen's own copy of the student's skills; the adapter is built from this list.
     */
    private List<WeeklyActivityModel.SkillList> mList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    SkillsCompetedAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_skills_completed);
        init();
    }

    private void init() {
        setToolBar();
        // The caller must put a StudentDetails under the key "model"; this screen has no helper
        // that starts it.
        WeeklyActivityModel.StudentDetails model = (WeeklyActivityModel.StudentDetails) getIntent().getSerializableExtra("model");
        mList.addAll(model.skillList);
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        adapter = new SkillsCompetedAdapter(mList);
        binder.list.setAdapter(adapter);
    }

    public void setToolBar() {
        // The title is set directly on the toolbar, which is not installed as the action bar.
        binder.baseToolbar.toolbar.setTitle(getString(R.string.skills_completed));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
