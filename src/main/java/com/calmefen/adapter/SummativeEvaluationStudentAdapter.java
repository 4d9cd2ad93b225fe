/*
 * Lists summative evaluations with the same row layout as the other evaluation list. It shows the
 * instructor name instead of the student name and marks unacknowledged items with an icon instead
 * of a text label. Dates go through Utils.parseDate, and taps go back through this class's own
 * EvaluationClickListener. addAll appends and clear empties, each redrawing the whole list.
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

public class SummativeEvaluationStudentAdapter
        extends RecyclerView.Adapter<SummativeEvaluationStudentAdapter.MyViewHolder> {

    private List<SummativeEvaluationListModel.SummativeEvaluation> mList = new ArrayList<>();
    /**
     * Must be non-null, since each row click calls it unchecked.
     */
    private EvaluationClickListener mListener;

    public SummativeEvaluationStudentAdapter(EvaluationClickListener listener) {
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

        holder.binder.txtName.setText(model.vInstructor);
        holder.binder.txtDate.setText(Utils.parseDate(model.dAddedDateTime));
        holder.binder.txtHospitalName.setText(model.vHospitalName);


        // eIsAcknowledge must be non-null. Here the word No, in any case, shows the
        // ivIsAcknowledged icon, and any other value hides it. Both branches are needed because
        // recycled rows keep their last visibility.
        if (model.eIsAcknowledge.equalsIgnoreCase("No")) {

            holder.binder.ivIsAcknowledged.setVisibility(View.VISIBLE);
        } else {
            holder.binder.ivIsAcknowledged.setVisibility(View.GONE);
        }
        // The text label is hidden on every bind, since this list marks state with the icon only.
        holder.binder.txtPending.setVisibility(View.GONE);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Declared separately from the other adapter's interface of the same shape, so a screen using
     * both adapters must implement each.
     */
    public interface EvaluationClickListener {
        public void onEvaluationClick(SummativeEvaluationListModel.SummativeEvaluation model);
    }
}
