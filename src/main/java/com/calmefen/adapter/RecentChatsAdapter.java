/*
 * Shows recent chats, ordered by their timestamp text with the largest first, and can show a
 * loading row at the end. The list holds chat models and may also hold a null entry that stands
 * for the loading row. getItemViewType maps that null to a progress row and every other entry to a
 * chat row, and onBindViewHolder fills only the chat rows. addOrUpdateChat replaces the entry with
 * the same chatId, compared without case, or appends one, and then re-sorts. deleteChat drops the
 * first match, and appendMessagesList adds a page as given. Tapping a chat opens ChatActivity with
 * that chat's model.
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
import com.calmefen.databinding.RowProgressBinding;
import com.calmefen.databinding.RowRecentChatsBinding;
import com.calmefen.firebasechat.ChatTimeUtility;
import com.calmefen.model.ChatMessageModel;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Backing list for all rows. A null element is the loading row added by showProgressBar and
     * carries no data.
     */
    private List<ChatMessageModel> mList = new ArrayList<>();

    private static final int VIEW_TYPE_PROGRESS = 1,VIEW_TYPE_MESSAGE=2;
    private String userId;

    public RecentChatsAdapter(Context mContext) {
        this.mContext = mContext;
        userId = Pref.getPreference(mContext, "USER_ID", "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Only a null entry yields this type. Every other value falls through to an inflated chat
        // row.
        if (viewType == VIEW_TYPE_PROGRESS) {

            RowProgressBinding binder = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_progress, viewGroup, false);
            return new ProgressViewHolder(binder);

        }

        RowRecentChatsBinding binder = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_recent_chats, viewGroup, false);
        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Progress holders keep their layout as inflated, so only chat rows get data bound.
        if (holder instanceof MyViewHolder) {

            // Reads the item at the holder's current adapter position. The click listener below
            // sends the model captured here.
            final ChatMessageModel model = mList.get(holder.getAdapterPosition());

            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binder.txtName.setText(model.name);
            myViewHolder.binder.txtMessage.setText(model.message);
            myViewHolder.binder.txtTime.setText(ChatTimeUtility.getRecentChatTime(model.timestamp));

            myViewHolder.binder.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // ChatActivity receives the whole model under the key "model" and must read
                    // that same key.
                    mContext.startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("model", model)
                    );

                }
            });

        }

    }

    public void addOrUpdateChat(ChatMessageModel model) {

        for (int i = 0; i < mList.size(); i++) {

            ChatMessageModel chatModel = mList.get(i);

            // Null entries, which are the loading row, are skipped, so chatId is only read on real
            // chats.
            if (chatModel != null) {
                if (chatModel.chatId.equalsIgnoreCase(model.chatId)) {
                    // A matching chat is replaced rather than duplicated. The list is then
                    // re-sorted because the new timestamp may move the chat, and a full refresh
                    // covers that move.
                    mList.set(i, model);
                    performShorting();
                    notifyDataSetChanged();
                    LogCat.e("update---------------");
                    return;
                }
            }
        }

        LogCat.e("addChat---------------");
        // With no match the chat is appended, and the sort then moves it to its place by
        // timestamp.
        mList.add(model);
        performShorting();
        notifyDataSetChanged();

    }

    public void deleteChat(ChatMessageModel model) {

        for (int i = 0; i < mList.size(); i++) {

                ChatMessageModel chatModel = mList.get(i);

                if (chatModel != null && chatModel.chatId.equalsIgnoreCase(model.chatId)) {
                    LogCat.e("delete from adapter----------------------");
                    // Removing one element keeps the rest in sorted order. No re-sort is needed,
                    // and a single removal notice is enough.
                    mList.remove(i);
                    notifyItemRemoved(i);
                    return;
                }
            }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void showProgressBar() {
        LogCat.e("showProgressBar---------------");
        // With an empty list no loading row is added, so it never appears on its own. For example,
        // three chats get the null at index 3 and notifyItemInserted(3).
        if (mList.size() > 0) {
            mList.add(mList.size(), null);
            notifyItemInserted(mList.size() - 1);
        }
    }

    public void hideProgressBar() {
        LogCat.e("hideProgressBar---------------");
        if (mList.size() > 0 && mList.get(mList.size() - 1) == null) {
            mList.remove(mList.size() - 1);
            // After the removal the size equals the removed index. Six entries with the null at
            // index 5 become five, so position 5 is reported.
            notifyItemRemoved(mList.size());
        }
    }

    public void appendMessagesList(List<ChatMessageModel> list) {
        LogCat.e("appendMessagesList---------------");

        // Adds the page in the given order, without sorting and without checking for chatIds that
        // are already present.
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        if (mList.get(position) == null) {
            return VIEW_TYPE_PROGRESS;
        } else {
            return VIEW_TYPE_MESSAGE;
        }
    }


    /**
     * Sorts by the decimal text of each timestamp, compared as strings. A null sorts below every
     * model, so after the reverse the loading row stays last.
     */
    private void performShorting() {

        LogCat.e("size -- " + mList.size());

        Collections.sort(mList, new Comparator<ChatMessageModel>() {

            @Override
            public int compare(ChatMessageModel model, ChatMessageModel model2) {

                // Two real models are compared by their timestamps turned into strings.
                if(model!=null && model2!=null)
                return String.valueOf(model.timestamp).compareTo(String.valueOf(model2.timestamp));
                else
                    return model == null ? (model2 == null ? 0 : -1) : 1;

            }
        });

        // Reversing the ascending result puts the largest timestamp text at index 0.
        Collections.reverse(mList);

    }


    public Long getFirstTimestamp() {
        if (mList.size() > 0) {
            // After a sort, index 0 holds the largest timestamp text. An empty list gives 0L.
            return mList.get(0).timestamp;
        }

        return 0L;
    }

    public Long getLastTimestamp() {
        // When the last entry is the loading row this returns 0L. The loading row must be removed
        // before this reports a chat's timestamp.
        if (mList.size() > 0 && mList.get(mList.size() - 1) != null) {
            return mList.get(mList.size() - 1).timestamp;
        }

        return 0L;
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        RowRecentChatsBinding binder;

        public MyViewHolder(RowRecentChatsBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }

    /**
     * Holds the loading row, which onBindViewHolder leaves unchanged.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final RowProgressBinding rowFooterProgressBinding;

        public ProgressViewHolder(RowProgressBinding binding) {
            super(binding.getRoot());
            mView = binding.getRoot();
            rowFooterProgressBinding = binding;
        }
    }

}
