/*
 * Shows comment entries, each with a title, a detail text and an optional date, bound from
 * StudentLearningDetailCommentsModel items into data-bound rows. Callers fill it through addAll,
 * which adds the given items to a list the adapter owns, and empty it through clear. Later changes
 * to the caller's list are therefore not seen.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowStudentLearningContractDetailBinding;
import com.calmefen.model.StudentLearningDetailCommentsModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class StudentLearningContractDetailAdapter extends RecyclerView.Adapter<StudentLearningContractDetailAdapter.ViewHolder> {

    /**
     * Starts empty, so the adapter can be attached before any data arrives, and getItemCount then
     * returns 0.
     */
    private List<StudentLearningDetailCommentsModel> mList = new ArrayList<>();

    public StudentLearningContractDetailAdapter() {
    }

    @Override
    public StudentLearningContractDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowStudentLearningContractDetailBinding binder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_student_learning_contract_detail, parent, false);
        return new ViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(StudentLearningContractDetailAdapter.ViewHolder holder, int position) {
        final StudentLearningDetailCommentsModel model = mList.get(holder.getAdapterPosition());
        holder.binder.txtTitle.setText(model.title);
        // Both branches set visibility because rows are recycled; without the GONE branch a row
        // reused from a dated entry would keep showing the old date.
        if (model.isDate) {
            holder.binder.txtDate.setVisibility(View.VISIBLE);
            holder.binder.txtDate.setText(Utils.parseDate(model.date));
        } else {
            holder.binder.txtDate.setVisibility(View.GONE);
        }
        holder.binder.txtDetail.setText(model.comment);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every entry twice; call
     * clear first to reload. Returning this lets it be chained after the constructor.
     */
    public StudentLearningContractDetailAdapter addAll(List<StudentLearningDetailCommentsModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RowStudentLearningContractDetailBinding binder;

        public ViewHolder(RowStudentLearningContractDetailBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
