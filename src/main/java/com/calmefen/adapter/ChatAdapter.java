/*
 * Keeps a chat transcript for a RecyclerView and shows it as four row kinds: sent messages,
 * received messages, date headers and a loading row. getItemViewType classifies each list entry. A
 * null entry is the loading row, a model whose messageType is "header" is a date header, and any
 * other entry is a sent row when its senderId matches the stored id, otherwise a received row.
 * appendNewMessage adds to the bottom, and appendNewMessageOnTop adds older pages to the top. Both
 * insert synthetic header models, using ChatTimeUtility.getDateDiff on timestamps to decide where.
 * showProgressBar and hideProgressBar add and remove the loading row at index 0.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.RowHeaderMessageBinding;
import com.calmefen.databinding.RowProgressBinding;
import com.calmefen.databinding.RowReceiverMessageBinding;
import com.calmefen.databinding.RowSenderMessageBinding;
import com.calmefen.firebasechat.ChatTimeUtility;
import com.calmefen.model.ChatMessageModel;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Rows in display order: real messages, synthetic header models, and at most the null loading
     * row at index 0.
     */
    private List<ChatMessageModel> mList = new ArrayList<>();
    private static final int VIEW_TYPE_SENDER = 1;
    private static final int VIEW_TYPE_RECEIVER = 2;
    private static final int VIEW_TYPE_PROGRESS = 3;
    private static final int VIEW_TYPE_HEADER = 4;
    /**
     * Read once in the constructor. Every later bind compares it case-insensitively with senderId
     * to choose the sent or received layout.
     */
    private final String id;

    public ChatAdapter(Context context) {
        this.mContext = context;
        id = Pref.getPreference(context, "PREFIX_ID", "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values come from getItemViewType. Any value outside the four constants returns
        // null.
        switch (viewType) {
            case VIEW_TYPE_SENDER:
                RowSenderMessageBinding senderMessageBinding = (RowSenderMessageBinding) DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()),
                        R.layout.row_sender_message
                        , parent, false);
                return new SenderViewHolder(senderMessageBinding);
            case VIEW_TYPE_RECEIVER:
                RowReceiverMessageBinding receiverMessageBinding = (RowReceiverMessageBinding) DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()),
                        R.layout.row_receiver_message
                        , parent, false);
                return new ReceiverViewHolder(receiverMessageBinding);
            case VIEW_TYPE_HEADER:
                RowHeaderMessageBinding rowheaderMessageBinding = (RowHeaderMessageBinding)
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_header_message
                                , parent, false);
                return new HeaderViewHolder(rowheaderMessageBinding);
            case VIEW_TYPE_PROGRESS:
                RowProgressBinding binding = (RowProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_progress
                        , parent, false);
                return new ProgressViewHolder(binding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a progress holder msg is null, but no branch below reads it.
        ChatMessageModel msg = mList.get(holder.getAdapterPosition());

        if (holder instanceof SenderViewHolder) {
            SenderViewHolder senderHolder = (SenderViewHolder) holder;
            senderHolder.binder.txtMsg.setText(msg.message);
            senderHolder.binder.txtTime.setText(ChatTimeUtility.getMessageTime(msg.timestamp));
        } else if (holder instanceof ReceiverViewHolder) {
            ReceiverViewHolder receiverHolder = (ReceiverViewHolder) holder;
            receiverHolder.binder.txtMsg.setText(msg.message);
            receiverHolder.binder.txtTime.setText(ChatTimeUtility.getMessageTime(msg.timestamp));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Header rows show only a date derived from the timestamp. Their message text is set
            // to an empty string when they are built.
            headerViewHolder.rowFooterProgressBinding.txtDate.setText(ChatTimeUtility.getMessageDate(msg.timestamp));
        }
    }

    protected class SenderViewHolder extends RecyclerView.ViewHolder {
        RowSenderMessageBinding binder;

        public SenderViewHolder(RowSenderMessageBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    protected class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final RowProgressBinding rowFooterProgressBinding;

        public ProgressViewHolder(RowProgressBinding binding) {
            super(binding.getRoot());
            mView = binding.getRoot();
            this.rowFooterProgressBinding = binding;
        }
    }

    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final RowHeaderMessageBinding rowFooterProgressBinding;

        public HeaderViewHolder(RowHeaderMessageBinding binding) {
            super(binding.getRoot());
            mView = binding.getRoot();
            this.rowFooterProgressBinding = binding;
        }
    }

    protected class ReceiverViewHolder extends RecyclerView.ViewHolder {
        RowReceiverMessageBinding binder;

        public ReceiverViewHolder(RowReceiverMessageBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The null check comes first so the loading row is never dereferenced. The header check comes
     * before senderId because the header models built in this class set only messageType,
     * timestamp and message, not senderId.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading indicator
        if (mList.get(position) == null)
            return VIEW_TYPE_PROGRESS;
        else if (mList.get(position).messageType.equalsIgnoreCase("header"))
            return VIEW_TYPE_HEADER;
        else
            return mList.get(position).senderId.equalsIgnoreCase(id) ? VIEW_TYPE_SENDER : VIEW_TYPE_RECEIVER;

    }

    /**
     * A null msgObj changes nothing. Into an empty list, a header carrying the message's timestamp
     * goes in first. Otherwise the new message is compared with the last entry, and each insertion
     * is notified separately so the list can animate it.
     */
    public void appendNewMessage(ChatMessageModel msgObj) {
        LogCat.e("appendNewMessage :: " + getItemCount());
        if (msgObj != null) {
            if (mList.size() == 0) {
                ChatMessageModel model = new ChatMessageModel();
                model.messageType = "header";
                model.timestamp = msgObj.timestamp;
                model.message = "";
                mList.add(model);
                notifyItemInserted(mList.size() - 1);
            } else {
                int lastPos = mList.size() - 1;
                if (lastPos >= 0) {
                    ChatMessageModel lastMsg = mList.get(lastPos);
                    if (lastMsg != null) {
                        // A header goes in only when getDateDiff returns false for the last entry
                        // and the new message. If the last entry is the null loading row, no
                        // header is added.
                        if (!ChatTimeUtility.getDateDiff(lastMsg.timestamp, msgObj.timestamp)) {
                            ChatMessageModel model = new ChatMessageModel();
                            model.messageType = "header";
                            model.timestamp = msgObj.timestamp;
                            model.message = "";
                            mList.add(model);
                            notifyItemInserted(mList.size() - 1);
                        }
                    }
                }
            }
            // The message always goes in after any header added above, so that header sits
            // directly above it.
            mList.add(msgObj);
            notifyItemInserted(mList.size() - 1);
        }
        LogCat.e("new appendNewMessage :: " + getItemCount());
    }

    /**
     * Prepends a page of messages one at a time. Each message is placed at index 0 and a new
     * header is placed above it, so a later item in chatMessageArray ends up above an earlier one.
     * mList.get(0) needs at least one entry already in the list.
     */
    public void appendNewMessageOnTop(List<ChatMessageModel> chatMessageArray) {
        LogCat.e("appendNewMessageOnTop :: " + getItemCount());
        if (chatMessageArray != null) {
            if (chatMessageArray.size() > 0) {
                for (int i = 0; i < chatMessageArray.size(); i++) {
                    ChatMessageModel msgObj = chatMessageArray.get(i);
                    if (msgObj != null) {
                        LogCat.e("new message -----  " + msgObj.message);
                        // If index 0 holds the null loading row, the message is skipped entirely.
                        // Call hideProgressBar before this method.
                        ChatMessageModel firstMsgObj = mList.get(0);
                        if (firstMsgObj != null) {
                            // Trace with list [H, A] and one incoming X. If getDateDiff returns
                            // true, H is removed and the list becomes [X, A], then [H', X, A]. If
                            // it returns false, the list becomes [H', X, H, A], and the old header
                            // stays.
                            if (ChatTimeUtility.getDateDiff(firstMsgObj.timestamp, msgObj.timestamp)) {
                                mList.remove(0);
                                mList.add(0, msgObj);
                                ChatMessageModel model = new ChatMessageModel();
                                model.messageType = "header";
                                model.timestamp = msgObj.timestamp;
                                model.message = "";
                                mList.add(0, model);
                            } else {
                                mList.add(0, msgObj);
                                ChatMessageModel model = new ChatMessageModel();
                                model.messageType = "header";
                                model.timestamp = msgObj.timestamp;
                                model.message = "";
                                mList.add(0, model);
                            }
                        }
                    }
                }
                // Every index has shifted, so the whole list is refreshed once instead of per
                // insertion.
                notifyDataSetChanged();
            }
        }
        LogCat.e("new appendNewMessageOnTop :: " + getItemCount());
    }

    /**
     * Replaces the first entry whose messageId matches case-insensitively and refreshes only that
     * row. Null or empty ids are ignored, and so are rows without a messageId, such as the headers
     * built here.
     */
    public void updateMessage(ChatMessageModel model) {
        if (model != null && !TextUtils.isEmpty(model.messageId)) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) != null && mList.get(i).messageId != null && mList.get(i).messageId.equalsIgnoreCase(model.messageId)) {
                    mList.set(i, model);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes only the first matching message. A date header left above it stays in the list.
     * messageModel must be non-null.
     */
    public void deleteMessage(ChatMessageModel messageModel) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null && mList.get(i).messageId != null
                    && mList.get(i).messageId.equalsIgnoreCase(messageModel.messageId)) {
                mList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Index 0 can be a header, because the top page always starts with one. Returns 0L for an
     * empty list.
     */
    public Long getFirstTimestamp() {
        if (mList.size() > 0)
            return mList.get(0).timestamp;
        else return 0L;
    }

    /**
     * Returns the timestamp of the bottom entry, normally the newest message, or 0L when the list
     * is empty.
     */
    public Long getLastTimestamp() {
        if (mList.size() > 0)
            return mList.get(mList.size() - 1).timestamp;
        else return 0L;
    }

    /**
     * Puts the null loading row at the top. getItemViewType maps it to VIEW_TYPE_PROGRESS.
     */
    public void showProgressBar() {
        mList.add(0, null);
        notifyItemInserted(0);
    }

    /**
     * Removes index 0 only when it is the null loading row, so calling this twice or without a
     * prior showProgressBar does no harm.
     */
    public void hideProgressBar() {
        if (mList.size() > 0) {
            ChatMessageModel model= mList.get(0);
            if(model==null){
                mList.remove(0);
                notifyItemRemoved(0);
            }
        }
    }
}
