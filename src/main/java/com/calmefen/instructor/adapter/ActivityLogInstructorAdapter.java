/*
 * Shows the students of an instructor activity log, each with full name and student ID, and
 * reports row taps to the InstructorLogClickListener given to the constructor. Rows arrive only
 * through addAll, which appends to an internal list and redraws every row. Nothing removes rows,
 * so each addAll call adds to what is already shown.
 */
package com.calmefen.instructor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowActivityLogInstructorBinding;
import com.calmefen.model.InstructorActivityLogModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityLogInstructorAdapter extends RecyclerView.Adapter<ActivityLogInstructorAdapter.MyViewHolder> {

    private InstructorLogClickListener mListener;
    /**
     * The adapter owns this list; it starts empty and only grows through addAll.
     */
    private List<InstructorActivityLogModel.StudentDetails> mList = new ArrayList<>();

    /**
     * Constructor
     */
    public ActivityLogInstructorAdapter(InstructorLogClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowActivityLogInstructorBinding rowActivityLogInstructorBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_activity_log_instructor, parent, false);
        return new MyViewHolder(rowActivityLogInstructorBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The student is captured as final so the click listener reports the model bound here,
        // even if the position has changed by tap time.
        final InstructorActivityLogModel.StudentDetails instructorActivityDetails = mList.get(holder.getAdapterPosition());

        holder.binder.txtName.setText(instructorActivityDetails.vFullname);
        holder.binder.txtId.setText(instructorActivityDetails.vStudentID);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it can differ from the one used at bind.
                // The listener is called without a null check, so the constructor must receive a
                // non-null one.
                mListener.onInstructorLogClick(holder.getAdapterPosition(), instructorActivityDetails);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addAll(List<InstructorActivityLogModel.StudentDetails> list) {
        // notifyDataSetChanged rebinds every visible row, not only the appended range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public interface InstructorLogClickListener {
        void onInstructorLogClick(int position, InstructorActivityLogModel.StudentDetails model);
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowActivityLogInstructorBinding binder;

        public MyViewHolder(RowActivityLogInstructorBinding rowActivityLogInstructorBinding) {
            super(rowActivityLogInstructorBinding.getRoot());
            binder = rowActivityLogInstructorBinding;
        }
    }

}
