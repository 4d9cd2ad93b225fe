/*
 * Shows a single student record, passed serialized under the "model" extra, as a one-item list
 * with the student's name as the toolbar title; no network call is made.
 */
package com.calmefen.instructor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.ActivityStudentLocationBinding;
import com.calmefen.instructor.adapter.StudentLocationAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.WeeklyActivityModel;

import java.util.ArrayList;
import java.util.List;

public class StudentLocationActivity extends BaseActivity {

    ActivityStudentLocationBinding binder;
    StudentLocationAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private List<WeeklyActivityModel.StudentDetails> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder =
                DataBindingUtil.setContentView(this,
                        R.layout.activity_student_location);
        init();
    }

    private void init() {
        // Read under the lower-case key "model"; the student name then becomes the title before
        // the record is listed.
        WeeklyActivityModel.StudentDetails studentDetails = (WeeklyActivityModel.StudentDetails) getIntent().getSerializableExtra("model");
        setToolBar(studentDetails.vStudentName);
        // Wrapped in a list because StudentLocationAdapter takes a list, giving exactly one row.
        mList.add(studentDetails);

        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        adapter = new StudentLocationAdapter(mList);
        binder.list.setAdapter(adapter);

    }

    /**
     * The back arrow simply finishes this screen.
     */
    public void setToolBar(String title) {
        binder.baseToolbar.toolbar.setTitle(title);
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
