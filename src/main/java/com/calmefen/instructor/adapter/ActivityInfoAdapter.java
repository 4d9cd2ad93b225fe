/*
 * Lists the skills from an instructor activity log. An unrated skill shows a status text and a
 * checkbox, and a rated one shows its rating. Selection is kept in each model's isSelected field
 * rather than in the views, so it survives view recycling and whoever owns the list can read it
 * back. Taps on the checkbox or on the row go to an optional ItemClickListner set after
 * construction; without one, a checkbox tap only toggles selection.
 */
package com.calmefen.instructor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowActivityInfoBinding;
import com.calmefen.interfaces.ItemClickListner;
import com.calmefen.model.InstructorActivityLogDetailModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActivityInfoAdapter extends RecyclerView.Adapter<ActivityInfoAdapter.MyViewHolder> {

    private Context mContext;
    private List<InstructorActivityLogDetailModel.SkillDetails> mList = new ArrayList<>();
    /**
     * Stays null until setItemClickListner is called; each callback checks it first, so the
     * adapter works without a listener.
     */
    private ItemClickListner<InstructorActivityLogDetailModel.SkillDetails> itemClickListner;

    /**
     * Constructor
     */
    public ActivityInfoAdapter(Context mContext, List<InstructorActivityLogDetailModel.SkillDetails> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowActivityInfoBinding rowActivityInfoBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_activity_info, parent, false);
        return new MyViewHolder(rowActivityInfoBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final InstructorActivityLogDetailModel.SkillDetails skillDetails = mList.get(holder.getAdapterPosition());

        holder.binder.txtHospitalName.setText(skillDetails.vSkillName);
        holder.binder.txtDate.setText(Utils.parseDate(skillDetails.dtAdded));
        // The checkbox is restored from the model on every bind, so a recycled row never shows
        // another skill's selection.
        holder.binder.chkSelectSkill.setChecked(skillDetails.isSelected);

        holder.binder.chkSelectSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only skills whose ratingStatus is "No" in any case can be selected. For any
                // other status the click's visual toggle is undone by resetting the checkbox to
                // the model value. The listener is told in both cases and receives the checkbox
                // view.
                if (skillDetails.ratingStatus.equalsIgnoreCase("No")) {
                    skillDetails.isSelected = !skillDetails.isSelected;
                } else {
                    holder.binder.chkSelectSkill.setChecked(skillDetails.isSelected);
                }

                if (itemClickListner != null)
                    itemClickListner.onItemClick(holder.binder.chkSelectSkill, holder.getAdapterPosition(), skillDetails);
            }
        });

        // These visibility switches mirror the selection rule: an unrated skill shows its status
        // text and checkbox, and a rated one shows the rating group and icon instead.
        if (skillDetails.ratingStatus.equalsIgnoreCase("No")) {
            holder.binder.txtStatus.setVisibility(View.VISIBLE);
            holder.binder.lnRatings.setVisibility(View.GONE);
            holder.binder.ivRate.setVisibility(View.GONE);
            holder.binder.chkSelectSkill.setVisibility(View.VISIBLE);
        } else {
            holder.binder.txtStatus.setVisibility(View.GONE);
            holder.binder.lnRatings.setVisibility(View.VISIBLE);
            holder.binder.ivRate.setVisibility(View.VISIBLE);
            holder.binder.chkSelectSkill.setVisibility(View.GONE);

            // Only the text between the first "(" and the first ")" is shown. For "Excellent (5)",
            // fromIndex is 10 and toIndex is 12, and substring(11, 12) gives "5". A rating without
            // "(" is shown unchanged.
            if (skillDetails.givenRating.contains("(")) {
                String rating = skillDetails.givenRating;
                int fromIndex = rating.indexOf("(");
                int toIndex = rating.indexOf(")");
                rating = rating.substring(fromIndex + 1, toIndex);
                holder.binder.txtGivenRate.setText(rating);
            } else {
                holder.binder.txtGivenRate.setText(skillDetails.givenRating);
            }
        }

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder that is detached or waiting on a layout update reports NO_POSITION;
                // such taps are dropped so the listener never gets -1.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (itemClickListner != null)
                    itemClickListner.onItemClick(holder.binder.lnMain, holder.getAdapterPosition(), skillDetails);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This takes the raw ItemClickListner type, so the caller's type argument is not checked.
     * Passing null turns the callbacks off again.
     */
    public void setItemClickListner(ItemClickListner itemClickListner) {
        this.itemClickListner = itemClickListner;
    }

    /**
     * View holder
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowActivityInfoBinding binder;

        public MyViewHolder(RowActivityInfoBinding rowActivityInfoBinding) {
            super(rowActivityInfoBinding.getRoot());
            binder = rowActivityInfoBinding;
        }
    }

}
