/*
 * Shows a list of strings, one per row, with no click handling. The constructor copies the given
 * list, so later changes to the caller's list never reach the adapter, and nothing updates the
 * copy afterwards.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowCompetencyListBinding;

import java.util.ArrayList;
import java.util.List;

public class CompetencyListInstructAdapter extends RecyclerView.Adapter<CompetencyListInstructAdapter.MyViewHolder> {

    private List<String> mList = new ArrayList<>();

    public CompetencyListInstructAdapter(List<String> mList) {
        // This copy makes the contents fixed at construction. A null argument throws here, because
        // the ArrayList copy constructor does not accept null.
        this.mList = new ArrayList<>(mList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowCompetencyListBinding rowMyAcademicBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_competency_list, parent, false);
        return new MyViewHolder(rowMyAcademicBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The text comes from the holder's adapter position rather than the position argument.
        holder.binder.txtName.setText(mList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowCompetencyListBinding binder;

        public MyViewHolder(RowCompetencyListBinding rowMyAcademicBinding) {
            super(rowMyAcademicBinding.getRoot());
            binder = rowMyAcademicBinding;
        }
    }

}
