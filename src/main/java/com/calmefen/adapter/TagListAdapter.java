/*
 * Shows a checklist of tags where tapping a row flips that tag's selection. Selection is kept in
 * each TagDetail's isSelected field, inside the list the caller passed in. The caller can
 * therefore read the chosen tags from its own list afterwards.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowTagListBinding;
import com.calmefen.model.TagModel;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.MyViewHolder> {

    private List<TagModel.TagDetail> mList = new ArrayList<>();

    /**
     * Stores the caller's list itself rather than a copy, which lets the caller see selections
     * made here.
     */
    public TagListAdapter(Context context, List<TagModel.TagDetail> list) {
        this.mList = list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTagListBinding binder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_tag_list, parent, false);
        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final TagModel.TagDetail model = mList.get(holder.getAdapterPosition());
        holder.binder.txtName.setText(model.vTagName);
        // The text's selected state and the checkbox both mirror isSelected, so a row's look
        // depends only on the model and not on what the recycled view showed before.
        holder.binder.txtName.setSelected(model.isSelected);
        holder.binder.chkBox.setChecked(model.isSelected);
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggle selection and rebind the row to reflect it
                model.isSelected = !holder.binder.chkBox.isChecked();
                // The new value is the opposite of what the checkbox shows, so a second tap flips
                // it back.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowTagListBinding binder;
        public MyViewHolder(RowTagListBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
