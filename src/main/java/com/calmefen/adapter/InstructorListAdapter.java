/*
 * Shows instructors by full name and, on a tap, opens ChatActivity with a ChatMessageModel holding
 * sender, receiver, chat id and display name. The sender is the stored PREFIX_ID preference, and
 * the receiver is "i" followed by the instructor's id. The chat id is built from those two in an
 * order chosen by the stored USER_TYPE. The row's id field is cleared and hidden for every item.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.activity.ChatActivity;
import com.calmefen.databinding.RowActivityLogInstructorBinding;
import com.calmefen.model.ChatMessageModel;
import com.calmefen.model.InstructorListModel;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;

import java.util.ArrayList;
import java.util.List;

public class InstructorListAdapter extends RecyclerView.Adapter<InstructorListAdapter.MyViewHolder> {

    private Context mContext;
    private List<InstructorListModel.InstructorDetails> mList = new ArrayList<>();

    public InstructorListAdapter(Context context, List<InstructorListModel.InstructorDetails> list) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowActivityLogInstructorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_activity_log_instructor, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InstructorListModel.InstructorDetails model = mList.get(holder.getAdapterPosition());
        String instructorName = model.vFirstName + " " + model.vLastName;
        holder.binder.txtName.setText(instructorName);
        // Both calls run on every bind, so a recycled holder never shows text left from an earlier
        // row.
        holder.binder.txtId.setText("");
        holder.binder.txtId.setVisibility(View.GONE);

        holder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // USER_TYPE defaults to 0 when nothing is stored, which takes the first branch.
                int userType = Pref.getPreference(mContext, "USER_TYPE", 0);
                String senderId, receiverId, chatId;
                if (userType == 0) {
                    senderId = Pref.getPreference(mContext, "PREFIX_ID", "");
                    receiverId = "i" + model.iInstructorID;
                    // For user type 0 the receiver always comes first: sender X with instructor 5
                    // gives "i5_X".
                    chatId = receiverId + "_" + senderId;
                } else {
                    senderId = Pref.getPreference(mContext, "PREFIX_ID", "");
                    receiverId = "i" + model.iInstructorID;

                    if (receiverId.startsWith("i")) {
                        // Every "i" is stripped from both ids and the rest is parsed as a decimal
                        // integer; Integer.parseInt throws NumberFormatException if what remains
                        // of PREFIX_ID is not one.
                        int senderID = Integer.parseInt(senderId.replace("i", ""));
                        int receiverID = Integer.parseInt(receiverId.replace("i", ""));
                        // The lower number goes first, so both sides of a chat get the same id:
                        // sender "i12" with instructor 5 gives "i5_i12", and sender "i3" with
                        // instructor 5 gives "i3_i5". Equal numbers take the else branch.
                        if (senderID > receiverID) {
                            chatId = receiverId + "_" + senderId;
                        } else {
                            chatId = senderId + "_" + receiverId;
                        }
                    } else {
                        chatId = senderId + "_" + receiverId;
                    }
                }

                ChatMessageModel chatMessageModel = new ChatMessageModel();
                chatMessageModel.senderId = senderId;
                chatMessageModel.receiverId = receiverId;
                chatMessageModel.chatId = chatId;
                chatMessageModel.name = model.vFirstName + " " + model.vLastName;
                LogCat.e("-->> chatMessageModel " + chatMessageModel.toString());
                // The model travels as an intent extra, so ChatMessageModel must be Parcelable or
                // Serializable for this putExtra overload to apply.
                mContext.startActivity(new Intent(mContext, ChatActivity.class).putExtra("model",chatMessageModel));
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
