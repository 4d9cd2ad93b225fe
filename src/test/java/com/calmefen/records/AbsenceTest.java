/*
 * Students report and instructors record clinical absences through the add/detail screens; the
 * tests then find the new row, open it read-only, export the list and check the sticky date
 * headers. report and record submit after each input, so each validation toast is checked in
 * order. header recovers a row's header text by finding the start of its date group and binding a
 * fresh header holder there. day formats with an English locale so that month names match what the
 * app shows.
 */
package com.calmefen.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.ClinicalAbsenceAddAndDetailActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.instructor.activity.ClinicalAbsenceInstructorAddAndDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Jobs 17 to 21: clinical absences, reported by a student or recorded by an instructor. */
@RunWith(RobolectricTestRunner.class)
public class AbsenceTest {

    /**
     * The same drawer option id opens absences for both roles in these tests.
     */
    private static final int ABSENCES = 3;

    @Test
    public void studentReportsAbsenceAndOpensIt() throws Exception {
        Host host = Screens.signIn("student1@example.com", false);
        report(host, "Helen Carter", "Fever, doctor's note sent");
        // The student's row is found by today's date in "MMM dd, yyyy"; Screens.row scrolls down
        // until a laid-out row shows it.
        View row = Screens.row(host, R.id.list, day(Calendar.getInstance(), "MMM dd, yyyy"));
        assertTrue(Screens.texts(row).contains("Helen Carter"));
        // lnMain is the clickable part of the row.
        row.findViewById(R.id.lnMain).performClick();
        host.waitFor(ClinicalAbsenceAddAndDetailActivity.class);
        assertEquals("Fever, doctor's note sent", ((TextView) host.view(R.id.txtComments)).getText().toString());
        // The opened absence is read-only: the comments are disabled and Submit is hidden.
        assertFalse(host.view(R.id.txtComments).isEnabled());
        assertEquals(View.GONE, host.view(R.id.txt_Submit).getVisibility());
    }

    @Test
    public void instructorRecordsAbsenceUnderItsDate() throws Exception {
        Host host = Screens.signIn("instructor1@example.com", true);
        host.drawer(ABSENCES);
        // Ten days back, so the record falls under a date group other than today's.
        Calendar day = Screens.daysFromToday(-10);
        record(host, "Noah Kim", day, "Missed the morning shift");
        View row = Screens.row(host, R.id.list, "Noah Kim");
        RecyclerView list = host.view(R.id.list);
        int position = list.getChildAdapterPosition(row);
        // The header over the row's date group must show the date picked in the form.
        assertEquals(day(day, "MMM dd, yyyy"), header(list, position));

        row.findViewById(R.id.lnMain).performClick();
        host.waitFor(ClinicalAbsenceInstructorAddAndDetailActivity.class);
        assertTrue(host.texts().contains("Missed the morning shift"));
        // The detail screen shows the date as "MM-dd-yyyy", not in the list header's format.
        assertTrue(host.texts().contains(day(day, "MM-dd-yyyy")));
        assertFalse(host.view(R.id.txtComments).isEnabled());
        assertEquals(View.GONE, host.view(R.id.txt_Submit).getVisibility());

        // Finishing the detail returns to MainActivity, where the export menu item lives.
        host.current().finish();
        host.waitFor(MainActivity.class);
        Screens.menu(host, R.id.action_export);
        // Screens.export fills whatever dialog is latest without waiting, which works because menu
        // already settled after the click.
        Screens.export(host, "helen.carter@example.org");
        host.waitFor(() -> "Clinical absence report has been sent to helen.carter@example.org.".equals(Host.toast()));
    }

    @Test
    public void studentExportsAbsencesByEmail() throws Exception {
        Host host = Screens.signIn("student3@example.com", false);
        report(host, "Priya Nair", "Family emergency");
        Screens.menu(host, R.id.action_export);
        // An address of only whitespace counts as no address.
        Screens.export(host, " ");
        assertEquals("Please enter an email address", Host.toast());
        // An address without a domain suffix is refused, while the same name with a suffix is
        // accepted next.
        Screens.export(host, "olivia.brooks@example");
        assertEquals("Please enter a valid email address", Host.toast());
        Screens.export(host, "olivia.brooks@example.org");
        host.waitFor(() -> "Clinical absence report has been sent to olivia.brooks@example.org.".equals(Host.toast()));
    }

