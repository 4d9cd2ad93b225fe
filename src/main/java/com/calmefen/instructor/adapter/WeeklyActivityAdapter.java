/*
 * Lists students for the weekly activity view, each row showing the name and an identifier
 * prefixed with "ID : ", and opens StudentLocationActivity when a row is tapped. The chosen
 * StudentDetails goes into the Intent under the key "model", the same key StudentLocationAdapter
 * uses to pass an entry on to SkillsCompletedActivity. The list given to the constructor is the
 * one displayed.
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
import com.calmefen.databinding.RowWeeklyActivityInstructorBinding;
import com.calmefen.instructor.activity.StudentLocationActivity;
import com.calmefen.model.WeeklyActivityModel;

import java.util.ArrayList;
import java.util.List;

public class WeeklyActivityAdapter extends RecyclerView.Adapter<WeeklyActivityAdapter.MyViewHolder> {

    private List<WeeklyActivityModel.StudentDetails> mList = new ArrayList<WeeklyActivityModel.StudentDetails>();

    public WeeklyActivityAdapter(List<WeeklyActivityModel.StudentDetails> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowWeeklyActivityInstructorBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_weekly_activity_instructor, parent, false);
        return new MyViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final WeeklyActivityModel.StudentDetails model = mList.get(holder.getAdapterPosition());
        // The context comes from the bound row view, and the click listener captures it with
        // model. The listener is set again on every bind, so a recycled row opens the entry it
        // currently shows.
        final Context mContext = holder.binder.getRoot().getContext();

        holder.binder.txtName.setText(model.vStudentName);
        holder.binder.txtID.setText("ID : " + model.vStudentID);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StudentLocationActivity.class).putExtra("model", model));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowWeeklyActivityInstructorBinding binder;

        public MyViewHolder(RowWeeklyActivityInstructorBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }
    }

}
