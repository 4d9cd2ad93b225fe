/*
 * Lists skill categories by name and opens SkillListActivity for the one that is tapped. The
 * string given as mFrom at construction is passed on unchanged with each tap, so the next screen
 * gets that same value under "From".
 */
package com.calmefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.activity.SkillListActivity;
import com.calmefen.databinding.RowSkillCategoryBinding;
import com.calmefen.model.SkillCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class SkillCategoryAdapter extends RecyclerView.Adapter<SkillCategoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<SkillCategoryModel.CategoryDetails> mList = new ArrayList<>();
    /**
     * Is only passed on as the "From" extra and is not read anywhere else in this adapter.
     */
    String mFrom;

    public SkillCategoryAdapter(Context mContext, List<SkillCategoryModel.CategoryDetails> mList,String mFrom) {
        this.mContext = mContext;
        // Uses the caller's list directly, not a copy, so the caller must notify the adapter of
        // any change it makes.
        this.mList = mList;
        this.mFrom=mFrom;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowSkillCategoryBinding binder = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_skill_category, viewGroup, false);

        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final SkillCategoryModel.CategoryDetails model = mList.get(holder.getAdapterPosition());
        holder.binder.txtName.setText(model.vCategoryName);
        // Puts the name view in the selected state, which TextView needs for marquee scrolling
        // when the layout uses marquee ellipsizing.
        holder.binder.txtName.setSelected(true);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The activity gets the category id under "CatID" and the origin under "From".
                // Both keys must match what SkillListActivity reads.
                mContext.startActivity(new Intent(mContext, SkillListActivity.class)
                        .putExtra("CatID", model.iCategoryID)
                        .putExtra("From", mFrom)
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowSkillCategoryBinding binder;

        public MyViewHolder(RowSkillCategoryBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
