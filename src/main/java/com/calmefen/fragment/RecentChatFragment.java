/*
 * Shows the signed-in user's recent chat threads from the realtime database and keeps them
 * current. init reads the user's prefixed id, loads the first twenty threads ordered by timestamp
 * in one read, and then starts live child listeners whose bounds come from the adapter's first and
 * last timestamps. Scrolling near the end fetches the next twenty threads after the adapter's last
 * timestamp. Every added or changed thread, from any of these paths, goes through getName, which
 * looks up the other party's name before adding or updating the adapter row, so rows appear
 * asynchronously. onDestroy detaches the live listeners.
 */
package com.calmefen.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.calmefen.R;
import com.calmefen.activity.ChatActivity;
import com.calmefen.activity.InstructorListActivity;
import com.calmefen.adapter.RecentChatsAdapter;
import com.calmefen.databinding.FragmentRecentChatBinding;
import com.calmefen.firebase.MyFirebaseMessagingService;
import com.calmefen.firebasechat.FirebaseUtils;
import com.calmefen.instructor.activity.NewMessageInstructorActivity;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.ChatMessageModel;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.InstructorModel;
import com.calmefen.model.PushNotificationModel;
import com.calmefen.model.StudentModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Constants;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;
import com.calmefen.utility.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecentChatFragment extends BaseFragment implements View.OnClickListener, Constants {

    DrawerLayoutInteractionListener mListener;
    FragmentRecentChatBinding binder;
    private RecentChatsAdapter mAdapter;
    /**
     * The current user's id with its type prefix, read from the PREFIX_ID preference in init;
     * getName compares sender ids against it and the chat-list queries are built from it.
     */
    private String id;
    private ProgressBarHandler progressBarHandler;
    private CancellableCallback callback;
    private LinearLayoutManager mLayoutManager;
    /**
     * Starts true and is cleared when a read returns fewer than PAGINATION_COUNT threads or none,
     * after which loadMoreData does nothing; only a full page in loadMoreData sets it back to
     * true.
     */
    private boolean hasMoreRecord = true;
    /**
     * Page size for both the first load and each later page, and also the threshold that decides
     * whether more pages exist.
     */
    private static final int PAGINATION_COUNT = 20;

    /**
     * Live listener on the thread list: added and changed threads are named and upserted, and
     * removed threads are deleted from the adapter. Firebase fires onChildAdded once for each
     * existing child in range when the listener is attached, so threads already shown pass through
     * getName again.
     */
    ChildEventListener messageChildEventListener = new ChildEventListener() {

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
            if (snapshot.getValue() != null) {
                ChatMessageModel model = snapshot.getValue(ChatMessageModel.class);
                if (model != null) {
                    LogCat.e("********* child add **********");
                    LogCat.e(model.toString());
                    getName(model);
                }
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {

            if (snapshot.getValue() != null) {
                ChatMessageModel chatModel = snapshot.getValue(ChatMessageModel.class);
                if (chatModel != null) {
                    LogCat.e("********* child change **********");
                    LogCat.e(chatModel.toString());
                    getName(chatModel);
                }
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue() != null) {
                ChatMessageModel chatModel = snapshot.getValue(ChatMessageModel.class);
                // A removed thread without a chat id is ignored rather than passed to deleteChat.
                if (chatModel != null && !TextUtils.isEmpty(chatModel.chatId)) {
                    LogCat.e("********* child remove **********");
                    LogCat.e(chatModel.toString());
                    mAdapter.deleteChat(chatModel);
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    /**
     * Listener for the older timestamp range: only onChildChanged acts, so threads there update
     * their rows, while additions and removals in that range are not reflected.
     */
    ChildEventListener oldMessageChildEventListener = new ChildEventListener() {

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
            if (snapshot.getValue() != null) {
                ChatMessageModel chatModel = snapshot.getValue(ChatMessageModel.class);
                if (chatModel != null) {
                    LogCat.e("********* old message child change **********");
                    LogCat.e(chatModel.toString());
                    getName(chatModel);
                }
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_chat, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {

        checkStatusCall();
        setToolBar();

        // When the fragment is opened from a push notification carrying a "chat" argument, it
        // opens that conversation at once while still building the list behind it.
        if (getArguments() != null && getArguments().containsKey("chat")) {
            PushNotificationModel notificationModel = (PushNotificationModel) getArguments().getSerializable("chat");
            if (notificationModel != null) {
                goToChatActivity(notificationModel);
            }
        }

        // Clears the shown chat notification, since the user is now looking at the chat list.
        MyFirebaseMessagingService.cancelNotification(getActivity());

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        mAdapter = new RecentChatsAdapter(getActivity());
        binder.list.setAdapter(mAdapter);
        binder.floatingBtn.setOnClickListener(this);
        progressBarHandler = new ProgressBarHandler(getActivity());
        // id must be set before addSingleEventListener runs, because every query in that path is
        // built from it.
        id = Pref.getPreference(mContext, "PREFIX_ID", "");
        addScrollListener();
        addSingleEventListener();

    }

    private void goToChatActivity(PushNotificationModel notificationModel) {
        ChatMessageModel chatModel = new ChatMessageModel();
        // The notification's receiver is the current user, so its id gets this user's prefix ("s"
        // when USER_TYPE is 0, else "i"); the sender's prefix comes from recieverType, e.g.
        // USER_TYPE 0, receiverId "12", recieverType "Instructor", senderId "7" gives senderId
        // "s12" and receiverId "i7".
        chatModel.senderId = Pref.getPreference(mContext, "USER_TYPE", 0) == 0 ? "s" + notificationModel.receiverId : "i" + notificationModel.receiverId;
        chatModel.receiverId = notificationModel.recieverType.equalsIgnoreCase("Instructor") ? "i" + notificationModel.senderId : "s" + notificationModel.senderId;
        chatModel.message = notificationModel.message;
        chatModel.chatId = notificationModel.chatId;
        chatModel.name = notificationModel.vTitle;
        LogCat.e("go to cghat activity : " + chatModel.toString());
        mContext.startActivity(new Intent(mContext, ChatActivity.class).putExtra("model", chatModel));

    }

    private void addScrollListener() {

        binder.list.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Paging is keyed on the timestamp of the adapter's last row, not on the page
                // number the scroll listener passes.
                loadMoreData(mAdapter.getLastTimestamp());

            }
        });
    }

    @Override
    public void onClick(View v) {
        // USER_TYPE 0 opens the instructor list to start a chat; any other type opens the
        // instructor's new-message screen.
        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0)
            mContext.startActivity(new Intent(mContext, InstructorListActivity.class));
        else
            mContext.startActivity(new Intent(mContext, NewMessageInstructorActivity.class));
    }

    /**
     * Loads the first PAGINATION_COUNT threads ordered by timestamp in a single read, names each
     * through getName, and only after that attaches the live listeners, so setChildListener can
     * bound them by the adapter's timestamps.
     */
    private void addSingleEventListener() {
        progressBarHandler.show();
        FirebaseUtils.getRecentChatsList(id).orderByChild("timestamp").limitToFirst(PAGINATION_COUNT).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                progressBarHandler.hide();
                if (snapshot.getValue() != null && snapshot.getChildrenCount() > 0) {
                    int count = 0;
                    for (DataSnapshot child : snapshot.getChildren()) {
                        count++;
                        // Depends only on the total child count, so every pass of the loop sets
                        // the same result; 13 children, for example, clear hasMoreRecord.
                        if (snapshot.getChildrenCount() < PAGINATION_COUNT) {
                            hasMoreRecord = false;
                        }
                        if (child.getValue() != null) {
                            ChatMessageModel chatModel = child.getValue(ChatMessageModel.class);
                            if (chatModel != null) {
                                LogCat.e("********* single event data change **********");
                                LogCat.e(chatModel.toString());
                                getName(chatModel);
                            }
                        }

                        // Runs once, on the last child, so the live listeners are attached a
                        // single time after every thread of the first page has been handed to
                        // getName.
                        if (count == snapshot.getChildrenCount()) {
                            //set child listener
                            setChildListener();
                        }
                    }
                } else {
                    // With no threads there is nothing to page, so paging is stopped, the empty
                    // message is shown, and the live listener covers the whole ordered list so the
                    // first new chat still appears.
                    hasMoreRecord = false;
                    binder.txtMsg.setText(R.string.no_chat_found);
                    //set child listener
                    FirebaseUtils.getRecentChatsList(id).orderByChild("timestamp").addChildEventListener(messageChildEventListener);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Even when the first read fails, the live listeners are still attached so new
                // activity can fill the list.
                setChildListener();
                progressBarHandler.hide();
            }
        });
    }

    /**
     * Fetches the next page of threads after fromTimeStamp and passes each to getName, which adds
     * them to the adapter; the adapter's footer progress bar shows while the read runs.
     */
    private void loadMoreData(Long fromTimeStamp) {

        // Skips the read once paging has ended or when there is no positive last timestamp to
        // continue from.
        if (hasMoreRecord && fromTimeStamp > 0) {
            LogCat.e("load more data ------------------------------------" + fromTimeStamp);
            mAdapter.showProgressBar();

            // startAt(fromTimeStamp + 1) excludes the thread at the last shown timestamp, e.g. a
            // last timestamp of 500 starts the page at 501; the id is read from the same PREFIX_ID
            // preference as the id field.
            FirebaseUtils.getRecentChatsList(Pref.getPreference(mContext, "PREFIX_ID", "")).orderByChild("timestamp")
                    .startAt(fromTimeStamp + 1).limitToFirst(PAGINATION_COUNT).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    mAdapter.hideProgressBar();
                    if (snapshot.getValue() != null && snapshot.getChildrenCount() > 0) {
                        // A non-empty page re-enables paging, then a short page (fewer than
                        // twenty) turns it off again.
                        hasMoreRecord = true;
                        if (snapshot.getChildrenCount() < PAGINATION_COUNT) {
                            hasMoreRecord = false;
                        }
                        LogCat.e("hasMoreRecord " + hasMoreRecord + " count " + snapshot.getChildrenCount());
                        List<ChatMessageModel> msgList = new ArrayList<>();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            if (child.exists() && child.getValue() != null) {
                                ChatMessageModel chatModel = child.getValue(ChatMessageModel.class);
                                if (chatModel != null) {
                                    msgList.add(chatModel);
                                    // getName adds the row once the name is read, or updates the
                                    // row of the same chat, so each chat shows once.
                                    getName(chatModel);
                                }
                            }
                        }
                        for (ChatMessageModel chatModel : msgList) {
                            LogCat.e("onloadMore --> " + chatModel.toString());
                        }
                    } else {
                        hasMoreRecord = false;
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    mAdapter.hideProgressBar();
                }
            });
        }
    }

    /**
     * Attaches two listeners bounded by the adapter's current rows: messageChildEventListener from
     * the first timestamp onward, and oldMessageChildEventListener on a range that starts one past
     * the last timestamp and ends at the first timestamp.
     */
    private void setChildListener() {
        long lastTimeStamp = mAdapter.getLastTimestamp() + 1;
        long firstTimeStamp = mAdapter.getFirstTimestamp();

        LogCat.e("lastTimeStamp :: " + lastTimeStamp);

        LogCat.e(" order by timestamp start at lastTimeStamp " + lastTimeStamp);
        FirebaseUtils.getRecentChatsList(id).orderByChild("timestamp").startAt(firstTimeStamp).addChildEventListener(messageChildEventListener);

        LogCat.e(" order by timestamp start at firstTimeStamp " + firstTimeStamp);
        FirebaseUtils.getRecentChatsList(id).orderByChild("timestamp").startAt(lastTimeStamp).endAt(firstTimeStamp)
                .addChildEventListener(oldMessageChildEventListener);
    }

    /**
     * Detaches both child listeners through the base chat-list reference for the current id.
     */
    public void removeMessageListener() {
        DatabaseReference messageRef = FirebaseUtils.getRecentChatsList(id);
        messageRef.removeEventListener(messageChildEventListener);
        messageRef.removeEventListener(oldMessageChildEventListener);
    }

    /**
     * Works out the other party in the thread, reads their first and last name once from the
     * instructor or student node, stores it on the model and then upserts the row; if the profile
     * read returns nothing, the thread is not added.
     */
    private void getName(ChatMessageModel chatModel) {
        // The other party is whichever side is not the current user, e.g. id "s12", sender "s12",
        // receiver "i7" gives "i7"; when the user is the receiver, the sender is used.
        String receiverId = chatModel.senderId.equalsIgnoreCase(id) ? chatModel.receiverId : chatModel.senderId;

        // An "i" prefix means an instructor profile; any other prefix is looked up among students.
        if (receiverId.startsWith("i")) {

            FirebaseUtils.getInstructorNode().child(receiverId).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    InstructorModel instructor = snapshot.getValue(InstructorModel.class);
                    if (instructor != null) {
                        chatModel.name = instructor.vFirstName + " " + instructor.vLastName;
                        mAdapter.addOrUpdateChat(chatModel);
                        // Clears the "no chat found" text once at least one row has been added.
                        binder.txtMsg.setText("");
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        } else {
            FirebaseUtils.getStudentNode().child(receiverId).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    StudentModel student = snapshot.getValue(StudentModel.class);
                    if (student != null) {
                        chatModel.name = student.vFirstName + " " + student.vLastName;
                        mAdapter.addOrUpdateChat(chatModel);
                        binder.txtMsg.setText("");
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }

    /**
     * Needs mContext to be an AppCompatActivity and mListener to be set, which onAttach guarantees
     * before onCreateView calls init.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.chat));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must provide the drawer hook used by setToolBar; any other host fails
        // at attach time.
        if (context instanceof DrawerLayoutInteractionListener) {
            mListener = (DrawerLayoutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Cancels the status-check call so its callback does not run after the fragment has left
        // its activity.
        if (callback != null)
            callback.cancel();
    }

    @Override
    public void onDestroy() {
        // Detaches the live listeners so database events stop calling into this fragment and its
        // adapter after it is destroyed.
        removeMessageListener();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws existing rows on return, since row content can change while another screen is in
        // front.
        if (mAdapter != null && mAdapter.getItemCount() > 0)
            mAdapter.notifyDataSetChanged();
    }

    private void checkStatusCall() {
        // USER_TYPE 0 is sent as "Student" and any other value as "Instructor", together with the
        // USER_ID preference.
        String type = Pref.getPreference(mContext, "USER_TYPE", 0) == 0 ? "Student" : "Instructor";

        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().statusCheck(type, Pref.getPreference(mContext, "USER_ID", ""));

        callback = BaseNetworkCall.Call(mContext, "user/status_check", call,

                new NetworkResponseLister() {

                    @Override
                    public void onSuccess(String TAG, Response response) {

                        if (response.isSuccessful()) {
                            CommonSuccessModel model = (CommonSuccessModel) response.body();
                            // the status result is checked but not acted upon
                            if (model.success.equals("1")) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(String TAG, Throwable t) {
                    }
                }, false);

    }

}
