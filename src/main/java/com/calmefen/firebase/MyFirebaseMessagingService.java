/*
 * Turns incoming Firebase data messages into notifications, but only while a user id is stored in
 * preferences. Messages with an id, or without a chatId, each get a standalone notification on the
 * other channel under a fresh id. Chat messages for a chat that is not open go into a static
 * buffer shown as one inbox notification under a fixed id, replaced on every new chat message. The
 * buffer outlives service instances until cancelNotification empties it and removes that
 * notification.
 */
package com.calmefen.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.calmefen.R;
import com.calmefen.activity.MainActivity;
import com.calmefen.model.PushNotificationModel;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Fixed id of the combined chat notification, shared by posting and cancelNotification.
     */
    private static final int NOTIFICATION_ID = 1;
    private NotificationManager mManager;
    private static final String TAG = "MyFirebaseMsgService";
    public static final String CHANNEL_ID_CHAT = "com.calmefen.channelId.chat";
    public static final String CHANNEL_ID_OTHER = "com.calmefen.channelId.other";
    public static final String CHANNEL_CHAT = "Chat";
    public static final String CHANNEL_OTHER = "Other";
    /**
     * Every buffered message from every chat, in arrival order, kept until cancelNotification.
     */
    private static ArrayList<PushNotificationModel> messageList = new ArrayList<>();
    /**
     * Keys are chat ids seen since the last clear and every value is the same messageList object,
     * so the size counts distinct chats, not messages.
     */
    private static HashMap<String, ArrayList<PushNotificationModel>> mapMessages;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        LogCat.e("message --- received");
        LogCat.e("message --- " + remoteMessage.getData().toString());
        // With no stored user id the message is dropped before any channel or notification is
        // created.
        if (TextUtils.isEmpty(Pref.getPreference(this, "USER_ID", ""))) {
            return;
        }

        // On Android 8.0 and later a notification posted to a channel that does not exist is not
        // shown, so channels are ensured first.
        createChannels();

        try {
            String message = remoteMessage.getData().get("message");
            // Messages without a type key are ignored.
            if (remoteMessage.getData().containsKey("type")) {
                String type = remoteMessage.getData().get("type");
                Log.d(TAG, " Type  " + type);

                // An id key takes precedence, so even a chat message carrying one gets a
                // standalone notification, with the id passed on to MainActivity.
                if (remoteMessage.getData().containsKey("id")) {
                    startNotification(
                            message,
                            type,
                            remoteMessage.getData().get("id"),
                            CHANNEL_ID_OTHER);
                } else {

                    Map<String,String> params = remoteMessage.getData();

                    if (params.containsKey("chatId")) {

                        Gson gson = new Gson();
                        // Gson turns the string map into a JSON tree and binds its keys onto
                        // PushNotificationModel fields such as chatId, vTitle and message.
                        JsonElement element = gson.toJsonTree(params);

                        PushNotificationModel mModelChat = gson.fromJson(element, PushNotificationModel.class);

                        if(mapMessages == null)
                        mapMessages = new HashMap<>();

                        if(messageList == null)
                        messageList = new ArrayList<>();

                        // Notify only for type chat when no chat is open (empty CURRENT_CHAT_ID)
                        // or another chat is open; otherwise just log. With chat A open, a message
                        // for A is logged and one for B is notified.
                        if (type.equalsIgnoreCase("chat")
                                && (Utils.CURRENT_CHAT_ID.equalsIgnoreCase("")
                                || !Utils.CURRENT_CHAT_ID.equalsIgnoreCase(mModelChat.chatId))) {


                            messageList.add(mModelChat);
                            mapMessages.put(mModelChat.chatId,messageList);

                            // Rebuilds the inbox from the whole buffer, including messages from
                            // other chats.
                            inboxStyleNotification(
                                    type,
                                    CHANNEL_ID_CHAT
                            );
                        } else {
                            LogCat.e(mModelChat.chatId + " -- chat is going on ----------------------");
                        }
                    } else {
                        startNotification(
                                message,
                                type,
                                "",
                                CHANNEL_ID_OTHER);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one big-text notification whose tap opens MainActivity with the type as Noti, the
     * stored USER_TYPE (default 0) as From, and id; on failure the stack trace is printed and
     * nothing is posted.
     */
    protected void startNotification(String message, String type, String id, String channelId) {

        try {
            Intent i = new Intent(getApplicationContext(), MainActivity.class)
                    .putExtra("Noti", type)
                    .putExtra("From", Pref.getPreference(this, "USER_TYPE", 0));
            i.putExtra("id", id);
            // If MainActivity is already in the task, activities above it are closed instead of
            // stacking another copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The time-based id keeps each notification from replacing the previous one. The int
            // cast truncates the clock, but ids still differ unless two posts land in the same
            // millisecond. It is also the request code, so FLAG_UPDATE_CURRENT leaves the extras
            // of earlier notifications as they were.
            int notificationId = (int) System.currentTimeMillis();
            PendingIntent pi = PendingIntent.getActivity(this, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(message))
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(message)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentIntent(pi);

            Notification notification = mBuilder.build();
            getManager().notify(notificationId, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties both buffers and cancels only the inbox notification; standalone ones from
     * startNotification stay.
     */
    public static void cancelNotification(Context context) {

        if (messageList != null) {
            messageList.clear();
        }
        if (mapMessages != null) {
            mapMessages.clear();
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Lists each buffered message as vTitle : message. With three messages the text is You have
     * new messages. and the summary You have 3 new messages.; with one, the singular forms.
     */
    private void inboxStyleNotification(String type, String channelId) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText("You have new message" + (messageList.size() > 1 ? "s." : "."));
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setSound(alarmSound);

        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        style.setSummaryText("You have " + messageList.size() + " new message" + (messageList.size() > 1 ? "s." : "."));
        for (PushNotificationModel notification : messageList) {
            style.addLine(notification.vTitle + " : " + notification.message);
        }
        builder.setStyle(style);
        PushNotificationModel mModel = null;
        // Only when every buffered message shares one chat id is the first buffered message
        // attached as the chat extra; with two or more chats it is null.
        if(mapMessages.size() <= 1){
            for(Map.Entry<String,ArrayList<PushNotificationModel>> entry : mapMessages.entrySet()) {
                mModel = entry.getValue().get(0);
            }
        }
        Intent i = new Intent(this, MainActivity.class)
                .putExtra("Noti", type)
                .putExtra("chat", mModel)
                .putExtra("From", Pref.getPreference(this, "USER_TYPE", 0));

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so a tap carries the latest type and chat.
        PendingIntent pi = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pi);

        getManager().notify(NOTIFICATION_ID, builder.build());
    }

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    public void createChannels() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only the chat channel is checked, since both are created together. Recreating an
            // existing channel does not change its importance, lights or vibration, so edits below
            // reach only devices that lack it.
            if (getManager().getNotificationChannel(CHANNEL_ID_CHAT) != null) {
                return;
            } else {
                Log.e(TAG, "createChannels: if");
                // create android channel
                createIndividualChannel(CHANNEL_ID_CHAT, CHANNEL_CHAT);
                createIndividualChannel(CHANNEL_ID_OTHER, CHANNEL_OTHER);
            }
        } else {
            // Below Android 8.0 channels do not exist and NotificationCompat ignores the channel
            // id.
            Log.e(TAG, "createChannels: else");

        }
    }

    private void createIndividualChannel(String id, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance allows sound and heads-up display; content is public on the lock
            // screen.
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(ContextCompat.getColor(this, R.color.colorPrimary));
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Create channel
            getManager().createNotificationChannel(mChannel);
        }
    }
}
