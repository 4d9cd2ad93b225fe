/*
 * Runs chat end to end with several sessions in one test: one user sends from the chat screen, and
 * another user's later session reads the same tree through recent-chats rows, unread counts and
 * message nodes. The Phone helpers start chats, send messages, find rows by their text and read
 * database nodes, while unread and shown wrap the count lookup and the scrolling. Each test tags
 * its messages with a fresh random suffix, so rows from earlier runs cannot satisfy the
 * assertions. A chat id joins the two user ids, as in i1_s1 or i2_s2, whichever side starts the
 * chat.
 */
package com.calmefen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.ChatActivity;
import com.calmefen.instructor.activity.NewMessageInstructorActivity;
import com.calmefen.instructor.fragment.InstructorListFragment;
import com.calmefen.instructor.fragment.StudentListFragment;
import com.calmefen.model.StudentModel;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Chat between two phones: each user's app runs on fresh app data of its own, and both see the
 * one chat tree, as with Firebase. The other side is signed in on a later phone in the same test.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Eight random characters that make each message's text unique to this run.
     */
    private static String mark() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    private static long unread(Host host, String user, String chatId) throws Exception {
        // Unread counts are kept per user and chat id; a missing node means nothing is unread, so
        // it reads as 0.
        Object count = Phone.node(host, "live/recentChats/" + user + "/" + chatId + "/unreadCount");
        return count == null ? 0 : (Long) count;
    }

    @Test
    public void studentStartsAChatAndTheInstructorSeesItInRecentChats() throws Exception {
        String first = "Can we meet before the shift? " + mark();
        String second = "I will bring the care plan. " + mark();
        Host student = Phone.startChat(Phone.of("student1@example.com", false), false, false, "Helen Carter");
        // The count may already be above zero, so the later checks add to this baseline.
        long before = unread(student, "i1", "i1_s1");
        Phone.send(student, first);

        Host instructor = Phone.of("instructor1@example.com", true);
        instructor.drawer(8);
        RecyclerView chats = instructor.view(R.id.list);
        // The instructor's recent-chats row for the message starts with the sender's name.
        assertTrue(Phone.texts(Phone.row(instructor, chats, first)).startsWith("Emma Lopez\n"));
        assertEquals(before + 1, unread(instructor, "i1", "i1_s1"));

        Phone.send(student, second);
        assertTrue(Phone.texts(Phone.row(instructor, chats, second)).startsWith("Emma Lopez\n"));
        assertEquals(before + 2, unread(instructor, "i1", "i1_s1"));
        // The sender's own entry for the chat holds no unread messages.
        assertEquals(0L, unread(instructor, "s1", "i1_s1"));

        // A message sent before the last one's count was written still counts.
        student.type(R.id.edtInput, "On my way. " + mark()).view(R.id.ivSend).performClick();
        // Four messages have now been sent (first, second and the two just above), so the count
        // must be the baseline plus four.
        Phone.send(student, "Room 4. " + mark());
        assertEquals(before + 4, unread(instructor, "i1", "i1_s1"));
    }

    @Test
    public void bothSidesReadAndSendMessagesAsTheyComeIn() throws Exception {
        String question = "Is the skills lab open today? " + mark();
        String answer = "Yes, from noon. " + mark();
        Host student = Phone.startChat(Phone.of("student1@example.com", false), false, false, "Helen Carter");
        Phone.send(student, question);

        Host instructor = Phone.of("instructor1@example.com", true);
        instructor.drawer(8);
        // Tapping the recent chat opens the conversation titled with the student's name.
        Phone.tap(instructor, instructor.view(R.id.list), question).waitFor(ChatActivity.class);
        assertEquals("Emma Lopez", instructor.current().getTitle().toString());
        RecyclerView messages = instructor.view(R.id.list);
        // On the instructor's side, the student's message is drawn with the received-message
        // holder.
        assertEquals("ReceiverViewHolder", messages.getChildViewHolder(Phone.row(instructor, messages, question)).getClass().getSimpleName());
        Phone.send(instructor, answer);

        // The student's chat screen is read again, so the answer has to arrive there while it is
        // open.
        RecyclerView received = student.view(R.id.list);
        assertEquals("ReceiverViewHolder", received.getChildViewHolder(Phone.row(student, received, answer)).getClass().getSimpleName());
        // The student's recent-chats entry must carry the answer too.
        assertTrue(Phone.node(student, "live/recentChats/s1/i1_s1").toString().contains(answer));
    }

    /** Scrolls the list to the row at the position, as often as it takes; answers its texts. */
    private static String shown(Host host, RecyclerView list, int position) throws Exception {
        // A far row may not be bound after one scroll, so scrolling repeats until a holder exists
        // at that position.
        host.waitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return Phone.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void recentChatsShowEachChatOnceNewestFirstWhenScrolledToTheEnd() throws Exception {
        String mark = mark();
        Host instructor = Phone.of("instructor3@example.com", true);
        // Writes go straight into the tree under live and play the students' side without starting
        // their apps.
        DatabaseReference live = FirebaseDatabase.getInstance().getReference().child("live");
        long now = System.currentTimeMillis();
        List<String> expected = new ArrayList<>();
        // 24 students' phones have each written their profile and a chat with instructor 3.
        for (int k = 1; k <= 24; k++) {
            StudentModel student = new StudentModel();
            // The mark in each id keeps these students apart from earlier runs and from instructor
            // 3's other chats.
            student.iStudentID = "s" + mark + k;
            student.vFirstName = "Student" + k;
            student.vLastName = mark;
            live.child("student").child(student.iStudentID).setValue(student);
            Map<String, Object> chat = new HashMap<>();
            chat.put("chatId", "i3_" + student.iStudentID);
            chat.put("senderId", student.iStudentID);
            chat.put("receiverId", "i3");
            chat.put("message", "Hello " + k);
            // Timestamps rise with k, so Student24's chat is the newest.
            chat.put("timestamp", now + k);
            live.child("recentChats/i3/i3_" + student.iStudentID).setValue(chat);
            // Inserting at the front builds the expected list newest first: after the loop it
            // reads Student24, Student23, down to Student1, each followed by the mark.
            expected.add(0, "Student" + k + " " + mark);
        }

        instructor.drawer(8);
        RecyclerView chats = instructor.view(R.id.list);
        // Waits until the newest chat's row appears before scrolling.
        Phone.row(instructor, chats, expected.get(0));
        // Three scrolls to the end, each followed by a second of idle time, give the list the
        // chance to load further pages.
        for (int scroll = 0; scroll < 3; scroll++) {
            chats.scrollToPosition(chats.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            instructor.settle();
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0, rows = chats.getAdapter().getItemCount(); i < rows; i++) {
            String row = shown(instructor, chats, i);
            // Only rows carrying this run's mark are compared, which leaves out instructor 3's
            // other chats.
            if (row.contains(mark)) {
                // A row's first line is the student's name.
                shown.add(row.substring(0, row.indexOf('\n')));
            }
        }
        // Both order and count matter, so each chat must appear exactly once and newest first.
        assertEquals(expected, shown);
    }

    @Test
    public void olderMessagesLoadOnScrollingUp() throws Exception {
        String mark = mark();
        Host student = Phone.startChat(Phone.of("student3@example.com", false), false, false, "Priya Nair");
        for (int i = 1; i <= 21; i++) {
            student.type(R.id.edtInput, "Note " + i + " " + mark).click(R.id.ivSend);
            // The 2 ms pause gives each note its own stamp and a fixed order.
            Thread.sleep(2); // the tree stamps each message with the millisecond it was written
        }
        student.current().finish();
        student.settle();
        // Reopening the chat from its recent-chats row makes the screen load the conversation
        // anew.
        Phone.tap(student, student.view(R.id.list), "Priya Nair").waitFor(ChatActivity.class);
        RecyclerView messages = student.view(R.id.list);
        Phone.row(student, messages, "Note 21 " + mark);
        // The first load holds 20 notes, Note 21 among them, plus one other item; Note 1 is not
        // yet in the adapter.
        assertEquals(1 + 20, messages.getAdapter().getItemCount());

        // Scrolling to the top must load the older note and bring the count to 22.
        messages.scrollToPosition(0);
        student.waitFor(() -> messages.getAdapter().getItemCount() == 1 + 21);
        // The insertion at the top can shift the view, so the list is scrolled to the top again
        // before Note 1 is looked for.
        messages.scrollToPosition(0);
        Phone.row(student, messages, "Note 1 " + mark);
    }

    @Test
    public void instructorStartsAChatWithAColleagueOrAStudent() throws Exception {
        String toColleague = "Can you cover my group on Friday? " + mark();
        String toStudent = "Please bring your skills checklist. " + mark();
        Host instructor = Phone.startChat(Phone.of("instructor1@example.com", true), true, false, "Marcus Reed");
        assertEquals("Marcus Reed", instructor.current().getTitle().toString());
        Phone.send(instructor, toColleague);
        // A chat between instructors 1 and 2 is stored under the id i1_i2.
        assertTrue(Phone.node(instructor, "live/messages/i1_i2").toString().contains(toColleague));

        // Two finishes back out of the chat and the screen beneath it before the next chat starts.
        instructor.current().finish();
        instructor.settle();
        instructor.current().finish();
        instructor.settle();
        Phone.startChat(instructor, true, true, "Emma Lopez");
        Phone.send(instructor, toStudent);
        // Instructor 1 with student 1 gives i1_s1, the id the student-started tests also use.
        assertTrue(Phone.node(instructor, "live/messages/i1_s1").toString().contains(toStudent));
    }

    @Test
    public void aBlankMessageIsNotSent() throws Exception {
        Host student = Phone.startChat(Phone.of("student1@example.com", false), false, false, "Helen Carter");
        Phone.send(student, "Hello " + mark());
        // Message count taken before the blank attempt.
        int before = ((Map<?, ?>) Phone.node(student, "live/messages/i1_s1")).size();
        // Spaces and a newline alone make a blank message.
        student.type(R.id.edtInput, "  \n ").click(R.id.ivSend);
        assertEquals(before, ((Map<?, ?>) Phone.node(student, "live/messages/i1_s1")).size());
        // The input is left exactly as typed.
        assertEquals("  \n ", ((TextView) student.view(R.id.edtInput)).getText().toString());
    }

    @Test
    public void eachPairOfUsersHasOneChatIdWhoeverStartsIt() throws Exception {
        String toColleague = "Thanks for Friday. " + mark();
        String toStudent = "See you on the ward. " + mark();
        Host instructor = Phone.of("instructor2@example.com", true);
        instructor.drawer(8).click(R.id.floating_btn);
        RecyclerView colleagues = Phone.tab(instructor.waitFor(NewMessageInstructorActivity.class), InstructorListFragment.class);
        Phone.row(instructor, colleagues, "Helen Carter");
        // The colleague list leaves out the signed-in instructor's own name.
        assertFalse(Phone.texts(colleagues).contains("Marcus Reed"));
        Phone.tap(instructor, colleagues, "Helen Carter").waitFor(ChatActivity.class);
        Phone.send(instructor, toColleague);
        // Started from instructor 2's side, the chat with Helen Carter still lands under i1_i2,
        // the id it gets when instructor 1 starts it.
        assertTrue(Phone.node(instructor, "live/messages/i1_i2").toString().contains(toColleague));

        instructor.current().finish();
        instructor.settle();
        instructor.current().finish();
        Phone.startChat(instructor.settle(), true, true, "Noah Kim");
        Phone.send(instructor, toStudent);
        // Instructor 2 with Noah Kim gives i2_s2.
        assertTrue(Phone.node(instructor, "live/messages/i2_s2").toString().contains(toStudent));
    }

    /** Job 55: the new-message screen, recreated (the phone turned), still searches the tabs it shows. */
    @Test
    public void newMessageSearchesItsTabsAfterTheScreenIsRecreated() throws Exception {
        Host instructor = Phone.of("instructor2@example.com", true);
        instructor.drawer(8).click(R.id.floating_btn);
        // recreate rebuilds the activity as a configuration change does, so the tab fragments are
        // looked up again from the new screen.
        instructor.waitFor(NewMessageInstructorActivity.class).recreate();
        NewMessageInstructorActivity screen = instructor.settle().waitFor(NewMessageInstructorActivity.class);
        RecyclerView colleagues = Phone.tab(screen, InstructorListFragment.class);
        RecyclerView students = Phone.tab(screen, StudentListFragment.class);
        // Both lists must be loaded before the search, so the filter is seen acting on full lists.
        Phone.row(instructor, colleagues, "Helen Carter");
        Phone.row(instructor, students, "Noah Kim");
        Toolbar toolbar = instructor.view(R.id.baseToolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("Noah", false);
        // No colleague matches Noah, so that list empties while the student list shows Noah Kim
        // first.
        instructor.waitFor(() -> colleagues.getAdapter().getItemCount() == 0);
        assertEquals("Noah Kim", Phone.texts(students).split("\n")[0]);
    }
}
