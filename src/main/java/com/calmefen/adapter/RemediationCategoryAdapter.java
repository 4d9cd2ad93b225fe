/*
 * Shows a numbered list of category names taken from one comma-separated string. addAll splits the
 * string and appends the pieces, and each row shows its position plus one beside the name.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowRemediationCategoryBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class RemediationCategoryAdapter extends RecyclerView.Adapter<RemediationCategoryAdapter.RemediationCategoryViewHolder> {

    private ArrayList<String> mList = new ArrayList<>();

    @Override
    public RemediationCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowRemediationCategoryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_remediation_category,
                parent, false);

        return new RemediationCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RemediationCategoryViewHolder holder, int position) {
        // Numbering is one-based. For "Airway,Breathing" the rows read 1 Airway and 2 Breathing.
        holder.mBinding.txtCategoryNumber.setText(String.valueOf(holder.getAdapterPosition() + 1));
        holder.mBinding.txtCategoryName.setText(mList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public RemediationCategoryAdapter addAll(String lstAssessmentSchedule) {
        // The pieces are not trimmed, and split drops trailing empty pieces, so "A, B," gives "A"
        // and " B". Each call adds to the rows already listed.
        mList.addAll(Arrays.asList(lstAssessmentSchedule.split(",")));
        notifyDataSetChanged();
        // Returns the adapter so the call can be chained where the adapter is created.
        return this;
    }

    public class RemediationCategoryViewHolder extends RecyclerView.ViewHolder {

        private RowRemediationCategoryBinding mBinding;

        public RemediationCategoryViewHolder(RowRemediationCategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
