/*
 * Shows the skill records of one history entry as rows with the skill name, a formatted date and
 * the given rating, and opens a detail screen when a row is tapped. The constructor keeps the
 * caller's list object itself and the parent history entry. Both are read on every bind and every
 * tap, so a change the caller makes to the list shows up once the adapter is notified.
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
import com.calmefen.databinding.RowActivityHistoryBinding;
import com.calmefen.instructor.activity.HistorySkillDetailActivity;
import com.calmefen.model.HistoryModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActivityHistoryAdapter extends RecyclerView.Adapter<ActivityHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<HistoryModel.SkillDetails> mList = new ArrayList<>();
    /**
     * Parent history entry shared by every row; each tap sends it to the detail screen under
     * "Detail", next to that row's own skill.
     */
    HistoryModel.HistoryDetails mHistoryDetails;

    /**
     * Constructor
     */
    public ActivityHistoryAdapter(Context mContext, List<HistoryModel.SkillDetails> mList, HistoryModel.HistoryDetails historyDetails) {
        this.mContext = mContext;
        this.mList = mList;
        this.mHistoryDetails = historyDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowActivityHistoryBinding rowActivityHistoryBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_activity_history, parent, false);
        return new MyViewHolder(rowActivityHistoryBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is read at the holder's adapter position rather than the position argument, and
        // it is captured for the click listener below.
        HistoryModel.SkillDetails historyDetails = mList.get(holder.getAdapterPosition());

        holder.binder.txtHospitalName.setText(historyDetails.vSkillName);
        holder.binder.txtDate.setText(Utils.parseDate(historyDetails.dtAdded));
        // The arrow is hidden for every row of this list.
        holder.binder.ivRightArrow.setVisibility(View.GONE);
        // A rating counts as given only when ratingStatus exactly matches the localized yes
        // string, case included. Both branches set the text and the icon's visibility, because a
        // recycled holder would otherwise keep the previous row's values.
        if (historyDetails.ratingStatus.equals(holder.binder.getRoot().getContext().getString(R.string.yes))) {
            holder.binder.txtRate.setText(historyDetails.givenRating);
            holder.binder.ivTrueIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binder.txtRate.setText("-");
            holder.binder.ivTrueIcon.setVisibility(View.GONE);
        }

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both models travel as Intent extras, so their types must be Serializable or
                // Parcelable; the receiving screen reads them under the keys "Skill" and "Detail".
                mContext.startActivity(new Intent(mContext, HistorySkillDetailActivity.class).putExtra("Skill", historyDetails).putExtra("Detail", mHistoryDetails));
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

        RowActivityHistoryBinding binder;

        public MyViewHolder(RowActivityHistoryBinding rowActivityHistoryBinding) {
            super(rowActivityHistoryBinding.getRoot());
            binder = rowActivityHistoryBinding;
        }
    }

}
