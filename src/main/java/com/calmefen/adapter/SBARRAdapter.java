/*
 * Lists SBARR records. Each row shows the hospital name and the added date formatted by
 * Utils.parseDate. Tapping a row opens SBARRDetailInstructorActivity and passes that record's
 * details object as an extra.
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
import com.calmefen.databinding.RowSbarrBinding;
import com.calmefen.instructor.activity.SBARRDetailInstructorActivity;
import com.calmefen.model.SBARRListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class SBARRAdapter extends RecyclerView.Adapter<SBARRAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<SBARRListModel.SBARRDetails> mList = new ArrayList<>();

    public SBARRAdapter(List<SBARRListModel.SBARRDetails> sbarrDetailsList, Context mContext) {
        // Keeps the caller's list itself rather than a copy. Changes the caller makes to that list
        // are seen here, and the caller must notify the adapter of them.
        mList = sbarrDetailsList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowSbarrBinding binder = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_sbarr, viewGroup, false);

        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position. The model is captured as final
        // so the click listener below can send it.
        final SBARRListModel.SBARRDetails model = mList.get(holder.getAdapterPosition());
        holder.binder.txtName.setText(model.vHostpitalName);
        holder.binder.txtTime.setText(Utils.parseDate(model.dtAdded));

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra key is the literal "com/calmefen/model". The receiving activity must
                // read exactly this key.
                mContext.startActivity(new Intent(mContext, SBARRDetailInstructorActivity.class)
                        .putExtra("com/calmefen/model", model)
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the name, the time and the click target
     * without looking up views.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowSbarrBinding binder;

        public MyViewHolder(RowSbarrBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
