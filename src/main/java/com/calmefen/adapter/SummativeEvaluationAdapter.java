/*
 * Lists summative evaluations with student name, formatted date and hospital name, and flags those
 * not yet acknowledged. Taps go back to the screen through EvaluationClickListener, supplied at
 * construction. The list is filled through addAll, which appends, and emptied through clear; both
 * redraw every row.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowSummativeEvaluationBinding;
import com.calmefen.model.SummativeEvaluationListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class SummativeEvaluationAdapter extends RecyclerView.Adapter<SummativeEvaluationAdapter.MyViewHolder> {

    private List<SummativeEvaluationListModel.SummativeEvaluation> mList = new ArrayList<>();
    /**
     * Must be non-null, since every row click calls it without a check.
     */
    private EvaluationClickListener mListener;

    public SummativeEvaluationAdapter(EvaluationClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSummativeEvaluationBinding binder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_summative_evaluation, parent, false);
        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final SummativeEvaluationListModel.SummativeEvaluation model = mList.get(holder.getAdapterPosition());

        holder.binder.txtName.setText(model.vStudentName);
        holder.binder.txtDate.setText(Utils.parseDate(model.dAddedDateTime));
        holder.binder.txtHospitalName.setText(model.vHospitalName);

        // eIsAcknowledge must be non-null. Only the word No, in any case, shows the pending label;
        // any other value hides it, and both branches are needed because recycled rows keep their
        // last visibility.
        if (model.eIsAcknowledge.equalsIgnoreCase("No")) {
            holder.binder.txtPending.setVisibility(View.VISIBLE);
        } else {
            holder.binder.txtPending.setVisibility(View.GONE);
        }
        // The acknowledged icon in this shared row layout is hidden on every bind, so only the
        // pending label marks state in this list.
        holder.binder.ivIsAcknowledged.setVisibility(View.GONE);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the model captured when this row was last bound, which is the item the
                // row is displaying.
                mListener.onEvaluationClick(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowSummativeEvaluationBinding binder;

        public MyViewHolder(RowSummativeEvaluationBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    /**
     * Appends, so reloading requires clear first or the same evaluations appear twice.
     */
    public void addAll(List<SummativeEvaluationListModel.SummativeEvaluation> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public interface EvaluationClickListener {
        public void onEvaluationClick(SummativeEvaluationListModel.SummativeEvaluation model);
    }
}
