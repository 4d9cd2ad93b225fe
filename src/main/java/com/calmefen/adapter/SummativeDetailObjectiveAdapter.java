/*
 * Shows the objectives of one summative evaluation, each row with the objective text, a rating and
 * a comment. A divider appears under every row but the last. Ratings coded S, NS or NI are
 * expanded to a longer label before display. addAll appends and clear empties, both refreshing the
 * whole list.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowSummativeObjectiveDetailBinding;
import com.calmefen.model.SummativeEvaluationListModel;

import java.util.ArrayList;
import java.util.List;

public class SummativeDetailObjectiveAdapter extends RecyclerView.Adapter<SummativeDetailObjectiveAdapter.ObjectiveViewHolder> {

    private List<SummativeEvaluationListModel.Detail> mList = new ArrayList<>();

    @Override
    public ObjectiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSummativeObjectiveDetailBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_summative_objective_detail, parent, false);
        return new ObjectiveViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(ObjectiveViewHolder holder, int position) {
        final SummativeEvaluationListModel.Detail model = mList.get(holder.getAdapterPosition());
        holder.binder.txtObjective.setText(model.vObjective);

        // vRating must be non-null. The expanded label is written back into the model, so a later
        // rebind finds "S (Satisfactory)", which matches no code and is shown as is; other values
        // are shown unchanged.
        if (model.vRating.equalsIgnoreCase("S")){
            model.vRating = "S (Satisfactory)";
        } else if (model.vRating.equalsIgnoreCase("NS")) {
            model.vRating = "NS (Not Satisfactory)";
        } else if (model.vRating.equalsIgnoreCase("NI")) {
            model.vRating = "NI (Needs Improvement)";
        }

        holder.binder.txtRating.setText(model.vRating);
        holder.binder.txtComments.setText(model.tComment);
        // With 3 items, position 2 satisfies 2 >= 2 and hides the divider, while positions 0 and 1
        // show it. The VISIBLE branch is needed because a recycled row may have been the last one.
        if(holder.getAdapterPosition() >= mList.size()-1){
            holder.binder.viewStroke.setVisibility(View.GONE);
        } else {
            holder.binder.viewStroke.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public SummativeDetailObjectiveAdapter addAll(List<SummativeEvaluationListModel.Detail> list) {
        mList.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    public class ObjectiveViewHolder extends RecyclerView.ViewHolder {
        private RowSummativeObjectiveDetailBinding binder;

        public ObjectiveViewHolder(RowSummativeObjectiveDetailBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
