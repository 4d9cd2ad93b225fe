/*
 * Shows wallet entries, each with a title, a date or an expired label, and an image loaded from
 * vFile. Taps are passed to a WalletInteractionListener instead of being handled here. The list
 * given to the constructor is held by reference, so clearList, add and remove change the caller's
 * list as well and then notify the RecyclerView.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowWalletBinding;
import com.calmefen.model.WalletListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClinicalWalletAdapter extends RecyclerView.Adapter<ClinicalWalletAdapter.MyViewHolder> {

    private List<WalletListModel.WalletDetails> mList = new ArrayList<>();
    /**
     * Receives the options and card taps. It must be non-null, because both click handlers call it
     * without a check.
     */
    private final WalletInteractionListener mListener;

    public ClinicalWalletAdapter(List<WalletListModel.WalletDetails> mList, WalletInteractionListener listener) {
        this.mList = mList;
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowWalletBinding binding = (RowWalletBinding)
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.row_wallet, viewGroup, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final WalletListModel.WalletDetails model = mList.get(holder.getAdapterPosition());
        Context context = holder.binder.getRoot().getContext();
        holder.binder.txtName.setText(model.vTitle);

        // Any casing of "Yes" counts as expired and replaces the date with the expired message.
        // Other values, including null, show dtAdded.
        if ("Yes".equalsIgnoreCase(model.isExpired))
            holder.binder.txtDate.setText(holder.binder.getRoot().getContext().getString(R.string.msg_wallet_expired));
        else
            holder.binder.txtDate.setText(Utils.parseDate(model.dtAdded));

        Utils.loadImageView(context, holder.binder.ivImage, model.vFile);

        holder.binder.ivOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row that is being removed or rebound has no position, so the tap is dropped
                // rather than reporting a stale index.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The position is read at click time, while the model is the one captured at bind
                // time.
                mListener.onOptionsClicked(holder.getAdapterPosition(), model);
            }
        });

        holder.binder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onWalletClicked(holder.getAdapterPosition(), model);
            }
        });
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowWalletBinding binder;

        public MyViewHolder(RowWalletBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Full refresh, because every row goes at once.
     */
    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the end. notifyDataSetChanged redraws all rows, not just the new ones.
     */
    public void add(List<WalletListModel.WalletDetails> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * index must be in range for the list. Removing by index shifts later rows up, and
     * notifyItemRemoved tells the RecyclerView to animate exactly that change.
     */
    public void remove(int index) {
        mList.remove(index);
        notifyItemRemoved(index);
    }

    public interface WalletInteractionListener {
        void onOptionsClicked(int pos, WalletListModel.WalletDetails walletDetails);

        void onWalletClicked(int pos, WalletListModel.WalletDetails walletDetails);
    }
}
