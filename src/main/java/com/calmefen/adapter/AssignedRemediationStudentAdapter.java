/*
 * Lists the remediations assigned to a student. Each row shows the instructor, the added date and
 * a marker for unacknowledged items, and reports taps to the listener given in the constructor.
 * Rows accumulate through addAll and are emptied by clear, and both calls refresh the whole list.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.AssignedRemediationRowBinding;
import com.calmefen.model.RemediationListStudentModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class AssignedRemediationStudentAdapter extends RecyclerView.Adapter<AssignedRemediationStudentAdapter.MyViewHolder> {

    /**
     * Starts empty and is only appended to or cleared, so it is never null.
     */
    private List<RemediationListStudentModel.RemidiationDetailsStudent> mList = new ArrayList<>();
    private RemediationClickListener mListener;

    public AssignedRemediationStudentAdapter(RemediationClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AssignedRemediationRowBinding nonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.assigned_remediation_row, parent, false);
        return new MyViewHolder(nonBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Takes the item at the holder's current adapter position.
        final RemediationListStudentModel.RemidiationDetailsStudent remediationDetail = mList.get(holder.getAdapterPosition());
        holder.binder.txtName.setText(remediationDetail.vInstructor);
        holder.binder.txtDate.setText(Utils.parseDate(remediationDetail.dtAdded));
        // The marker shows only when isAcknowledge equals "No" ignoring case; both branches set
        // visibility because recycled rows keep their old state.
        if (remediationDetail.isAcknowledge.equalsIgnoreCase("No")) {
            holder.binder.ivIsAcknowledged.setVisibility(View.VISIBLE);
        } else {
            holder.binder.ivIsAcknowledged.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onRemediationClick(remediationDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends rather than replaces and keeps duplicates, so call clear first to reload a list.
     */
    public void addAll(List<RemediationListStudentModel.RemidiationDetailsStudent> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        AssignedRemediationRowBinding binder;

        public MyViewHolder(AssignedRemediationRowBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    /**
     * Implemented by the host screen, which receives the tapped row's record.
     */
    public interface RemediationClickListener {
        void onRemediationClick(RemediationListStudentModel.RemidiationDetailsStudent detail);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
