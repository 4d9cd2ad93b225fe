/*
 * Feeds a list of DrawerOption items into a ListView-style drawer, with one data-bound row per
 * item. Recycled rows are reused through a holder stored in the row's tag. getView either inflates
 * a new row and attaches a ViewHolder to it, or takes the holder back from a recycled row.
 * bindValues then writes the label, icon, accessibility text and badge visibility. setSelection
 * records a position and asks the list to redraw.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.RowSlidingDrawerBinding;
import com.calmefen.model.DrawerOption;

import java.util.List;

public class DrawerAdapter extends BaseAdapter {
    private Context context;
    private List<DrawerOption> drawerOptionList;
    private int mFrom;
    /**
     * Starts at the first row, and setSelection only replaces it with a position below the current
     * count.
     */
    private int selected = 0;

    public DrawerAdapter(int from, List<DrawerOption> drawerOptions) {
        mFrom = from;
        drawerOptionList = drawerOptions;
    }

    public int getCount() {
        return drawerOptionList.size();
    }

    public Object getItem(int position) {
        return drawerOptionList.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RowSlidingDrawerBinding binding;
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a row is inflated once and its
        // binding kept in the tag; later calls reuse that row without inflating again.
        if (convertView == null) {
            holder = new ViewHolder();
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_sliding_drawer, parent, false);
            convertView = binding.getRoot();
            holder.mBinding = binding;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindValues(drawerOptionList.get(position), holder, position);
        return convertView;
    }

    public void setSelection(int pos) {
        // Positions equal to or beyond the count are ignored, so with four options setSelection(4)
        // leaves both the selection and the list unchanged.
        if (getCount() > pos) {
            selected = pos;
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        RowSlidingDrawerBinding mBinding;

        public ViewHolder() {
        }
    }

    /**
     * The same string resource from getLabel is used for the visible text and for both content
     * descriptions, so a screen reader announces the label on the icon and on the whole row.
     */
    private void bindValues(DrawerOption s, ViewHolder holder, int position) {
        holder.mBinding.tvDrawerOptionName.setText(s.getLabel());
        holder.mBinding.ivIcon.setImageResource(s.getIcon());
        holder.mBinding.ivIcon.setContentDescription(holder.mBinding.llBackSelection.getContext().getString(s.getLabel()));
        holder.mBinding.llBackSelection.setContentDescription(holder.mBinding.llBackSelection.getContext().getString(s.getLabel()));
        // Visibility is set in both branches because a recycled row may still show the badge from
        // the option it displayed before.
        if (s.isBadge()) {
            holder.mBinding.ivAreAllAcknowledged.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.ivAreAllAcknowledged.setVisibility(View.GONE);
        }
    }
}
