/*
 * Lists assigned remediation records with the student's name and a formatted date, and hands the
 * tapped record to the RemediationClickListener given at construction. Records live in an internal
 * list that is changed only through addAll and clear. Calling clear and then addAll replaces the
 * contents, and each call redraws the whole list.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.AssignedRemediationRowBinding;
import com.calmefen.model.RemediationListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class AssignedRemediationAdapter extends RecyclerView.Adapter<AssignedRemediationAdapter.MyViewHolder> {

    private RemediationClickListener mListener;
    /**
     * Owned by the adapter and never replaced; addAll and clear change it in place.
     */
    private List<RemediationListModel.RemediationDetails> mList = new ArrayList<>();

    /**
     * Constructor
     */
    public AssignedRemediationAdapter(RemediationClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AssignedRemediationRowBinding itemListRowBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.assigned_remediation_row, parent, false);
        return new MyViewHolder(itemListRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The record is captured as final so the tap hands over the model bound here.
        final RemediationListModel.RemediationDetails itemDetails = mList.get(holder.getAdapterPosition());

        holder.binder.txtName.setText(itemDetails.vStudentName);
        holder.binder.txtDate.setText(Utils.parseDate(itemDetails.dtAdded));
        if (itemDetails.isAcknowledge.equalsIgnoreCase("No")) {
            holder.binder.ivIsAcknowledged.setVisibility(View.GONE);
        } else {
            holder.binder.ivIsAcknowledged.setVisibility(View.GONE);
        }

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the model is passed, with no position. The listener is used without a null
                // check.
                mListener.onRemediationClick(itemDetails);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends after any rows already present; call clear first to replace them.
     */
    public void addAll(List<RemediationListModel.RemediationDetails> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws, leaving zero rows until the next addAll.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public interface RemediationClickListener {
        void onRemediationClick(RemediationListModel.RemediationDetails model);
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        AssignedRemediationRowBinding binder;

        public MyViewHolder(AssignedRemediationRowBinding itemListRowBinding) {
            super(itemListRowBinding.getRoot());
            binder = itemListRowBinding;
        }
    }

}
