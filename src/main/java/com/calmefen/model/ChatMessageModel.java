/*
 * Chat message record written to and read from Firebase Realtime Database through its object
 * mapping; plain public fields carry the message content and ids.
 */
package com.calmefen.model;

import com.google.firebase.database.ServerValue;
import com.calmefen.firebasechat.ChatTimeUtility;

import java.io.Serializable;
import java.util.Map;

public class ChatMessageModel implements Serializable {
    public String name;
    public String message;
    public String receiverId;
    public String senderId;
    public boolean unreadMsg;
    public Long unreadCount;
    public String chatId;
    public String messageId;
    public String messageType;
    public long timestamp;

    /**
     * Returns the ServerValue.TIMESTAMP placeholder, so a write stores the server's own clock
     * under "timestamp"; on read that stored number lands in the long field.
     */
    public Map<String, String> getTimestamp() {
        return ServerValue.TIMESTAMP;
    }

    @Override
    public String toString() {
        // Formats the timestamp field, so a message built locally and not yet read back shows the
        // default 0 here.
        return "--->> \t " +
                "chatid " + chatId + "\n" +
                "\tsenderId " + senderId + "\n" +
                "\treceiverId " + receiverId + "\n" +
                "\tmessage " + message + "\n" +
                "\ttimestamp " + ChatTimeUtility.getChatTime(timestamp)  + "\n" +
                "\tname " + name;
    }
}
