/*
 * Lists open sessions with the hospital name, the total skill count and a start date formatted by
 * Utils.parseDate. Tapping a row opens NewSessionActivity with "From" set to "Edit" and the
 * session's SessionDetail under "Model".
 */
package com.calmefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.activity.NewSessionActivity;
import com.calmefen.databinding.RowSessionsBinding;
import com.calmefen.model.SessionListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class OpenSessionAdapter extends RecyclerView.Adapter<OpenSessionAdapter.MyViewHolder> {

    private Context mContext;
    private List<SessionListModel.SessionDetail> mList = new ArrayList<>();

    public OpenSessionAdapter(Context context, List<SessionListModel.SessionDetail> list) {
        // The caller's list is kept, so the pages appended to it show after notifyDataSetChanged.
        mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSessionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_sessions, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final SessionListModel.SessionDetail model = mList.get(holder.getAdapterPosition());
        holder.binder.txtHospitalName.setText(model.vHostpitalName);
        holder.binder.txtSkillCounter.setText(model.vTotalSkills);
        holder.binder.txtDate.setText(Utils.parseDate(model.dtStartTime));
        // The listener captures the model bound now, and a recycled holder gets a new listener on
        // its next bind, so a tap opens the session the row currently shows.
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the model as an extra requires SessionDetail to be Parcelable or
                // Serializable, and the new activity reads it back from the intent under "Model".
                mContext.startActivity(new Intent(mContext, NewSessionActivity.class)
                        .putExtra("From", "Edit").
                                putExtra("Model", model));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowSessionsBinding binder;

        public MyViewHolder(RowSessionsBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
