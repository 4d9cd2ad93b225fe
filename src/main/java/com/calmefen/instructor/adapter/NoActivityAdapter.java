/*
 * Shows a read-only list of students, one row each with the student's name and an identifier
 * prefixed with "ID : ", taken from a list the caller supplies. The adapter keeps that list
 * reference rather than copying it and sets no click handlers, so rows only display data.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowNoActivityBinding;
import com.calmefen.model.NoActivityModel;

import java.util.ArrayList;
import java.util.List;

public class NoActivityAdapter extends RecyclerView.Adapter<NoActivityAdapter.MyViewHolder> {

    /**
     * Overwritten by the constructor. getItemCount and onBindViewHolder read the caller's list
     * directly, so changes to it show only after the caller notifies the adapter.
     */
    private List<NoActivityModel.NoActivityStudentDetails> mList = new ArrayList<NoActivityModel.NoActivityStudentDetails>();

    public NoActivityAdapter(List<NoActivityModel.NoActivityStudentDetails> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNoActivityBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_no_activity, parent, false);
        return new MyViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        NoActivityModel.NoActivityStudentDetails model = mList.get(holder.getAdapterPosition());
        holder.binder.txtName.setText(model.vStudentName);
        holder.binder.txtID.setText("ID : " + model.vStudentID);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowNoActivityBinding binder;

        public MyViewHolder(RowNoActivityBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }
    }

}
