/*
 * Lists SBARR entries with hospital name, student name and formatted added date. The list starts
 * empty and only grows, through addAll, since nothing here removes entries. A row tap goes to the
 * SBARRClickListener supplied at construction, together with the row's position and model.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowSbarrInstructorBinding;
import com.calmefen.model.SBARRListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class SBARRInstructorAdapter extends RecyclerView.Adapter<SBARRInstructorAdapter.MyViewHolder> {

    private List<SBARRListModel.SBARRDetails> mList = new ArrayList<>();
    private SBARRClickListener mListener;

    public SBARRInstructorAdapter(SBARRClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSbarrInstructorBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_sbarr_instructor, parent, false);
        return new MyViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final SBARRListModel.SBARRDetails model = mList.get(holder.getAdapterPosition());
        holder.binder.txtHospitalName.setText(model.vHostpitalName);
        holder.binder.txtStudentName.setText(model.vStudentName);
        holder.binder.txtDate.setText(Utils.parseDate(model.dtAdded));

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // reflects later moves. It can be RecyclerView.NO_POSITION if the row is being
                // removed, and the listener receives it unchecked.
                mListener.onSbarrClick(holder.getAdapterPosition(), model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowSbarrInstructorBinding binder;

        public MyViewHolder(RowSbarrInstructorBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every entry twice.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void addAll(List<SBARRListModel.SBARRDetails> sbarrList) {

        mList.addAll(sbarrList);

        notifyDataSetChanged();
    }

    public interface SBARRClickListener {
        void onSbarrClick(int position, SBARRListModel.SBARRDetails SBARRModel);
    }
}
