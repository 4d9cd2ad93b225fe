/*
 * Shows a plain list of strings, one name per row, using the row_competency_list layout. The list
 * passed to the constructor is kept by reference. The adapter has no methods to change it, so the
 * caller must notify after changing it.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowCompetencyListBinding;

import java.util.ArrayList;
import java.util.List;

public class CompetencyCategoryAdapter extends RecyclerView.Adapter<CompetencyCategoryAdapter.MyViewHolder> {

    private List<String> mList = new ArrayList<>();

    public CompetencyCategoryAdapter(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowCompetencyListBinding binding = (RowCompetencyListBinding)
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.row_competency_list, viewGroup, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The text is read by the holder's adapter position. The click listener set next has an
        // empty body, so tapping a row does nothing here.
        holder.binder.txtName.setText(mList.get(holder.getAdapterPosition()));

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowCompetencyListBinding binder;

        public MyViewHolder(RowCompetencyListBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
