/*
 * Lists leap items by title, marks completed ones with a check icon, and hands row taps to an
 * optional ItemClickListner set after construction. The list passed in is held directly. Taps
 * deliver nothing until setClickListener has been called with a listener.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowLeapBinding;
import com.calmefen.interfaces.ItemClickListner;
import com.calmefen.model.LeapListModel;

import java.util.ArrayList;
import java.util.List;

public class LeapAdapter extends RecyclerView.Adapter<LeapAdapter.MyViewHolder> {

    private Context mContext;
    private List<LeapListModel.LeapItemModel> mList = new ArrayList<>();
    private ItemClickListner<LeapListModel.LeapItemModel> clickListener;

    public LeapAdapter(List<LeapListModel.LeapItemModel> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowLeapBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_leap, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final LeapListModel.LeapItemModel model = mList.get(holder.getAdapterPosition());
        holder.binder.txtName.setText(model.vTitle);
        // Only the exact string "Yes" shows the icon; any other value, including "yes", hides it,
        // and a null eIsCompleted throws NullPointerException. Setting visibility in both cases
        // clears any state left on a recycled row.
        holder.binder.ivCompleted.setVisibility(model.eIsCompleted.equals("Yes") ? View.VISIBLE : View.GONE);
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the position captured at bind time, along with the model bound
                // to this row; with no listener set, the tap is ignored.
                if (clickListener != null) clickListener.onItemClick(v, position, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ItemClickListner<LeapListModel.LeapItemModel> getClickListener() {
        return clickListener;
    }

    /**
     * The click handler reads this field at tap time, so rows already bound pick up a new listener
     * without a rebind, and passing null stops delivery again.
     */
    public void setClickListener(ItemClickListner<LeapListModel.LeapItemModel> clickListener) {
        this.clickListener = clickListener;
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowLeapBinding binder;

        public MyViewHolder(RowLeapBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
