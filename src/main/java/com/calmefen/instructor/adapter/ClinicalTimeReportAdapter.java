/*
 * Shows session rows, each with a student name and a duration string exactly as the model holds
 * it, with no click handling. The adapter keeps the caller's list object, so it only reflects
 * changes the caller makes and then notifies.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowClinicalTimelyReportBinding;
import com.calmefen.model.ClinicalTimeReportModel;

import java.util.ArrayList;
import java.util.List;

public class ClinicalTimeReportAdapter extends RecyclerView.Adapter<ClinicalTimeReportAdapter.MyViewHolder> {

    private List<ClinicalTimeReportModel.SessionDetails> mList = new ArrayList<>();

    /**
     * The list is stored, not copied; the caller must notify the adapter after changing it.
     */
    public ClinicalTimeReportAdapter(List<ClinicalTimeReportModel.SessionDetails> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowClinicalTimelyReportBinding rowClinicalTimelyReportBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_clinical_timely_report, parent, false);
        return new MyViewHolder(rowClinicalTimelyReportBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ClinicalTimeReportModel.SessionDetails model = mList.get(holder.getAdapterPosition());

        holder.binder.txtStudentName.setText(model.vStudentName);
        // The duration is shown as given, with no parsing or formatting here.
        holder.binder.txtDuration.setText(model.duration);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowClinicalTimelyReportBinding binder;

        public MyViewHolder(RowClinicalTimelyReportBinding rowClinicalTimelyReportBinding) {
            super(rowClinicalTimelyReportBinding.getRoot());
            binder = rowClinicalTimelyReportBinding;
        }
    }

}
