/*
 * Shows skills as toggleable rows: selected ones get a primary-colour background with white text,
 * unselected ones the reverse. Rows respond to taps only when the adapter is built with from equal
 * to "New". A tap flips the item's isSelected flag, rebinds that row, and then tells the
 * OnSkillClickListener which position changed. Each content description names the action a tap
 * would take, check or uncheck, followed by the skill name.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowNewSessionskillListBinding;
import com.calmefen.model.SkillListModel;

import java.util.ArrayList;
import java.util.List;

public class NewSkillListAdapter extends RecyclerView.Adapter<NewSkillListAdapter.MyViewHolder> {


    private List<SkillListModel.SkillDetails> mList = new ArrayList<>();
    private final String mFrom;
    private final OnSkillClickListener mListener;

    /**
     * Called after the row's isSelected has already been flipped and the row refreshed.
     */
    public interface OnSkillClickListener {
        void onSkillClick(int skillPosition);
    }

    public NewSkillListAdapter(List<SkillListModel.SkillDetails> list,
                               final OnSkillClickListener listener, final String from) {
        // The list is copied, so later adds or removals on the caller's list do not reach this
        // adapter; the SkillDetails objects are shared, so isSelected changes made here are also
        // visible through the caller's list.
        mList = new ArrayList<>(list);
        this.mListener = listener;
        this.mFrom = from;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowNewSessionskillListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_new_sessionskill_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final SkillListModel.SkillDetails skillDetails = mList.get(holder.getAdapterPosition());
        final Context context = holder.binder.getRoot().getContext();
        holder.binder.txtName.setText(skillDetails.vSkillName);
        if (skillDetails.isSelected) {
            holder.binder.lnMain.setBackgroundResource(R.color.colorPrimary);
            holder.binder.txtName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.binder.lnMain.setContentDescription(context.getString(R.string.uncheck_skill) +
                    skillDetails.vSkillName);

        } else {
            holder.binder.lnMain.setBackgroundResource(R.color.white);
            holder.binder.txtName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.binder.lnMain.setContentDescription(context.getString(R.string.check_skill) +
                    skillDetails.vSkillName);
        }


        // mFrom is fixed for each adapter, so in any other mode no holder ever gets a listener and
        // the rows stay read-only; a null from throws NullPointerException here.
        if (mFrom.equals("New")) {
            holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time because the bind-time position can be stale; NO_POSITION
                    // means the row is being removed or the data changed before the next layout,
                    // so the tap is dropped.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    skillDetails.isSelected = !skillDetails.isSelected;
                    // notifyItemChanged rebinds the row, so its colours and description follow the
                    // new flag before the listener runs.
                    notifyItemChanged(position);
                    mListener.onSkillClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowNewSessionskillListBinding binder;

        public MyViewHolder(RowNewSessionskillListBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
