/*
 * Lists site evaluations, each showing a name, a whole-number rating out of 5, a hospital and a
 * date. The mFrom value given to the constructor decides whose name is shown. Rows arrive through
 * addAll and clear on an internal list. Row taps are wired once per view holder and look up the
 * item at tap time before calling the EvaluationClickListener.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowClinicalEvaluationBinding;
import com.calmefen.model.SiteEvaluationListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClinicalEvaluationAdapter extends RecyclerView.Adapter<ClinicalEvaluationAdapter.MyViewHolder> {

    private List<SiteEvaluationListModel.SiteDetails> mList = new ArrayList<>();
    private EvaluationClickListener mListener;
    /**
     * 0 shows the instructor's name; any other value shows the student's name.
     */
    private int mFrom;

    public ClinicalEvaluationAdapter(EvaluationClickListener mListener, int mFrom) {
        this.mListener = mListener;
        this.mFrom = mFrom;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowClinicalEvaluationBinding rowClinicalEvaluationBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_clinical_evaluation, parent, false);
        return new MyViewHolder(rowClinicalEvaluationBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SiteEvaluationListModel.SiteDetails model = mList.get(holder.getAdapterPosition());

        holder.binder.txtName.setText(mFrom == 0 ? model.vInstructorName : model.vStudentName);
        // vRating is parsed as a float and cast to int, which cuts off the fraction: "4.7" becomes
        // 4, and 4 is put into the x_slash5 string. A null or non-numeric rating throws.
        holder.binder.txtRate.setText(holder.binder.getRoot().getContext().getString(R.string.x_slash5, (int) Float.parseFloat(model.vRating)));
        holder.binder.txtHospitalName.setText(model.vHostpitalName);
        // dAddedDate is read in the yyyy-MM-dd pattern and shown in the MMM dd, yyyy pattern.
        holder.binder.txtDate.setText(Utils.parseDate(model.dAddedDate, "yyyy-MM-dd", "MMM dd, yyyy"));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addAll(List<SiteEvaluationListModel.SiteDetails> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public interface EvaluationClickListener {
        void onEvaluationClicked(int position, SiteEvaluationListModel.SiteDetails model);
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowClinicalEvaluationBinding binder;

        public MyViewHolder(RowClinicalEvaluationBinding rowClinicalEvaluationBinding) {
            super(rowClinicalEvaluationBinding.getRoot());
            binder = rowClinicalEvaluationBinding;
            // The listener is set once when the holder is created, not on every bind, so it must
            // read the position and item at tap time rather than capture them.
            binder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // Skipping NO_POSITION avoids calling mList.get(-1) for a holder that is being
                    // removed or waits on a layout pass.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mListener.onEvaluationClicked(position, mList.get(position));
                }
            });
        }
    }

}
