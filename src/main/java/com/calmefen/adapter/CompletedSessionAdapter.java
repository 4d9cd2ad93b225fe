/*
 * Lists completed sessions with hospital name, start date, skill count and an approval status.
 * Tapping a row opens HospitalDetailActivity for that session. The status comes from the session's
 * skillList: any skill whose ratingStatus is "No" marks the whole session as awaiting approval.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.activity.HospitalDetailActivity;
import com.calmefen.databinding.RowSessionsBinding;
import com.calmefen.model.SessionListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class CompletedSessionAdapter extends RecyclerView.Adapter<CompletedSessionAdapter.MyViewHolder> {

    private List<SessionListModel.SessionDetail> mList = new ArrayList<>();

    public CompletedSessionAdapter(List<SessionListModel.SessionDetail> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowSessionsBinding binding = (RowSessionsBinding)
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_sessions
                        , viewGroup, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final SessionListModel.SessionDetail model = mList.get(holder.getAdapterPosition());

        final Context mContext = holder.binder.getRoot().getContext();

        // The field name vHostpitalName is used as the model declares it.
        holder.binder.txtHospitalName.setText(model.vHostpitalName);

        holder.binder.txtDate.setText(Utils.parseDate(model.dtStartTime));

        // vTotalSkills goes to setText directly, so it is treated as text and not as a resource
        // id.
        holder.binder.txtSkillCounter.setText(model.vTotalSkills);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HospitalDetailActivity.newInstance(mContext,model);
            }
        });

        // The loop stops at the first skill rated "No", setting red awaiting approval; each other
        // skill sets green approved. With ratings Yes, No, Yes, the first sets approved and the
        // second overwrites it and breaks. An empty skillList runs no iterations, and txtStatus
        // keeps its previous text.
        for (int i = 0; i < model.skillList.size(); i++) {
            if (model.skillList.get(i).ratingStatus.equalsIgnoreCase("No")) {
                holder.binder.txtStatus.setText(mContext.getString(R.string.awaiting_approval));
                holder.binder.txtStatus.setTextColor(Utils.getColor(mContext,R.color.red));
                break;
            } else {
                holder.binder.txtStatus.setText(mContext.getString(R.string.approved));
                holder.binder.txtStatus.setTextColor(Utils.getColor(mContext,R.color.green));
            }

        }

    }

    /**
     * Holds the binding so that onBindViewHolder can reach the row's views directly.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowSessionsBinding binder;

        public MyViewHolder(RowSessionsBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
