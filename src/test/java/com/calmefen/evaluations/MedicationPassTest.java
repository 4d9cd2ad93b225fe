/*
 * Checks the medication pass screens through the UI for instructors and students, using the Steps
 * helpers for sign-in, drawer, rows, dialogs and toasts. record fills CreateMedicationPassActivity
 * and returns to the pass list. pendingPassOfStudent chains record with a switch to the student
 * and opens her newest pass. The tests then delete, acknowledge, export or walk through the form's
 * messages. Rows are reached by position, so every test relies on the newest pass being listed
 * first. One test adds passes straight through Backend to get a list of two pages.
 */
package com.calmefen.evaluations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.MainActivity;
import com.calmefen.instructor.activity.CreateMedicationPassActivity;
import com.calmefen.instructor.activity.MedicationPassDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 26 to 29: medication pass check-offs. */
@RunWith(RobolectricTestRunner.class)
public class MedicationPassTest {

    /**
     * Positions in the drawer passed to host.drawer and Steps.switchTo. They must follow the
     * drawer's order for each role.
     */
    static final int INSTRUCTOR_PASSES = 13, STUDENT_PASSES = 16, INSTRUCTOR_LOGOUT = 12;

    /** From the instructor's pass list: fills the form for the student and sends it. */
    /** Records a pass; answers the students the picker offered beside "All". */
    static List<String> record(Host host, String student, String comment) throws Exception {
        host.click(R.id.floating_btn);
        host.waitFor(CreateMedicationPassActivity.class);
        host.click(R.id.txtStudentName);
        Steps.pick(host, student);
        List<String> students = new ArrayList<>();
        // The picker's own list, read after the pick. "All" is removed below, so only the student
        // names are returned.
        ListAdapter offered = ((android.app.AlertDialog) Host.dialog()).getListView().getAdapter();
        for (int i = 0; i < offered.getCount(); i++) {
            students.add(String.valueOf(offered.getItem(i)));
        }
        students.remove("All");
        host.click(R.id.txtMedicationType);
        Steps.pick(host, "Oral");
        // The medication type is chosen in a dialog that needs its positive button to close.
        Steps.press(Dialog.BUTTON_POSITIVE, host);
        ((CheckBox) host.view(R.id.chk_1stCheck)).setChecked(true);
        ((CheckBox) host.view(R.id.chk_right_patient)).setChecked(true);
        host.type(R.id.edit_Improvement, comment);
        host.click(R.id.txtSubmit);
        // A successful submit returns to the pass list on MainActivity.
        host.waitFor(MainActivity.class);
        return students;
    }

    /** An instructor records a pass for Emma Lopez; she signs in and opens her newest pass. */
    static Host pendingPassOfStudent(String comment) throws Exception {
        Host host = Steps.signIn("instructor1@example.com", true);
        host.drawer(INSTRUCTOR_PASSES);
        record(host, "Emma Lopez", comment);
        // Logs the instructor out through the drawer and signs the student in.
        host = Steps.switchTo(host, INSTRUCTOR_LOGOUT, "student1@example.com", false);
        host.drawer(STUDENT_PASSES);
        Steps.open(host, 0);
        host.waitFor(MedicationPassDetailActivity.class);
        return host;
    }

    @Test
    public void instructorRecordsAPassForAll() throws Exception {
        Host host = Steps.signIn("instructor1@example.com", true);
        host.drawer(INSTRUCTOR_PASSES);
        String comment = Steps.unique("Checked the wristband twice");
        // "All" records one pass for each student of the group (other tests may have grown it):
        // the newest rows are one for each student offered.
        List<String> students = record(host, "All", comment);
        Steps.row(host, 1);
        RecyclerView list = host.view(R.id.list);
        Set<String> names = new HashSet<>();
        // Reads at most ten rows, one page as the paging test shows. names.add fails on a repeat,
        // so each of the newest rows must belong to a different offered student.
        for (int i = 0; i < Math.min(students.size(), 10); i++) {
            list.scrollToPosition(i);
            String name = Steps.text(Steps.row(host, i), R.id.txtName);
            assertTrue(name, students.contains(name) && names.add(name));
        }
        assertTrue(students.containsAll(Arrays.asList("Emma Lopez", "Noah Kim")));
        list.scrollToPosition(0);
        Steps.open(host, 0);
        host.waitFor(MedicationPassDetailActivity.class);
        Steps.shows(host, comment);
        assertEquals("Oral", Steps.shown(host, R.id.txtTypeOfMedication));
    }

