/*
 * Shows a student's learning contracts, each with the instructor, a formatted date, the course and
 * a color-coded status. The list starts empty and changes only through addAll and clear, each
 * followed by a full refresh. A row tap hands its model to the ContractClickListener given at
 * construction.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowStudentLearningContractBinding;
import com.calmefen.model.StudentLearningContractListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class StudentLearningContractAdapter extends RecyclerView.Adapter<StudentLearningContractAdapter.MyViewHolder> {

    /**
     * Starts empty and is owned by the adapter; callers fill it only through addAll and clear.
     */
    private List<StudentLearningContractListModel.StudentLearningContract> mList = new ArrayList<>();
    private ContractClickListener mListener;

    /**
     * The listener receives every row tap, so it must not be null.
     */
    public StudentLearningContractAdapter(ContractClickListener listener) {
        mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowStudentLearningContractBinding binder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binder = DataBindingUtil.inflate(layoutInflater, R.layout.row_student_learning_contract, parent, false);
        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Reads the holder's current adapter position, which equals position at bind time.
        final StudentLearningContractListModel.StudentLearningContract model = mList.get(holder.getAdapterPosition());

        // Takes the context from the row view, since the adapter keeps no context of its own, and
        // uses it for strings.
        Context context = holder.binder.getRoot().getContext();
        holder.binder.txtInstructorName.setText(model.vInstructor);
        holder.binder.txtDate.setText(Utils.parseDate(model.dAddedDateTime));
        holder.binder.txtFormName.setText(model.vCourse);

        // Checks run in order, so a completed form reads Completed even when the student updated
        // it last. Both checks compare case-insensitively against localized strings, and both
        // fields must not be null.
        if (model.eFormCompleted.equalsIgnoreCase(context.getString(R.string.yes))) {
            holder.binder.txtStatus.setText(context.getString(R.string.completed));
            holder.binder.txtStatus.setTextColor(Color.rgb(30, 154, 44)); //Green
        } else if (model.eLastUpdateBy.equalsIgnoreCase(context.getString(R.string.student))) {
            holder.binder.txtStatus.setText(context.getString(R.string.submitted_to_instructor));
            holder.binder.txtStatus.setTextColor(Color.rgb(255, 165, 39)); // Orange
        } else {
            holder.binder.txtStatus.setText(context.getString(R.string.ready_for_review));
            holder.binder.txtStatus.setTextColor(Color.rgb(194, 37, 70)); //crimson red
        }

        // The listener captures this bind's model, so the callback receives the row that was
        // tapped.
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onContractClick(model);

            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowStudentLearningContractBinding binder;

        public MyViewHolder(RowStudentLearningContractBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }

    }

    /**
     * Appends to the existing items rather than replacing them, so callers call clear first to
     * show a fresh list, then redraws every row.
     */
    public void addAll(List<StudentLearningContractListModel.StudentLearningContract> mItems) {
        mList.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws, leaving getItemCount at 0.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The callback through which the host screen handles a tapped contract.
     */
    public interface ContractClickListener {
        void onContractClick(StudentLearningContractListModel.StudentLearningContract model);
    }

}
