/*
 * Shows a one-to-one chat stored in Firebase Realtime Database. init reads the ChatMessageModel
 * extra, orders the two ids so senderID is the local user, loads the newest 20 messages once, and
 * then attaches a child listener from the newest loaded timestamp onward for live additions, edits
 * and removals. Reaching the top of the list pages in older messages 20 at a time. Sending writes
 * the message under the chat and queue nodes, stores it as the sender's recent-chat entry with no
 * unread count, and increments the receiver's count in a transaction. The static
 * Utils.CURRENT_CHAT_ID holds this chat's id while the screen is in front, and onDestroy cancels
 * the status request and detaches the live listener.
 */
package com.calmefen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.calmefen.R;
import com.calmefen.adapter.ChatAdapter;
import com.calmefen.databinding.ActivityChatBinding;
import com.calmefen.firebase.MyFirebaseMessagingService;
import com.calmefen.firebasechat.FirebaseUtils;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.ChatMessageModel;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;
import com.calmefen.utility.ProgressBarHandler;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChatActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayoutManager mLayoutManager;
    private ChatAdapter mAdapter;
    private String senderID;
    private String receiverID;
    private boolean isSendClick;
    private String chatID;
    private ProgressBarHandler progressBarHandler;
    private CancellableCallback callback;
    ActivityChatBinding binder;
    /**
     * Page size of the first read; a first page with fewer children than this means the whole
     * history is already shown.
     */
    private static final int INITIAL_LOAD_COUNT = 20;
    /**
     * Page size for older messages; a page shorter than this ends paging.
     */
    private static final int INCREMENTAL_LOAD_COUNT = 20;
    /**
     * True while a request for older messages is pending, so the many onScrolled calls at position
     * 0 start only one load.
     */
    private boolean isLoaded = false;
    /**
     * Cleared once a page comes back short or empty, which stops further paging for this screen.
     */
    private boolean hasMoreRecord = true;
    /**
     * Kept so onDestroy can remove newMessageChildListener; stays null until the first read
     * returns.
     */
    private Query newMessageQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {

        binder = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        init();
    }

    private void init() {
        checkStatusCall();
        progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        MyFirebaseMessagingService.cancelNotification(this);
        binder.ivSend.setOnClickListener(ChatActivity.this);
        ChatMessageModel model = (ChatMessageModel) getIntent().getSerializableExtra("model");
        // If the model's senderId matches the stored PREFIX_ID the local user sent it; otherwise
        // the ids are swapped. For example, sender B and receiver A viewed by A give senderID A
        // and receiverID B, so senderID always names the local user.
        if (model.senderId.equalsIgnoreCase(Pref.getPreference(this, "PREFIX_ID", ""))) {
            senderID = model.senderId;
            receiverID = model.receiverId;
        } else {
            senderID = model.receiverId;
            receiverID = model.senderId;
        }
        // Set here at creation and again in onResume; onPause and onBackPressed reset it to an empty string.
        Utils.CURRENT_CHAT_ID = chatID = model.chatId;
        setUpToolbar(model.name);

        // The layout manager and adapter must exist before addMessageListener runs, because its
        // callback calls setStackFromEnd on mLayoutManager and fills mAdapter.
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);

        mAdapter = new ChatAdapter(this);
        binder.list.setAdapter(mAdapter);
        setListeners();
        addMessageListener();
    }

    @Override
    public void onClick(View v) {

        // Blank or whitespace-only input is ignored; otherwise the trimmed text is sent and the
        // field is cleared.
        if (!TextUtils.isEmpty(binder.edtInput.getText().toString().trim())) {
            sendMessage(binder.edtInput.getText().toString().trim());
            binder.edtInput.setText("");
        }
    }

    private void sendMessage(String senMessage) {
        if (progressBarHandler != null)
            progressBarHandler.hide();
        // push().getKey() creates the key on the client, and the same key is used as messageId and
        // as the child name under both the chat node and the queue node.
        final String key = FirebaseUtils.getMessageNode().push().getKey();
        final ChatMessageModel chatMessageModel = new ChatMessageModel();
        chatMessageModel.senderId = senderID;
        chatMessageModel.receiverId = receiverID;
        chatMessageModel.chatId = chatID;
        chatMessageModel.messageId = key;
        chatMessageModel.message = senMessage;
        chatMessageModel.messageType = "TEXT";

        FirebaseUtils.getMessageNode().child(chatID).child(key).setValue(chatMessageModel);
        FirebaseUtils.getQueueNode().child(key).setValue(chatMessageModel);
        // The sender's own recent-chat entry is written with an unread count of 0; the transaction
        // below then sets its own count on the same object for the receiver's entry.
        chatMessageModel.unreadCount = 0L;
        FirebaseUtils.getRecentChatForPushValue(senderID, chatID).setValue(chatMessageModel);

        // Increment the receiver's unread counter and update their recent chat entry
        FirebaseUtils.getRecentChatForPushValue(receiverID, chatID).runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                // A transaction handler can run more than once, for example again with fresh data
                // when another client changed the entry, so the count is read from currentData on
                // every attempt rather than cached.
                Long counts = currentData.child("unreadCount").getValue(Long.class);
                // For example, a stored count of 4 becomes 5; no counter yet means 1.
                chatMessageModel.unreadCount = counts == null ? 1L : counts + 1L;
                // The receiver's whole entry is replaced by the message together with the new
                // count.
                currentData.setValue(chatMessageModel);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancels the status request and detaches the live listener; newMessageQuery is still null
        // if the first read never returned.
        super.onDestroy();
        if (callback != null)
            callback.cancel();
        if (newMessageQuery != null)
            newMessageQuery.removeEventListener(newMessageChildListener);
    }

    private void setUpToolbar(String name) {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(name);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This listener will receive updates from the
     * messages node associate with this chat.
     */
    ChildEventListener newMessageChildListener = new ChildEventListener() {

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String string) {

            // Add new message to our adapter
            if (dataSnapshot.getValue() != null) {
                // Each new message is appended and the list scrolls to its last item.
                ChatMessageModel chatMessageModel = dataSnapshot.getValue(ChatMessageModel.class);
                if (chatMessageModel != null) {
                    mAdapter.appendNewMessage(chatMessageModel);
                    binder.list.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }


        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
            if (dataSnapshot.getValue() != null) {
                // An edited message is passed to the adapter to update its row.
                ChatMessageModel chatMessageModel = dataSnapshot.getValue(ChatMessageModel.class);
                if (chatMessageModel != null) {
                    mAdapter.updateMessage(chatMessageModel);
                }
            }
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() != null) {
                // A removed message is passed to the adapter to drop its row.
                ChatMessageModel chatMessageModel = dataSnapshot.getValue(ChatMessageModel.class);

                if (chatMessageModel != null) {
                    mAdapter.deleteMessage(chatMessageModel);
                }
            }
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {

        }
    };


    protected void setListeners() {
        binder.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // First visible position 0 means the top of the list is shown; isLoaded is set
                // before the request, so further scroll events cannot start a second load of the
                // same page.
                if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                    //load more...

                    if (!isLoaded && hasMoreRecord) {
                        // Timestamp of the oldest message shown, used as the upper bound for the
                        // next page.
                        long timestamp = mAdapter.getFirstTimestamp();
                        isLoaded = true;
                        loadMoreData(timestamp);
                    }
                }
            }
        });
    }

    private void loadMoreData(long timeAtBottom) {
        // A timestamp of zero or less runs no query.
        if (timeAtBottom > 0) {
            LogCat.e("load more data ===============----------------" + timeAtBottom);
            mAdapter.showProgressBar();
            // endAt(t - 1) leaves out the oldest message already shown and limitToLast takes the
            // 20 newest messages before it; for example, with the oldest shown at 1000 the query
            // covers timestamps up to 999.
            FirebaseUtils.getMessageNode().child(chatID).orderByChild("timestamp")
                    .endAt(timeAtBottom - 1).limitToLast(INCREMENTAL_LOAD_COUNT)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            mAdapter.hideProgressBar();

                            isLoaded = false;

                            if (dataSnapshot.getValue() != null && dataSnapshot.getChildrenCount() > 0) {
                                hasMoreRecord = true;
                                // For example, 12 children is fewer than 20, so this page reaches
                                // the start of the history and paging stops.
                                if (dataSnapshot.getChildrenCount() < INCREMENTAL_LOAD_COUNT) {
                                    hasMoreRecord = false;
                                }
                                LogCat.e("has record :: " + hasMoreRecord);
                                LogCat.e("children count :: " + dataSnapshot.getChildrenCount());

                                List<ChatMessageModel> messageList = new ArrayList<>();

                                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                    if (ds.exists() && ds.getValue() != null) {
                                        ChatMessageModel chatMessageModel = ds.getValue(ChatMessageModel.class);
                                        if (chatMessageModel != null) {
                                            messageList.add(chatMessageModel);
                                        }
                                    }
                                }

                                if (messageList.size() > 0) {
                                    // Results arrive in ascending timestamp order and are
                                    // reversed, newest first, before being passed to
                                    // appendNewMessageOnTop.
                                    Collections.reverse(messageList);
                                    mAdapter.appendNewMessageOnTop(messageList);
                                }

                            } else {
                                hasMoreRecord = false;
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // Clearing isLoaded on a cancelled read lets a later scroll to the top
                            // try again.
                            mAdapter.hideProgressBar();
                            isLoaded = false;
                        }
                    });
        }
    }


    public void addMessageListener() {

        final DatabaseReference reference = FirebaseUtils.getMessagesOfUser(chatID);
        // A one-time read of the newest 20 messages; live updates are attached only after it
        // returns, so the loaded messages are not added twice.
        reference.limitToLast(INITIAL_LOAD_COUNT).orderByChild("timestamp").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                isLoaded = false;
                if (progressBarHandler != null)
                    progressBarHandler.hide();
                if (dataSnapshot.getValue() != null && dataSnapshot.getChildrenCount() > 0) {
                    hasMoreRecord = true;
                    // With fewer than 20 messages there are no older pages and the list stacks
                    // from the top; a full page stacks from the end so the newest message sits at
                    // the bottom.
                    if (dataSnapshot.getChildrenCount() < INITIAL_LOAD_COUNT) {
                        hasMoreRecord = false;
                        LogCat.e("stack from end false - children count" + dataSnapshot.getChildrenCount());
                        mLayoutManager.setStackFromEnd(false);
                    } else {
                        LogCat.e("stack from end true - children count" + dataSnapshot.getChildrenCount());
                        mLayoutManager.setStackFromEnd(true);
                    }
                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                        if (ds.exists() && ds.getValue() != null) {
                            ChatMessageModel chatMessageModel = ds.getValue(ChatMessageModel.class);
                            if (chatMessageModel != null) {
                                mAdapter.appendNewMessage(chatMessageModel);
                                binder.list.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    }

                    Long timestamp = mAdapter.getLastTimestamp();
                    // Starting at the last loaded timestamp plus one skips messages already shown;
                    // for example, a newest timestamp of 5000 makes the query start at 5001.
                    newMessageQuery = reference.orderByChild("timestamp").startAt(timestamp + 1);
                    newMessageQuery.addChildEventListener(newMessageChildListener);
                } else {
                    // An empty chat listens from the beginning, so every message arrives through
                    // onChildAdded.
                    newMessageQuery = reference.orderByChild("timestamp");
                    newMessageQuery.addChildEventListener(newMessageChildListener);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a cancelled first read only the progress bar is hidden and no live listener
                // is attached.
                if (progressBarHandler != null)
                    progressBarHandler.hide();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the chat id that onPause or onBackPressed cleared when the screen returns to
        // the front.
        Utils.CURRENT_CHAT_ID = chatID;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared whenever the screen leaves the foreground, so the shared value names a chat only
        // while it is visible.
        Utils.CURRENT_CHAT_ID = "";
        LogCat.e("onPause current chat id :: " + Utils.CURRENT_CHAT_ID);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also cleared on back, alongside the clearing in onPause.
        Utils.CURRENT_CHAT_ID = "";
        LogCat.e("onBackPressed current chat id :: " + Utils.CURRENT_CHAT_ID);
    }

    private void checkStatusCall() {
        // Same mapping as elsewhere: USER_TYPE 0, also the fallback, gives "Student" and any other
        // value gives "Instructor"; the request also sends the stored USER_ID, and its callback is
        // kept so onDestroy can cancel it.
        int user_id = Pref.getPreference(this, "USER_TYPE", 0);
        String user_type = "";
        if (user_id == 0) {
            user_type = "Student";
        } else {
            user_type = "Instructor";
        }
        Call<CommonSuccessModel> statusCall = ApiClient.getInstance().getApiInterface().statusCheck(user_type, Pref.getPreference(this, "USER_ID", ""));
        callback = BaseNetworkCall.Call(this, "user/status_check", statusCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel commonSuccessModel = (CommonSuccessModel) response.body();
                    commonSuccessModel.success.equals("1");
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {

            }
        }, false);
    }


}