    @Test
    public void instructorDeletesAPassBySwipingItsRow() throws Exception {
        Host host = Steps.signIn("instructor1@example.com", true);
        host.drawer(INSTRUCTOR_PASSES);
        record(host, "Emma Lopez", Steps.unique("To be deleted"));
        View row = Steps.row(host, 0);
        RecyclerView list = host.view(R.id.list);
        int count = list.getAdapter().getItemCount();
        View main = row.findViewById(R.id.lnMain), delete = row.findViewById(R.id.tvButton);
        // The swipe starts 10 px from the row's right edge at mid height. Ten moves of 30 px each
        // shift it left by 300 px over 110 ms before the finger lifts.
        float x = row.getWidth() - 10, y = row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - 30 * i, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 300, y, 0));
        // The swipe is done once the row's main part has moved left by the delete button's whole
        // width, uncovering it.
        host.waitFor(() -> main.getLeft() == -delete.getWidth());
        assertTrue(delete.performClick());
        Steps.press(Dialog.BUTTON_POSITIVE, host);
        Steps.toast(host, "The medication pass has been deleted.");
        // The count was taken before the swipe, so exactly one row has gone.
        assertEquals(count - 1, list.getAdapter().getItemCount());
    }

    /** Job 29 twice on a list of two pages: the row that moved up after a delete is the one deleted next. */
    @Test
    public void instructorDeletesTwoPassesOneAfterTheOther() throws Exception {
        String token = Backend.token("instructor1@example.com", true);
        // Emma Lopez (1) and Noah Kim (2); the newest, last here, come first in the list.
        for (String student : "1,1,1,1,1,1,1,1,1,1,2,1,1".split(",")) {
            Backend.post(token, "instructor/medication_add", "iStudentID", student, "iMedTypeIDs", "1", "eFirstCheck", "Yes",
                    "eSecondCheck", "No", "eThirdCheck", "No", "vRights", "Right patient", "eStatus", "P", "tComment", "On time");
        }
        Host host = Steps.signIn("instructor1@example.com", true);
        host.drawer(INSTRUCTOR_PASSES);
        Steps.row(host, 0);
        RecyclerView list = host.view(R.id.list);
        // Near the end the second page comes; back at the top, a delete then brings no page that redraws every row.
        list.scrollToPosition(9);
        // Scrolling to row 9 loads the second page. The test waits for it before going back to the
        // top.
        host.waitFor(() -> list.getAdapter().getItemCount() > 10);
        list.scrollToPosition(0);
        delete(host, 0);
        delete(host, 0);
        assertEquals("Noah Kim", Steps.text(Steps.row(host, 0), R.id.txtName));
    }

    /** Taps Delete on the row and confirms; waits until the list has one row less. */
    private static void delete(Host host, int position) throws Exception {
        View row = Steps.row(host, position);
        RecyclerView list = host.view(R.id.list);
        int count = list.getAdapter().getItemCount();
        // Taps the delete button directly, without the swipe that the previous test plays.
        assertTrue(row.findViewById(R.id.tvButton).performClick());
        Steps.press(Dialog.BUTTON_POSITIVE, host);
        // The delete finishes later, so the test waits for the count to drop rather than checking
        // it at once.
        host.waitFor(() -> list.getAdapter().getItemCount() == count - 1);
    }

    @Test
    public void studentAcknowledgesAPassWithATypedSignature() throws Exception {
        String comment = Steps.unique("Gave the tablets on time");
        Host host = pendingPassOfStudent(comment);
        Steps.shows(host, comment);
        host.type(R.id.tvSign, "Emma Lopez");
        host.click(R.id.txtAcknowledge);
        host.waitFor(MainActivity.class);
        // Once acknowledged, the row's acknowledgement icon is hidden.
        host.waitFor(() -> Steps.row(host, 0).findViewById(R.id.ivIsAcknowledged).getVisibility() == View.GONE);
        // The student's row names the instructor who recorded the pass, not the student.
        assertEquals("Helen Carter", Steps.text(Steps.row(host, 0), R.id.txtName));
        Steps.open(host, 0);
        host.waitFor(MedicationPassDetailActivity.class);
        Steps.shows(host, comment);
        // Reopening shows the typed signature kept and the acknowledge button hidden.
        assertEquals("Emma Lopez", Steps.shown(host, R.id.tvSign));
        assertEquals(View.GONE, host.view(R.id.txtAcknowledge).getVisibility());
    }

    @Test
    public void bothRolesExportAPassByEmail() throws Exception {
        Host host = Steps.signIn("instructor1@example.com", true);
        host.drawer(INSTRUCTOR_PASSES);
        record(host, "Emma Lopez", Steps.unique("Exported pass"));
        Steps.open(host, 0);
        host.waitFor(MedicationPassDetailActivity.class);
        Steps.export(host, "helen.carter@example.com");
        Steps.toast(host, "Medication pass of Emma Lopez has been sent to helen.carter@example.com.");
        // Closes the detail screen before switching users, so the student's list is on top after
        // sign-in.
        host.current().finish();
        host = Steps.switchTo(host, INSTRUCTOR_LOGOUT, "student1@example.com", false);
        host.drawer(STUDENT_PASSES);
        Steps.open(host, 0);
        host.waitFor(MedicationPassDetailActivity.class);
        Steps.export(host, "emma.lopez@example.com");
        Steps.toast(host, "Medication pass of Emma Lopez has been sent to emma.lopez@example.com.");
    }

    @Test
    public void passFormChecksEachInputInOrder() throws Exception {
        Host host = Steps.signIn("instructor1@example.com", true);
        host.drawer(INSTRUCTOR_PASSES);
        host.click(R.id.floating_btn);
        host.waitFor(CreateMedicationPassActivity.class);
        // Each submit shows only the first unmet rule, in this order: student, type, a check, a
        // right, then comments.
        host.click(R.id.txtSubmit);
        assertEquals("Please select a student", Host.toast());
        host.click(R.id.txtStudentName);
        Steps.pick(host, "Emma Lopez");
        host.click(R.id.txtSubmit);
        assertEquals("Please select a medication type", Host.toast());
        host.click(R.id.txtMedicationType);
        Steps.pick(host, "Topical");
        Steps.press(Dialog.BUTTON_POSITIVE, host);
        host.click(R.id.txtSubmit);
        assertEquals("Please select at least one completed check", Host.toast());
        ((CheckBox) host.view(R.id.chk_3stCheck)).setChecked(true);
        host.click(R.id.txtSubmit);
        assertEquals("Please select at least one right of medication", Host.toast());
        ((CheckBox) host.view(R.id.chk_right_dose)).setChecked(true);
        // A comment of only spaces still fails as empty.
        host.type(R.id.edit_Improvement, "   ").click(R.id.txtSubmit);
        assertEquals("Please enter comments", Host.toast());
        assertTrue(host.current() instanceof CreateMedicationPassActivity);
    }

    @Test
    public void passDetailRefusesABlankSignatureAndABadEmail() throws Exception {
        Host host = pendingPassOfStudent(Steps.unique("Unsigned pass"));
        // A signature of only spaces is refused like an empty one.
        host.type(R.id.tvSign, "   ").click(R.id.txtAcknowledge);
        assertEquals("Please add your signature", Host.toast());
        Steps.export(host, "");
        assertEquals("Please enter an email address", Host.toast());
        ((TextView) Host.dialog().findViewById(R.id.editEmail)).setText("emma.lopez@");
        Host.dialog().findViewById(R.id.txt_export).performClick();
        assertEquals("Please enter a valid email address", Host.toast());
        assertTrue(Host.dialog().isShowing() && host.current() instanceof MedicationPassDetailActivity);
    }
}
