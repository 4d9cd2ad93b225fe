/*
 * Shows participation roles as radio buttons, and the choice is kept in each RoleDetail's
 * isChecked flag. A tap first reports the row's position and model to the
 * ParticipationRoleInteractionListener. It then marks only the tapped row as checked, so at most
 * one role is checked afterwards. Finally it rebinds every row and posts a task that returns
 * accessibility focus to the tapped button.
 */
package com.calmefen.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowParticipationRoleListBinding;
import com.calmefen.model.ParticipationRoleModel;

import java.util.ArrayList;
import java.util.List;

public class ParticipationRoleAdapter extends RecyclerView.Adapter<ParticipationRoleAdapter.MyViewHolder> {

    private List<ParticipationRoleModel.RoleDetail> mList = new ArrayList<>();
    private ParticipationRoleInteractionListener mListener;

    public ParticipationRoleAdapter(List<ParticipationRoleModel.RoleDetail> list, ParticipationRoleInteractionListener listener) {
        // The caller's list is kept, so the isChecked changes made on a tap are seen by the caller
        // as well.
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowParticipationRoleListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_participation_role_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final ParticipationRoleModel.RoleDetail model = mList.get(holder.getAdapterPosition());
        holder.binder.rdRole.setText(model.vRoleName);
        // setChecked runs on every bind, so a recycled row takes the checked state of the item now
        // bound, not the one it showed before.
        holder.binder.rdRole.setChecked(model.isChecked);
        holder.binder.rdRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flags change, so it still sees the previous
                // isChecked values in the list.
                mListener.onParticipationRoleClicked(holder.getAdapterPosition(), model);
                for (int i = 0; i < mList.size(); i++) {
                    // Single choice: tapping index 1 of three roles leaves false, true, false. The
                    // index used is the position captured at bind time.
                    mList.get(i).isChecked = i == position;
                }
                // Every row is rebound because the previously checked row could be at any
                // position.
                notifyItemRangeChanged(0, mList.size());
                // Move accessibility focus back to the tapped role after the list refresh
                new Handler().post(new Runnable() {
                    // The view is taken from this holder, so focus is only moved if the holder
                    // still shows the tapped row. Handler() runs the callback on
                    // the looper of the thread that created it.
                    final View v = holder.binder.rdRole;

                    public void run() {
                        // position is the value captured when the listener was set; if the holder
                        // now shows a different row, focus is left alone.
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        v.requestFocus();
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowParticipationRoleListBinding binder;

        public MyViewHolder(RowParticipationRoleListBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    /**
     * Must be supplied to the constructor, since the tap handler calls it without a null check.
     */
    public interface ParticipationRoleInteractionListener {
        void onParticipationRoleClicked(int position, ParticipationRoleModel.RoleDetail model);
    }
}
