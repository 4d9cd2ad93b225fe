/*
 * Lists a student's hospital visits with hospital name, start date and skill counter, and opens
 * SkillsCompletedActivity for the tapped visit. Each row's StudentDetails goes into the Intent
 * under the key "model", so the activity receives the whole entry rather than an index into this
 * list. The list comes from the caller and is used as given.
 */
package com.calmefen.instructor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowStudentLocationBinding;
import com.calmefen.instructor.activity.SkillsCompletedActivity;
import com.calmefen.model.WeeklyActivityModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class StudentLocationAdapter extends RecyclerView.Adapter<StudentLocationAdapter.MyViewHolder> {

    private List<WeeklyActivityModel.StudentDetails> mList = new ArrayList<WeeklyActivityModel.StudentDetails>();

    public StudentLocationAdapter(List<WeeklyActivityModel.StudentDetails> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowStudentLocationBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_student_location, parent, false);
        return new MyViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final WeeklyActivityModel.StudentDetails model = mList.get(holder.getAdapterPosition());
        // Taken from the row's own view, so the activity is started from the context that inflated
        // the RecyclerView. The click listener captures it together with this row's model.
        final Context mContext = holder.binder.getRoot().getContext();
        holder.binder.txtHospitalName.setText(model.vHostpitalName);
        holder.binder.txtDate.setText(Utils.parseDate(model.dtStartTime));
        holder.binder.txtSkillCounter.setText(model.vTotalSkills);
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on every bind and replaces the one from the row this
                // holder showed before, so a tap always opens the entry that is currently bound.
                mContext.startActivity(new Intent(mContext, SkillsCompletedActivity.class).putExtra("model", model));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowStudentLocationBinding binder;

        public MyViewHolder(RowStudentLocationBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }
    }

}
