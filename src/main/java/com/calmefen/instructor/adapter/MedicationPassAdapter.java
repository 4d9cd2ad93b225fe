/*
 * Lists medication pass entries in swipeable rows showing a name, added date, acknowledgement icon
 * and a coloured status. The list starts empty: addAll appends, delete removes one entry and clear
 * empties it, and each of them notifies RecyclerView. Row taps and confirmed deletes go to the
 * MedicationClickListener with the entry, and a delete also passes its current position. The mFrom
 * value fixed at construction picks which name is shown and whether the delete swipe works.
 */
package com.calmefen.instructor.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.AssignedRemediationRowBinding;
import com.calmefen.model.MedicationPassListResponseModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class MedicationPassAdapter extends RecyclerView.Adapter<MedicationPassAdapter.MyViewHolder> {

    private List<MedicationPassListResponseModel.DataModel> mList = new ArrayList<>();
    private MedicationClickListener mListener;
    /**
     * Set once in the constructor. A value of 1 shows the student name and enables
     * swipe-to-delete, and any other value shows the instructor name with dragging locked.
     */
    int mFrom = 0;

    public MedicationPassAdapter(MedicationClickListener mListener, int mFrom) {
        this.mListener = mListener;
        this.mFrom = mFrom;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AssignedRemediationRowBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.assigned_remediation_row, parent, false);
        return new MyViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final MedicationPassListResponseModel.DataModel remediationDetail = mList.get(holder.getAdapterPosition());

        if (mFrom == 1) {
            holder.binder.txtName.setText(remediationDetail.vStudentName);
            holder.binder.tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.binder.swipe.close(true);
                    new AlertDialog.Builder(holder.binder.swipe.getContext())
                            .setTitle(R.string.delete)
                            .setMessage(R.string.medication_delete_alert)
                            .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is read again at confirm time because rows may
                                    // have been added or removed while the dialog was open.
                                    // NO_POSITION means the row is no longer laid out, so nothing
                                    // is passed to the listener.
                                    int current = holder.getAdapterPosition();
                                    if (current != RecyclerView.NO_POSITION) {
                                        mListener.onMedicationDelete(remediationDetail, current);
                                    }
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            });
        } else {
            holder.binder.swipe.setLockDrag(true);
            holder.binder.txtName.setText(remediationDetail.vInstructorName);
        }
        holder.binder.txtDate.setText(Utils.parseDate(remediationDetail.dtAddedDateTime));

        // GONE rather than INVISIBLE, so the icon takes no space once the entry is acknowledged.
        // Any value other than a case-insensitive "No" hides it.
        if (remediationDetail.eIsAcknowledge.equalsIgnoreCase("No")) {
            holder.binder.ivIsAcknowledged.setVisibility(View.VISIBLE);
        } else {
            holder.binder.ivIsAcknowledged.setVisibility(View.GONE);
        }

        holder.binder.txtStatus.setText(getStatus(remediationDetail.eStatus));
        holder.binder.txtStatus.setTextColor(getStatusColor(holder.binder.txtStatus.getContext(), remediationDetail.eStatus));

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onMedicationClick(remediationDetail);
            }
        });
    }

    /**
     * Maps the status code to a colour: "P" gives green, "NI" gives yellow, and every other code
     * gives red. The match is case-sensitive, so "ni" falls through to red, and a null status
     * throws NullPointerException.
     */
    private int getStatusColor(Context context, String status) {
        if (status.equals("P")) return ContextCompat.getColor(context, R.color.green);
        if (status.equals("NI")) return ContextCompat.getColor(context, R.color.yellow);
        return ContextCompat.getColor(context, R.color.red);
    }

    /**
     * Returns a string resource id for setText(int), not the text itself. It uses the same codes
     * and fall-through as getStatusColor, so "P" pairs the pass text with green and unknown codes
     * pair unsatisfactory with red.
     */
    private int getStatus(String status) {
        if (status.equals("P")) return R.string.pass;
        if (status.equals("NI")) return R.string.need_improvements;
        return R.string.unsatisfactory;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addAll(List<MedicationPassListResponseModel.DataModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to item, then reports a removal at position. The caller must
     * pass the index the item held, or the displayed rows and mList fall out of step.
     */
    public void delete(MedicationPassListResponseModel.DataModel item, int position) {
        mList.remove(item);
        notifyItemRemoved(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public AssignedRemediationRowBinding binder;

        public MyViewHolder(AssignedRemediationRowBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }
    }

    public interface MedicationClickListener {
        void onMedicationClick(MedicationPassListResponseModel.DataModel medicationModel);

        void onMedicationDelete(MedicationPassListResponseModel.DataModel medicationModel, int position);
    }
}
