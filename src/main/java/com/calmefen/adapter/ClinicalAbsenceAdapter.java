/*
 * Lists clinical absence records, each row showing a reformatted absence date and the instructor.
 * A tap on a row opens ClinicalAbsenceAddAndDetailActivity for that record. The adapter keeps a
 * reference to the list passed to its constructor, not a copy of it.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.activity.ClinicalAbsenceAddAndDetailActivity;
import com.calmefen.databinding.RowClinicalAbsenceStudentBinding;
import com.calmefen.model.ClinicalAbsenceStudentModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClinicalAbsenceAdapter extends RecyclerView.Adapter<ClinicalAbsenceAdapter.MyViewHolder> {

    private List<ClinicalAbsenceStudentModel.ClinicalAbsenceDetails> mList = new ArrayList<>();


    public ClinicalAbsenceAdapter(List<ClinicalAbsenceStudentModel.ClinicalAbsenceDetails> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowClinicalAbsenceStudentBinding binding = (RowClinicalAbsenceStudentBinding)
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_clinical_absence_student
                        , viewGroup, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The item is read by its current adapter position, and the click listener below keeps
        // this model as it was when the row was bound.
        final ClinicalAbsenceStudentModel.ClinicalAbsenceDetails model = mList.get(holder.getAdapterPosition());

        // dtAbsence is expected in yyyy-MM-dd form and is shown as MMM dd, yyyy through
        // Utils.parseDate.
        holder.binder.txtDate.setText(Utils.parseDate(model.dtAbsence,"yyyy-MM-dd","MMM dd, yyyy"));

        holder.binder.txtInstructor.setText(model.instructor);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the card's context, and the bound record is handed
                // to it.
                ClinicalAbsenceAddAndDetailActivity.newInstance(holder.binder.cardView.getContext(),model);
            }
        });

    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowClinicalAbsenceStudentBinding binder;

        public MyViewHolder(RowClinicalAbsenceStudentBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
