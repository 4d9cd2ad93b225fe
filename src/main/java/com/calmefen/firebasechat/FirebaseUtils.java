/*
 * Builds Realtime Database references below the root child live: the student and instructor nodes,
 * the messages and recentChats nodes with keyed children, and queue/tasks. Each call starts from
 * the default database instance and builds a new reference; nothing is read or written here.
 */
package com.calmefen.firebasechat;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseUtils {

    private static String MASTER_NODE = "live";
    private static String STUDENT_NODE = "student";
    private static String INSTRUCTOR_NODE = "instructor";
    private static String MESSAGES_NODE = "messages";
    private static String RECENT_CHATS_NODE = "recentChats";
    private static String TASK_NODE = "tasks";
    private static String QUEUE_NODE = "queue";


    private static DatabaseReference getMainDatabase() {
        return FirebaseDatabase.getInstance().getReference();
    }

    private static DatabaseReference getMasterNode() {
        return getMainDatabase().child(MASTER_NODE);
    }


    public static DatabaseReference getStudentNode() {
        return getMasterNode().child(STUDENT_NODE);
    }

    public static DatabaseReference getInstructorNode() {
        return getMasterNode().child(INSTRUCTOR_NODE);
    }

    /**
     * Points at live/recentChats/chatId/pushId, the same level getRecentChatsList keys by user id.
     */
    public static DatabaseReference getRecentChatForPushValue(String chatId ,String pushId){
        return getMasterNode().child(RECENT_CHATS_NODE).child(chatId).child(pushId);
    }

    public static DatabaseReference getRecentChatsList(String userId) {
        return getMasterNode().child(RECENT_CHATS_NODE).child(userId);
    }

    public static DatabaseReference getMessageNode(){
        return getMasterNode().child(MESSAGES_NODE);
    }

    /**
     * The task list sits one level down, at live/queue/tasks.
     */
    public static DatabaseReference getQueueNode() {
        return getMasterNode().child(QUEUE_NODE).child(TASK_NODE);
    }

    /**
     * Same path as getMessageNode().child(chatNodeUserId).
     */
    public static DatabaseReference getMessagesOfUser(String chatNodeUserId) {
        return getMasterNode().child(MESSAGES_NODE).child(chatNodeUserId);
    }
}
