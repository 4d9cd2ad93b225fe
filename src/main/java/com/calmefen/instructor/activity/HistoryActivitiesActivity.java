/*
 * Shows the skills recorded for one history entry, which arrives in the launching intent under
 * "Model". The entry's skill list is copied into mList and handed, together with the entry itself,
 * to ActivityHistoryAdapter. The entry's hospital name is used as the toolbar title.
 */
package com.calmefen.instructor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityHistoryActivitiesBinding;
import com.calmefen.instructor.adapter.ActivityHistoryAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivitiesActivity extends BaseActivity {

    ActivityHistoryActivitiesBinding binder;
    ActivityHistoryAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The list is owned by this activity and handed to the adapter. It is filled only from the
     * intent extra.
     */
    private List<HistoryModel.SkillDetails> mList = new ArrayList<>();
    HistoryModel.HistoryDetails model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindUI();

    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_history_activities);
        init();
    }

    private void init() {
        if(getIntent().getExtras().containsKey("Model"))
        {
            model = ( HistoryModel.HistoryDetails) getIntent().getSerializableExtra("Model");
            // The skills are copied into the adapter's list before the adapter is created, so the
            // list shows them on first layout.
            mList.addAll(model.skillList);
        }
        setToolBar();
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        adapter = new ActivityHistoryAdapter(this, mList, model);
        binder.list.setAdapter(adapter);
    }
    public void setToolBar()
    {
        binder.baseToolbar.toolbar.setTitle(model.vHostpitalName);
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
