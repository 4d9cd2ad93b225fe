/*
 * Lists the skills chosen for a session, with each skill's name, its short role name, a remove
 * control and a note icon. The adapter never changes its own list. Removing a row and editing a
 * note are both reported by a "SkillData" broadcast: one carries the row's current position under
 * "Pos", the other the edited model under "updatedSkill". openNotes shows a dialog that edits one
 * model's note in place before broadcasting that model.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowCompletedSkillsBinding;
import com.calmefen.model.SkillDynamicModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicSkillAdapter extends RecyclerView.Adapter<DynamicSkillAdapter.MyViewHolder> {

    private List<SkillDynamicModel> mList = new ArrayList<>();
    private Context mContext;

    public DynamicSkillAdapter(Context context, List<SkillDynamicModel> list) {
        this.mContext = context;
        // The caller's list is held directly, so rows come and go only when the caller changes
        // that list and notifies the adapter.
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCompletedSkillsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_completed_skills, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SkillDynamicModel model = mList.get(holder.getAdapterPosition());
        holder.binder.txtName.setText(model.mSkillName);
        holder.binder.txtRoleShortName.setText(model.iRoleNameShort);

        // The remove_from_session string is formatted with the skill name, so each row's remove
        // control gets its own spoken label.
        holder.binder.txtCancel.setContentDescription(mContext.getString(R.string.remove_from_session, model.mSkillName));
        holder.binder.txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read when tapped rather than when bound, so a row that has
                // shifted since binding reports its current index; it can be
                // RecyclerView.NO_POSITION while the row is being removed or laid out.
                mContext.sendBroadcast(new Intent("SkillData").putExtra("Pos", holder.getAdapterPosition()));
            }
        });

        // TextUtils.isEmpty treats a null note and a zero-length note alike, so either one hides
        // the icon and clears its description; the else branch sets both again because the holder
        // may be recycled.
        if (TextUtils.isEmpty(model.tRoleNote)) {
            holder.binder.ivNote.setVisibility(View.GONE);
            holder.binder.ivNote.setContentDescription(null);
        } else {
            holder.binder.ivNote.setVisibility(View.VISIBLE);
            holder.binder.ivNote.setContentDescription(mContext.getString(R.string.open_note_skill) +
                    model.mSkillName);
        }
        // The listener is attached even when the icon is hidden, and a GONE view receives no taps.
        holder.binder.ivNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotes(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowCompletedSkillsBinding binder;

        public MyViewHolder(RowCompletedSkillsBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    /**
     * The dialog is shown before its fields are looked up, which works because the views belong to
     * view1, inflated above without a parent.
     */
    private void openNotes(SkillDynamicModel model) {
        View view1 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_edit_skill_note, null);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setView(view1);
        final AlertDialog alertDialog1 = alertDialogBuilder.create();
        alertDialog1.show();
        final EditText editNote = view1.findViewById(R.id.editNote);
        editNote.setText(model.tRoleNote);
        TextView txt_Submit = view1.findViewById(R.id.txt_Submit);
        txt_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                // The trimmed note is written into the shared model object before the broadcast,
                // so the list entry already holds the new text before any receiver acts; passing
                // the model as an extra requires its type to be Parcelable or Serializable.
                model.tRoleNote = editNote.getText().toString().trim();
                mContext.sendBroadcast(new Intent("SkillData").putExtra("updatedSkill", model));
            }
        });

        ImageView ivCancel = view1.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without touching the model, so any edited text is
                // dropped.
                alertDialog1.dismiss();
            }
        });
    }
}
