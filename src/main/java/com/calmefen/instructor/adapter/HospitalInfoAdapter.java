/*
 * Shows one row per hospital visit from a list the caller supplies, with hospital name, skill
 * total, start date and a status marker. onCreateViewHolder inflates the row layout through data
 * binding and wraps it in MyViewHolder. onBindViewHolder fills the bound views and sets a row tap
 * that opens StudentActivitiesActivity for that entry. The list is shared with the caller, so the
 * caller must notify the adapter after changing it.
 */
package com.calmefen.instructor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowHospitalInfoBinding;
import com.calmefen.instructor.activity.StudentActivitiesActivity;
import com.calmefen.model.InstructorActivityLogDetailModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class HospitalInfoAdapter extends RecyclerView.Adapter<HospitalInfoAdapter.MyViewHolder> {

    /**
     * Replaced by the constructor argument: the adapter keeps the caller's list itself, not a
     * copy, and getItemCount reads its size directly.
     */
    private List<InstructorActivityLogDetailModel.HospitalDetails> mList = new ArrayList<InstructorActivityLogDetailModel.HospitalDetails>();

    public HospitalInfoAdapter(List<InstructorActivityLogDetailModel.HospitalDetails> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHospitalInfoBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_hospital_info, parent, false);
        return new MyViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final InstructorActivityLogDetailModel.HospitalDetails model = mList.get(holder.getAdapterPosition());
        final Context mContext = holder.binder.getRoot().getContext();
        holder.binder.txtHospitalName.setText(model.vHostpitalName);
        holder.binder.txtSkills.setText(model.vTotalSkills);
        holder.binder.txtDate.setText(Utils.parseDate(model.dtStartTime));
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentActivitiesActivity.newInstance(mContext, model);
            }
        });

        // Hidden first because holders are recycled, and a view that showed the marker for an
        // earlier row would otherwise keep it. With an empty skillList the loop does not run and
        // the marker stays hidden. A ratingStatus of "NO" or "no" also counts, since the match
        // ignores case.
        holder.binder.txtStatus.setVisibility(View.INVISIBLE);
        // Show the status marker if any skill has not been rated yet
        for (int i = 0; i < model.skillList.size(); i++) {
            if (model.skillList.get(i).ratingStatus.equalsIgnoreCase("No")) {
                holder.binder.txtStatus.setVisibility(View.VISIBLE);
                break;
            } else {
                holder.binder.txtStatus.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowHospitalInfoBinding binder;

        public MyViewHolder(RowHospitalInfoBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }
    }

}
