/*
 * Lists self-reflection entries and reports taps to a listener instead of starting an activity
 * itself. Each row shows the author's name, the formatted added date and the comment text.
 * clearList and add let a screen reload the list or append pages to it.
 */
package com.calmefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowSelfReflectionBinding;
import com.calmefen.model.SelfReflectionModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelfReflectionAdapter extends RecyclerView.Adapter<SelfReflectionAdapter.ViewHolder> {

    private List<SelfReflectionModel.SelfReflectionDetails> mList = new ArrayList<>();
    /**
     * Receives every row tap. It is set once at construction and shared by every holder.
     */
    private final SelfReflectionInteractionListener mListener;

    public SelfReflectionAdapter(SelfReflectionInteractionListener listener) {
        mListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RowSelfReflectionBinding mBinding;

        public ViewHolder(RowSelfReflectionBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The listener is attached once per holder rather than on each bind, so the item is
            // looked up by position at the moment of the tap.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // it is being removed. The tap is then ignored instead of reading a bad index.
                    if (position == RecyclerView.NO_POSITION) return;
                    mListener.onSelfReflectionClicked(position, mList.get(position));
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSelfReflectionBinding view = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_self_reflection,
                parent,
                false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SelfReflectionModel.SelfReflectionDetails model = mList.get(holder.getAdapterPosition());

        // An entry whose addedBy equals "Student", ignoring case, shows the student name. Any
        // other value shows the instructor field.
        if (model.addedBy.equalsIgnoreCase("Student"))
            holder.mBinding.txtName.setText(model.studentName);
        else
            holder.mBinding.txtName.setText(model.instructor);
        holder.mBinding.txtDate.setText(Utils.parseDate(model.dtAdded));
        holder.mBinding.txtDesc.setText(model.comment);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void add(List<SelfReflectionModel.SelfReflectionDetails> selfReflectionDetailsList) {
        // Appends without clearing, so a full reload must call clearList first.
        mList.addAll(selfReflectionDetailsList);
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped position together with the item at that position.
     */
    public interface SelfReflectionInteractionListener {
        void onSelfReflectionClicked(int position, SelfReflectionModel.SelfReflectionDetails item);
    }
}
