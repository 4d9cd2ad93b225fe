/*
 * Shows history entries with a start date, hospital and student name. Tapping a row opens
 * HistoryActivitiesActivity with that entry as the "Model" extra. The adapter keeps the caller's
 * list object and reads it on every bind, so changes appear once it is notified.
 */
package com.calmefen.instructor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowHistoryMainBinding;
import com.calmefen.instructor.activity.HistoryActivitiesActivity;
import com.calmefen.model.HistoryModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class HistoryMainAdapter extends RecyclerView.Adapter<HistoryMainAdapter.MyViewHolder> {

    private List<HistoryModel.HistoryDetails> mList = new ArrayList<>();

    /**
     * Constructor
     */
    public HistoryMainAdapter(List<HistoryModel.HistoryDetails> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowHistoryMainBinding rowHistoryMainBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_history_main, parent, false);
        return new MyViewHolder(rowHistoryMainBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The entry is captured as final so the tap sends the model bound here.
        final HistoryModel.HistoryDetails historyDetails = mList.get(holder.getAdapterPosition());
        // The row's own Context is used to start the next screen, so the adapter holds no Context
        // field.
        final Context context = holder.binder.getRoot().getContext();

        // dtStartTime is passed to the one-argument parseDate, unlike the explicit-pattern call
        // the absence and evaluation adapters use.
        holder.binder.txtDate.setText(Utils.parseDate(historyDetails.dtStartTime));
        holder.binder.txtHospitalName.setText(historyDetails.vHostpitalName);
        holder.binder.txtStudentName.setText(historyDetails.vStudentName);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry travels as an Intent extra, so its type must be Serializable or
                // Parcelable, and the receiver reads it under "Model".
                context.startActivity(new Intent(context, HistoryActivitiesActivity.class).putExtra("Model", historyDetails));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowHistoryMainBinding binder;

        public MyViewHolder(RowHistoryMainBinding rowHistoryMainBinding) {
            super(rowHistoryMainBinding.getRoot());
            binder = rowHistoryMainBinding;
        }
    }

}
