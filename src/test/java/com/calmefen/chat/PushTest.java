/*
 * Tests push handling from delivery to the screen a tap opens. Each test first makes the records a
 * push will name through Backend calls and signs a user in with Phone.of. It then hands a
 * RemoteMessage built from key/value pairs to MyFirebaseMessagingService and reads the posted
 * notifications back from Robolectric's shadow NotificationManager. A tap is played by starting
 * the Intent saved in a notification's content PendingIntent, and the test waits for the expected
 * screen and text. The app's statics for the open chat and waiting chat messages are reset before
 * each test, so state left by an earlier test does not change which notifications show.
 */
package com.calmefen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.ChatActivity;
import com.calmefen.activity.CreateSiteEvaluationActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.SummativeEvaluationDetailActivity;
import com.calmefen.firebase.MyFirebaseMessagingService;
import com.calmefen.fragment.ActivityLogFragment;
import com.calmefen.fragment.RecentChatFragment;
import com.calmefen.fragment.StudentCodeRedeemFragment;
import com.calmefen.instructor.activity.RemediationDetailActivity;
import com.calmefen.instructor.activity.SBARRDetailInstructorActivity;
import com.calmefen.instructor.activity.StudentActivitiesActivity;
import com.calmefen.utility.Utils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Pushes as FCM hands them to the app: a RemoteMessage given to MyFirebaseMessagingService. The
 * tap on a notification starts what its PendingIntent holds. The records the pushes name are made
 * on the backend stand-in first, as their authors would have made them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Eight characters of a random UUID, added to every message and record text. Lookups by text
     * (shown(text), Phone.idIn, waits on screen texts) then find this run's records rather than
     * ones that other tests left on the backend.
     */
    private final String mark = UUID.randomUUID().toString().substring(0, 8);

    /** A fresh process of the app: no chat open, no chat messages waiting (other tests share its statics). */
    @Before
    public void freshProcess() {
        // An empty id stands for no open chat. pushesThatShowNothingOrOnlyTheRedeemScreen expects
        // a chat push to stay hidden only while that chat is open, so an id left by another test
        // would skew it.
        Utils.CURRENT_CHAT_ID = "";
        // Starts with no chat messages waiting, so the grouped count of "You have 2 new messages."
        // in the chat test counts only this test's pushes.
        MyFirebaseMessagingService.cancelNotification(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads the arguments as key/value pairs. With an odd count, the last key is dropped: five
     * arguments give two pairs.
     */
    private static void push(String... data) {
        Bundle bundle = new Bundle();
        for (int k = 0; k + 1 < data.length; k += 2) {
            bundle.putString(data[k], data[k + 1]);
        }
        // The message goes straight to onMessageReceived of a service that Robolectric creates for
        // this push, skipping FCM delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * Every notification still posted. Cancelled ones drop out of this list, which the isEmpty
     * checks rely on.
     */
    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The notification that shows the text, or null. */
    private static Notification shown(String text) {
        for (Notification n : shown()) {
            // Matches against the whole extras Bundle as text, so a title, body or grouped line
            // all count. The first match wins.
            if (n.extras.toString().contains(text)) {
                return n;
            }
        }
        return null;
    }

    /** Taps the notification: starts what its PendingIntent holds. */
    private static Host tap(Notification notification) throws Exception {
        assertNotNull(notification);
        // The saved Intent is what the notification would start, extras included. Host.open starts
        // it as the system would on a tap.
        return Host.open(shadowOf(notification.contentIntent).getSavedIntent());
    }

    /** Delivers the push with the type, record id and message; taps it; waits for the screen and the text. */
    private Host open(String type, String id, Class<? extends Activity> screen, String text) throws Exception {
        // The message carries the type and the run's mark, so its notification can be told apart
        // while several are showing.
        String message = "About " + type + " " + mark;
        push("type", type, "id", id, "message", message);
        Host host = tap(shown(message));
        host.waitFor(screen);
        // Waiting for the screen alone is not enough, because the record's text only appears once
        // the screen has loaded it.
        host.waitFor(() -> host.texts().contains(text));
        return host;
    }

    private static String chatPush(String chatId, String title, String senderId, String message) {
        // Only the chat id, title, sender id and message vary. The receiver and both user types
        // stay fixed, so each push is for the signed-in receiver "1".
        push("type", "chat", "chatId", chatId, "message", message, "vTitle", title, "recieverType", "Student",
                "senderType", "Student", "receiverId", "1", "senderId", senderId, "messageType", "TEXT");
        return message;
    }

    /** Student 1's ended session and SBARR, made as the student would; answers their ids. */
    private String[] endedSessionAndSbarr() throws Exception {
        String student = Backend.token("student1@example.com", false);
        String instructor = Backend.token("instructor1@example.com", true);
        Map<String, Object> created = Backend.post(student, "user/create_session_with_agent", "iHospitalID", "1", "iTypeID", "1",
                "iInstructorID", "1", "dtStartTime", "2026-01-05 08:00:00", "vTimeZone", "UTC",
                "tSessionData", "[{\"iSkillID\":\"3\",\"iRoleID\":\"3\",\"tRoleNote\":\"" + mark + "\"}]");
        // The new session's id is read from the first entry of the response's data list.
        String session = (String) ((Map<?, ?>) ((List<?>) created.get("data")).get(0)).get("iSessionID");
        Backend.post(student, "user/end_session", "iSessionID", session, "dtEndTime", "2026-01-05 14:30", "eEndBy", "Student");
        Backend.post(student, "user/create_sbarr", "iHospitalID", "1", "iInstructorID", "1", "tSituation", "Fall risk " + mark,
                "tBackground", "Post-op day 1", "tAssessment", "Dizzy", "tRecommendation", "Bed alarm", "tResponse", "Done");
        // The SBARR's id is not taken from its create call. It is found by the mark in tSituation
        // on page 1 of the instructor's sbarr_list, so the new SBARR must be among the newest
        // there.
        return new String[] {session, Phone.idIn(Backend.post(instructor, "instructor/sbarr_list", "page", "1"), "iSbarrID", mark)};
    }

    @Test
    public void instructorsPushesOpenTheRecordsTheyName() throws Exception {
        String student = Backend.token("student1@example.com", false);
        String instructor = Backend.token("instructor1@example.com", true);
        String[] ids = endedSessionAndSbarr();
        Backend.post(instructor, "instructor/remediation_add", "iStudentID", "1", "vCategory", "Clinical Warning",
                "tImprovement", "Review charting " + mark);
        String remediation = Phone.idIn(Backend.post(instructor, "instructor/remediation_list", "page", "1"), "iRemediationID", mark);
        // The site evaluation is made by the student, and the instructor then finds it in
        // site_evaluation_list_new by the mark in its comment.
        Backend.post(student, "user/student_clinical_evaluation_rating_new", "iHospitalID", "2", "iInstructorID", "1",
                "vCategory", "Orientation", "vRating", "4", "tComment", "Helpful staff " + mark, "vTimeZone", "UTC");
        String site = Phone.idIn(Backend.post(instructor, "instructor/site_evaluation_list_new", "page", "1"), "iClinicalEvaluationID", mark);

        // All five pushes below are tapped on this one signed-in instructor phone.
        Phone.of("instructor1@example.com", true);
        open("session_end", ids[0], StudentActivitiesActivity.class, "Pain assessment");
        open("sbarr_create", ids[1], SBARRDetailInstructorActivity.class, "Fall risk " + mark);
        open("rem_comment", remediation, RemediationDetailActivity.class, "Review charting " + mark);
        open("site_evaluation", site, CreateSiteEvaluationActivity.class, "Helpful staff " + mark);
        // Uses the fixed record id "1" and a fixed label from that form, since no summative form
        // is made here.
        open("summativeform_acknowledge", "1", SummativeEvaluationDetailActivity.class, "Provides safe, patient-centred care");
    }

    @Test
    public void studentsPushesOpenTheRecordsTheyName() throws Exception {
        Backend.post(Backend.token("instructor1@example.com", true), "instructor/remediation_add", "iStudentID", "1",
                "vCategory", "Missing Documents", "tImprovement", "Upload the immunisation record " + mark);
        String remediation = Phone.idIn(Backend.post(Backend.token("student1@example.com", false), "user/remediation_list", "page", "1"),
                "iRemediationID", mark);

        Phone.of("student1@example.com", false);
        // skill_rating carries no record id. The tap lands on MainActivity, and the next line
        // checks that the activity log fragment fills content_frame.
        Host log = open("skill_rating", "", MainActivity.class, "Completed Sessions");
        assertTrue(((MainActivity) log.current()).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ActivityLogFragment);
        open("rem_add", remediation, RemediationDetailActivity.class, "Upload the immunisation record " + mark);
        open("summativeform_add", "1", SummativeEvaluationDetailActivity.class, "Provides safe, patient-centred care");
    }

    @Test
    public void anOlderNotificationOpensItsOwnRecord() throws Exception {
        String[] ids = endedSessionAndSbarr();
        Phone.of("student1@example.com", false);
        push("type", "session_end", "id", ids[0], "message", "Session ended " + mark);
        // Moves the clock on a minute so that the two notifications are posted at different times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // the next push comes a minute later
        push("type", "sbarr_create", "id", ids[1], "message", "New SBARR " + mark);
        // Two notifications are shown. Tapping the older one must open the session and not the
        // newer SBARR, so each notification keeps its own intent.
        assertEquals(2, shown().size());
        Host session = tap(shown("Session ended " + mark));
        session.waitFor(StudentActivitiesActivity.class);
        session.waitFor(() -> session.texts().contains("Pain assessment"));
    }

    @Test
    public void chatPushesOfOneChatAreGroupedAndOpenThatChat() throws Exception {
        String first = "Running late " + mark;
        String second = "Ten minutes " + mark;
        // The student sends both messages through the real chat screen, so the chat tree holds
        // them when the instructor opens the chat.
        Host student = Phone.startChat(Phone.of("student1@example.com", false), false, false, "Helen Carter");
        Phone.send(student, first);
        Phone.send(student, second);
        student.current().finish();
        student.settle();

        Phone.of("instructor1@example.com", true);
        chatPush("i1_s1", "Emma Lopez", "1", first);
        chatPush("i1_s1", "Emma Lopez", "1", second);
        // Two pushes of one chat give one notification. It counts both messages and shows the
        // newest as "Emma Lopez : " plus the text.
        assertEquals(1, shown().size());
        Notification grouped = shown("You have 2 new messages.");
        assertTrue(grouped.extras.toString().contains("Emma Lopez : " + second));
        Host chat = tap(grouped);
        chat.waitFor(ChatActivity.class);
        // The chat's title comes from the push's vTitle.
        assertEquals("Emma Lopez", chat.current().getTitle().toString());
        Phone.row(chat, chat.view(R.id.list), first);
        Phone.row(chat, chat.view(R.id.list), second);
        // Opening the chat removes its notification.
        assertTrue(shown().isEmpty());

        chat.current().finish();
        chat.settle();
        // These pushes come from two different chats, yet one notification counts both. Its tap
        // opens the recent chats list (RecentChatFragment) rather than a chat.
        chatPush("i1_s1", "Emma Lopez", "1", "Here now " + mark);
        chatPush("i1_i2", "Marcus Reed", "2", "Meeting moved " + mark);
        Host list = tap(shown("You have 2 new messages."));
        list.waitFor(() -> list.current() instanceof MainActivity && list.texts().contains("Chat"));
        assertTrue(((MainActivity) list.current()).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof RecentChatFragment);
        assertTrue(shown().isEmpty());
    }

    @Test
    public void pushesThatShowNothingOrOnlyTheRedeemScreen() throws Exception {
        // Clearing the preferences leaves nobody signed in, and a push then shows nothing.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.calmefen.preferences", 0).edit().clear().commit();
        push("type", "rem_add", "id", "1", "message", "Nobody is signed in " + mark);
        assertTrue(shown().isEmpty());

        Host instructor = Phone.startChat(Phone.of("instructor1@example.com", true), true, true, "Emma Lopez");
        // A push with no type shows nothing. Neither does a push for the chat that startChat left
        // open; a push for any other chat still shows.
        push("id", "1", "message", "No type " + mark);
        chatPush("i1_s1", "Emma Lopez", "1", "In the open chat " + mark);
        assertTrue(shown().isEmpty());
        chatPush("i1_i2", "Marcus Reed", "2", "In another chat " + mark);
        assertNotNull(shown("In another chat " + mark));
        instructor.current().finish();
        instructor.settle();

        RuntimeEnvironment.getApplication().getSharedPreferences("com.calmefen.preferences", 0).edit().clear().commit();
        // Signs in through the login screen instead of Phone.of, so the student is not made paid
        // as Phone.of would make her. A rem_add tap then ends on the redeem code screen, and the
        // remediation screen never shows.
        Host.launch().login("student1@example.com", Phone.PASSWORD, false);
        Host redeem = open("rem_add", "1", MainActivity.class, "Redeem Code");
        assertTrue(((MainActivity) redeem.current()).getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof StudentCodeRedeemFragment);
        assertFalse(redeem.texts().contains("Assigned Clinical Remediation"));
    }

    /** A push with a type but neither a record id nor a chat id still shows, and opens its type's screen. */
    @Test
    public void pushWithATypeButNoRecordShowsItsMessage() throws Exception {
        Phone.of("student1@example.com", false);
        // No id and no chat id are sent, only a type and a message.
        push("type", "skill_rating", "message", "Your skills were rated " + mark);
        Host log = tap(shown("Your skills were rated " + mark));
        log.waitFor(() -> log.current() instanceof MainActivity && log.texts().contains("Completed Sessions"));
    }
}
