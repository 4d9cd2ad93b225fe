/*
 * Displays completed skills as rows of category name and formatted added date, from a list
 * supplied by the caller. Rows are display-only, with no click handling. onCreateViewHolder
 * inflates row_skills_completed through data binding, and onBindViewHolder copies the two fields
 * of each SkillList into it.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowSkillsCompletedBinding;
import com.calmefen.model.WeeklyActivityModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class SkillsCompetedAdapter extends RecyclerView.Adapter<SkillsCompetedAdapter.MyViewHolder> {

    /**
     * The empty list here is replaced by the constructor argument, so the adapter shows the
     * caller's list itself, and a null argument makes getItemCount throw.
     */
    private List<WeeklyActivityModel.SkillList> mList = new ArrayList<>();

    public SkillsCompetedAdapter(List<WeeklyActivityModel.SkillList> mList) {
        this.mList = mList;
    }

    @Override
    public SkillsCompetedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSkillsCompletedBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_skills_completed, parent, false);
        return new SkillsCompetedAdapter.MyViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(SkillsCompetedAdapter.MyViewHolder holder, int position) {

        final WeeklyActivityModel.SkillList model = mList.get(holder.getAdapterPosition());
        holder.binder.txtDate.setText(Utils.parseDate(model.dtAdded));
        holder.binder.txtName.setText(model.vCategoryName);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowSkillsCompletedBinding binder;

        public MyViewHolder(RowSkillsCompletedBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }
    }

}
