/*
 * Tests the student's performance report and its e-mail export, plus the instructor's weekly,
 * no-activity and clinical-time reports. Each test first leaves sessions on the backend for a new
 * student of school 1 through `Records`, and then signs in through the UI to read the report.
 * Expected hours come from those sessions, which all start at 08:00 and end at the given time.
 * `summary` opens the student's report for a range of days counted back from today.
 */
package com.calmefen.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.CreateSummeryActivity;
import com.calmefen.activity.PerformanceReportDetailActivity;
import com.calmefen.instructor.activity.ClinicalTimeReportActivity;
import com.calmefen.instructor.activity.NoActivity;
import com.calmefen.instructor.activity.SkillsCompletedActivity;
import com.calmefen.instructor.activity.StudentLocationActivity;
import com.calmefen.instructor.activity.WeeklyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Jobs 41 to 45: the student's performance report and its export, the instructor's reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /** Signs the student in and creates the summary of the given days. */
    static Host summary(String email, int fromDaysAgo, int toDaysAgo) throws Exception {
        Host host = Screens.signIn(email, false);
        host.drawer(9);
        Screens.pickDate(host, R.id.lnFrom, fromDaysAgo);
        Screens.pickDate(host, R.id.lnTo, toDaysAgo);
        host.click(R.id.txtCreate_summery);
        host.waitFor(CreateSummeryActivity.class);
        return host;
    }

    /** Job 41: two sessions on two days give two day groups; a row opens its detail. */
    @Test
    public void studentPerformanceReport() throws Exception {
        String email = Backend.newStudent("Reporter", "1");
        String token = Backend.token(email, false);
        // Sessions run 08:00 to 13:30 three days ago and 08:00 to 10:00 two days ago, which is
        // 5:30 plus 2:00, giving the 7:30 hrs checked below. The second skill has an empty note.
        String first = Records.session(token, 3, "1", "1", "13:30:00", "1:3:Checked four patients", "7:3:");
        Records.session(token, 2, "2", "3", "10:00:00", "10:2:Handoff at noon");
        Records.rate(first, "1", "4", "Accurate and timely");
        Host host = summary(email, 7, 0);
        String texts = host.texts();
        assertTrue(texts, texts.contains("Test Reporter\nSchool\nNorthfield College of Nursing") && texts.contains("7:30 hrs"));
        // There is one row per skill across both sessions, and only the rated skill shows its
        // rating of 4.
        assertEquals(Arrays.asList("Vital signs\nHelen Carter\n4", "Hand hygiene\nHelen Carter", "SBAR handoff report\nHelen Carter"),
                Screens.rowTexts(host, R.id.list));
        StickyHeaderAdapter<?> days = (StickyHeaderAdapter<?>) ((RecyclerView) host.view(R.id.list)).getAdapter();
        // A header id of -1 means the row shares the previous row's day. Rows 0 and 2 open day
        // groups, and row 1 falls on row 0's day.
        assertTrue(days.getHeaderId(0) != -1 && days.getHeaderId(1) == -1 && days.getHeaderId(2) != -1);
        Screens.tapRow(host, R.id.list, "Vital signs");
        host.waitFor(PerformanceReportDetailActivity.class);
        texts = host.texts();
        assertTrue(texts, texts.contains("Mercy General Hospital") && texts.contains("Checked four patients")
                && texts.contains("4\nAccurate and timely") && texts.contains("Performed"));
    }

    /** Job 42: the summary goes out by e-mail. */
    @Test
    public void exportPerformanceReport() throws Exception {
        String email = Backend.newStudent("Exporter", "1");
        Records.session(Backend.token(email, false), 1, "1", "2", "12:00:00", "4:1:");
        // A range of one day back to one day back covers the single session recorded the day
        // before.
        Host host = summary(email, 1, 1);
        Screens.export(host, "tutor.exporter@example.org");
        Screens.toast(host, "has been sent to tutor.exporter@example.org");
    }

    /** Job 43: the week's sessions, a student's location and the skills completed there. */
    @Test
    public void weeklyActivity() throws Exception {
        String email = Backend.newStudent("Weekly", "1");
        // A session at hospital 2 with two skills, which is why the location row reads "2" skills.
        Records.session(Backend.token(email, false), 1, "2", "4", "15:00:00", "2:3:", "8:2:");
        Host host = Screens.signIn("instructor1@example.com", true);
        host.drawer(6);
        host.click(R.id.lnWeekly);
        host.waitFor(WeeklyActivity.class);
        Screens.tapRow(host, R.id.list, "Test Weekly");
        host.waitFor(StudentLocationActivity.class);
        Screens.rows(host, R.id.list);
        assertTrue(host.texts(), host.texts().contains("Test Weekly\nSt. Luke's Community Hospital"));
        assertTrue(host.texts(), host.texts().contains("2\nSkills"));
        Screens.tapRow(host, R.id.list, "St. Luke's Community Hospital");
        host.waitFor(SkillsCompletedActivity.class);
        Screens.rows(host, R.id.list);
        assertTrue(host.texts(), host.texts().contains("Assessment") && host.texts().contains("Infection Control"));
    }

    /** Job 44: a student with no session in the last week is listed, an active one is not. */
    @Test
    public void noActivity() throws Exception {
        String active = Backend.newStudent("Busy", "1");
        // Recorded today, so this student has activity in the last week, while "Idle" has none.
        Records.session(Backend.token(active, false), 0, "1", "1", "09:00:00", "3:1:");
        Backend.newStudent("Idle", "1");
        Host host = Screens.signIn("instructor1@example.com", true);
        host.drawer(6);
        host.click(R.id.lnNoActivity);
        host.waitFor(NoActivity.class);
        Screens.row(host, (RecyclerView) host.view(R.id.list), "Test Idle");
        assertFalse(Screens.rowTexts(host, R.id.list).toString().contains("Test Busy"));
    }

    /** Job 45: clinical time of one student at one location in a date range. */
    @Test
    public void clinicalTimeReport() throws Exception {
        String email = Backend.newStudent("Timer", "1");
        String token = Backend.token(email, false);
        // Hospital 1, shown as Mercy General Hospital, from 08:00 to 14:30 gives 6:30. The session
        // at hospital 2 falls inside the dates but is filtered out by location.
        Records.session(token, 4, "1", "2", "14:30:00", "5:2:");
        Records.session(token, 3, "2", "3", "10:00:00", "11:2:");
        Host host = Screens.signIn("instructor1@example.com", true);
        host.drawer(6);
        host.click(R.id.lnTotalTime);
        host.waitFor(ClinicalTimeReportActivity.class);
        Screens.pickDate(host, R.id.lnFrom, 10);
        Screens.pickDate(host, R.id.lnTo, 0);
        Screens.pickItem(host, R.id.txtLocation, "Mercy General Hospital");
        Screens.pickItem(host, R.id.txtStudent, "Test Timer");
        host.click(R.id.txtSubmit);
        RecyclerView list = Screens.rows(host, R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one row is expected, and the screen's texts end with the student and the total
        // time.
        assertTrue(host.texts(), host.texts().endsWith("Submit\nTest Timer\n6:30 hrs"));
    }
}
