/*
 * Lists students by full name and, on tap, opens ChatActivity for a chat with that student. The
 * click handler builds a ChatMessageModel from the stored PREFIX_ID preference as sender, the
 * student id prefixed with "s" as receiver, and the two joined as the chat id. It then passes that
 * model in the Intent extra "model". The context is used both to read the preference and to start
 * the activity.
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
import com.calmefen.activity.ChatActivity;
import com.calmefen.databinding.RowActivityLogInstructorBinding;
import com.calmefen.model.ChatMessageModel;
import com.calmefen.model.StudentListModel;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;

import java.util.ArrayList;
import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.MyViewHolder> {

    private List<StudentListModel.StudentDetail> mList = new ArrayList<>();
    private Context mContext = null;
    /**
     * Keeps the caller's list reference rather than copying it, so changes the caller makes appear
     * only after a notify call on this adapter.
     */
    public StudentListAdapter(Context context, List<StudentListModel.StudentDetail> list) {
        this.mList = list;
        this.mContext = context;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowActivityLogInstructorBinding binder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_activity_log_instructor, parent, false);
        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final StudentListModel.StudentDetail model = mList.get(holder.getAdapterPosition());

        holder.binder.txtName.setText(model.vFullname);
        // The row layout has an id field this list does not use; it is blanked and hidden on every
        // bind so a recycled row never shows stale text.
        holder.binder.txtId.setText("");
        holder.binder.txtId.setVisibility(View.GONE);
        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strReceiverId = "s" + model.iStudentID;

                String strSenderId = Pref.getPreference(mContext, "PREFIX_ID", "");

                // Example: with PREFIX_ID stored as "X5" and iStudentID 7, the receiver is "s7"
                // and the chat id is "X5_s7"; if the preference is missing, the default empty
                // string gives "_s7".
                String strChatId = strSenderId+"_"+strReceiverId;

                ChatMessageModel chatMessageModel = new ChatMessageModel();
                chatMessageModel.senderId = strSenderId;
                chatMessageModel.receiverId = strReceiverId;
                chatMessageModel.chatId = strChatId;
                chatMessageModel.name = model.vFullname;

                LogCat.e("-->> chatMessageModel "+chatMessageModel.toString());

                mContext.startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("model",chatMessageModel));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowActivityLogInstructorBinding binder;
        public MyViewHolder(RowActivityLogInstructorBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