    @Test
    public void instructorPagesThroughAbsencesWithOneHeaderPerDate() throws Exception {
        Host host = Screens.signIn("instructor3@example.com", true);
        host.drawer(ABSENCES);
        // Eleven absences on eleven consecutive days starting 400 days back give eleven distinct
        // dates that no other row should share.
        for (int i = 0; i < 11; i++) {
            record(host, "Olivia Brooks", Screens.daysFromToday(-400 - i), "Paged absence " + i);
        }
        RecyclerView list = host.view(R.id.list);
        host.waitFor(() -> {
            // Each poll scrolls to the last item, so the list keeps loading further items until it
            // holds at least 11.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() >= 11;
        });
        List<String> headers = new ArrayList<>();
        StickyHeaderAdapter<?> adapter = (StickyHeaderAdapter<?>) list.getAdapter();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A header id of -1 marks a row under the header above, so only the first row of each
            // date group adds a header text.
            if (adapter.getHeaderId(i) != -1) {
                headers.add(header(list, i));
            }
        }
        for (int i = 0; i < 11; i++) {
            // Each date must head exactly one group; a date whose rows were split into two groups
            // would be counted twice.
            assertEquals(1, Collections.frequency(headers, day(Screens.daysFromToday(-400 - i), "MMM dd, yyyy")));
        }
    }

    /** Student: FAB, the instructor and the rationale (each checked first), Submit. */
    private static void report(Host host, String instructor, String reason) throws Exception {
        host.drawer(ABSENCES);
        host.click(R.id.floating_btn);
        host.waitFor(ClinicalAbsenceAddAndDetailActivity.class);
        // The report form starts on today's date, formatted "MM-dd-yyyy".
        assertEquals(day(Calendar.getInstance(), "MM-dd-yyyy"), ((TextView) host.view(R.id.txtDate)).getText().toString());
        host.click(R.id.txt_Submit);
        assertEquals("Please select an instructor", Host.toast());
        host.click(R.id.lnInstructor);
        Screens.pick(host, instructor);
        host.click(R.id.txt_Submit);
        assertEquals("Please enter the rationale", Host.toast());
        host.type(R.id.txtComments, reason);
        host.click(R.id.txt_Submit);
        host.waitFor(MainActivity.class);
    }

    /** Instructor: FAB, the student ("All", the default, refused), the rationale, the date, Submit. */
    private static void record(Host host, String student, Calendar day, String reason) throws Exception {
        host.click(R.id.floating_btn);
        host.waitFor(ClinicalAbsenceInstructorAddAndDetailActivity.class);
        host.click(R.id.txt_Submit);
        assertEquals("Please select a student", Host.toast());
        host.click(R.id.lnStudent);
        // "All" is the default choice, and picking it still fails the student check.
        Screens.pick(host, "All");
        host.click(R.id.txt_Submit);
        assertEquals("Please select a student", Host.toast());
        host.click(R.id.lnStudent);
        Screens.pick(host, student);
        host.click(R.id.txt_Submit);
        assertEquals("Please enter the rationale", Host.toast());
        host.type(R.id.txtComments, reason);
        host.click(R.id.lnDate);
        // Screens.date takes the latest dialog as a DatePickerDialog, sets the day and taps OK.
        Screens.date(host, day);
        host.click(R.id.txt_Submit);
        host.waitFor(MainActivity.class);
    }

    /** The sticky header the list shows over the row's date group. */
    @SuppressWarnings("unchecked")
    private static String header(RecyclerView list, int position) {
        StickyHeaderAdapter<RecyclerView.ViewHolder> adapter = (StickyHeaderAdapter<RecyclerView.ViewHolder>) list.getAdapter();
        int start = position;
        // Walks back to the nearest row with a real header id, or to row 0. If rows 3 and 4 are -1
        // and row 2 is not, a call for row 4 binds the header at 2.
        while (start > 0 && adapter.getHeaderId(start) == -1) {
            start--;
        }
        // A fresh holder is created and bound at the group start, so the text is read without
        // depending on what the list has drawn.
        RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(header, start);
        return ((TextView) header.itemView.findViewById(R.id.txtDate)).getText().toString();
    }

    private static String day(Calendar day, String pattern) {
        // Locale.ENGLISH keeps "MMM" as English month abbreviations whatever the default locale
        // is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }
}
