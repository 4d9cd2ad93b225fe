/*
 * Plain Serializable holder for push message fields, such as chat, message, sender and receiver
 * ids and types, with no Gson annotations.
 */
package com.calmefen.model;

import java.io.Serializable;

public class PushNotificationModel implements Serializable {
    public String message;
    public String chatId;
    public String vTitle;
    public String recieverType;
    public String senderType;
    public String messageType;
    public String receiverId;
    public String senderId;
    public String customMsg;
    public String messageId;
}
