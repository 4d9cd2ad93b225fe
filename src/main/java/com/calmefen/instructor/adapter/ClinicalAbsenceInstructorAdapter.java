/*
 * Lists clinical absence records by student name and draws a date header above some rows through
 * the StickyHeaderAdapter interface of the sticky-header decoration library. The decoration calls
 * getHeaderId for each position. Only rows whose model has isHeader set get a header, and each of
 * those rows gets its own header showing that row's absence date. Tapping a row passes its record
 * to the add-and-detail screen's newInstance.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.calmefen.R;
import com.calmefen.databinding.RowClinicalAbsenceInstructorBinding;
import com.calmefen.instructor.activity.ClinicalAbsenceInstructorAddAndDetailActivity;
import com.calmefen.model.ClinicalAbsenceInstructorModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClinicalAbsenceInstructorAdapter extends RecyclerView.Adapter<ClinicalAbsenceInstructorAdapter.MyViewHolder> implements StickyHeaderAdapter<ClinicalAbsenceInstructorAdapter.HeaderHolder> {

    private List<ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails> mList = new ArrayList<>();

    /**
     * Constructor
     */
    public ClinicalAbsenceInstructorAdapter(List<ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails> list) {
        // The caller's list object is kept itself, so header flags and order come from the caller.
        mList = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowClinicalAbsenceInstructorBinding rowClinicalAbsenceInstructorBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_clinical_absence_instructor, parent, false);
        return new MyViewHolder(rowClinicalAbsenceInstructorBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails model = mList.get(holder.getAdapterPosition());

        holder.binder.txtStudent.setText(model.studentName);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own Context is passed along with the captured record, so the adapter
                // needs no Context field.
                ClinicalAbsenceInstructorAddAndDetailActivity.newInstance(holder.binder.cardView.getContext(), model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Each flagged row uses its position as its header id, and any other row returns -1,
        // meaning no header. With rows 0 and 3 flagged, row 0 gets id 0, row 3 gets id 3, and rows
        // 1, 2 and 4 get -1. The size check returns -1 when the list is empty.
        if (mList.size() == 0 || !mList.get(position).isHeader)
            return -1;
        else
            return position;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header row reuses the performance report header layout; only its txtDate view is
        // used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_performace_report_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        // dtAbsence is read in the yyyy-MM-dd pattern and shown in the MMM dd, yyyy pattern.
        viewholder.header.setText(Utils.parseDate(mList.get(position).dtAbsence, "yyyy-MM-dd", "MMM dd, yyyy"));
    }

    /**
     * The class is static because it needs no adapter state. It finds txtDate by id, since the
     * header view is inflated without data binding.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.txtDate);
        }
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowClinicalAbsenceInstructorBinding binder;

        public MyViewHolder(RowClinicalAbsenceInstructorBinding rowClinicalAbsenceInstructorBinding) {
            super(rowClinicalAbsenceInstructorBinding.getRoot());
            binder = rowClinicalAbsenceInstructorBinding;
        }
    }

}
