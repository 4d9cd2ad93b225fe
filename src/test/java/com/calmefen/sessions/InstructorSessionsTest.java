/*
 * Robolectric tests of an instructor's work on student sessions: rating every skill of a session
 * at once, a rating the server refuses, correcting a session's end time before rating one skill,
 * and finding a rated session in history through search. Each test makes a new student of school
 * 2, records and ends a session through Steps with that student's token, then signs in as
 * Steps.INSTRUCTOR and walks the instructor screens. The skills helper is the shared path from the
 * activity log down to one session's skill list. Steps.rated is called with the student's token
 * and the session id before the screens are read again.
 */
package com.calmefen.sessions;

import static com.calmefen.sessions.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.RatingActivity;
import com.calmefen.instructor.activity.ActivityDetails;
import com.calmefen.instructor.activity.HistoryActivitiesActivity;
import com.calmefen.instructor.activity.HistorySkillDetailActivity;
import com.calmefen.instructor.activity.StudentActivitiesActivity;
import com.calmefen.instructor.activity.StudentHospitalListingActivity;
import com.calmefen.utility.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 64 to 66: instructor3 rates the sessions of new students of school 2, corrects one and finds them in history. */
@RunWith(RobolectricTestRunner.class)
public class InstructorSessionsTest {

    /** From the instructor's activity log: the student, then the student's session; answers its skills. */
    private static RecyclerView skills(Host host, String student) throws Exception {
        // Waiting for MainActivity first ensures the list tapped is the log's list and not one
        // left on an earlier screen.
        Steps.tap(host, host.waitFor(MainActivity.class).findViewById(R.id.list), student, R.id.lnMain);
        host.waitFor(StudentHospitalListingActivity.class);
        // The student's session appears under its hospital, so the hospital row leads to that
        // session's skills.
        Steps.tap(host, host.view(R.id.list), "Riverside Care Center", R.id.lnMain);
        host.waitFor(StudentActivitiesActivity.class);
        // Callers either read this list with texts or tap a skill in it by name.
        return host.view(R.id.list);
    }

    /** Job 64. */
    @Test
    public void rateAllSkillsOfASession() throws Exception {
        String email = Backend.newStudent("Rateall", "2");
        String token = Backend.token(email, false);
        // The second argument is the day offset, 0 here; the skill strings are passed as they
        // stand, and the returned id is used to end the session and later check it.
        String id = Steps.session(token, 0, "1:3:", "2:3:", "7:1:");
        // The session is ended with the same day offset before the instructor looks at it.
        Steps.end(token, id, 0);
        Host host = Steps.signIn(Steps.INSTRUCTOR, true);
        skills(host, "Test Rateall");
        host.click(R.id.ivSelectAll);
        // click returns the Host, so the wait for the rating screen can be chained onto it.
        host.click(R.id.txtRateAll).waitFor(RatingActivity.class);
        Steps.rate(host, "Satisfactory", "Good work all round", "Well prepared");
        host.waitFor(MainActivity.class);

        Steps.rated(token, id, "7");
        String rated = texts(skills(host, "Test Rateall"));
        // Splitting on "Satisfactory" gives one more piece than there are matches as long as the
        // text does not end with that word, so subtracting one counts the rated skills: three, one
        // for each skill recorded.
        assertEquals(rated, 3, rated.split("Satisfactory").length - 1);
        // Once every skill is rated, the Rate All button is hidden.
        assertEquals(View.GONE, host.view(R.id.txtRateAll).getVisibility());
    }

    /** Job 64 refused by the server: the rating screen stays open and says why. */
    @Test
    public void aRefusedRatingKeepsItsScreen() throws Exception {
        String email = Backend.newStudent("Refused", "2");
        String token = Backend.token(email, false);
        Steps.end(token, Steps.session(token, 0, "1:3:"), 0);
        Host host = Steps.signIn(Steps.INSTRUCTOR, true);
        skills(host, "Test Refused");
        host.click(R.id.ivSelectAll);
        host.click(R.id.txtRateAll).waitFor(RatingActivity.class);
        // The server ends the instructor's sign-in before the rating is sent.
        Backend.post(Pref.getPreference(host.current(), "ACCESS_TOKEN", ""), "user/logout");
        Steps.rate(host, "Satisfactory", "Good work", "Well prepared");
        Steps.answered(host);
        assertEquals("Your session has expired. Please log in again.", Host.toast());
        // The refusal leaves the user on RatingActivity instead of returning to the log.
        assertTrue(host.current() instanceof RatingActivity);
    }

    /** On the session's detail: picks the end time in the picker dialog and saves it. */
    private static void endAt(Host host, int hour, int minute) throws Exception {
        host.click(R.id.ivPicker);
        Dialog picker = Host.dialog();
        // The time field opens a second dialog, so Host.dialog() now returns the TimePickerDialog,
        // and the first dialog is kept in picker.
        picker.findViewById(R.id.txtTime).performClick();
        TimePickerDialog time = (TimePickerDialog) Host.dialog();
        // Hours are given on a 24-hour clock: 16 and 45 later show as 04:45 PM.
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        // Save is tapped on the first dialog once the time dialog has closed and handed back its
        // time.
        picker.findViewById(R.id.txt_Save).performClick();
        // Saving returns to MainActivity, so the next test step starts from the log.
        host.settle().waitFor(MainActivity.class);
    }

    /** Job 65. */
    @Test
    public void correctEndTimeThenRateOneSkill() throws Exception {
        String email = Backend.newStudent("Single", "2");
        String token = Backend.token(email, false);
        // "Checked pulses" is later expected on the Vital signs detail.
        String id = Steps.session(token, 0, "1:3:Checked pulses", "7:3:");
        Steps.end(token, id, 0);
        Host host = Steps.signIn(Steps.INSTRUCTOR, true);
        Steps.tap(host, skills(host, "Test Single"), "Vital signs", R.id.lnMain);
        host.waitFor(ActivityDetails.class);
        assertTrue(host.texts(), host.texts().contains("02:30 PM") && host.texts().contains("Checked pulses"));
        endAt(host, 16, 45);
        // The correction is confirmed only by this toast; the new time is checked by opening the
        // detail again.
        assertEquals("End time updated", Host.toast());

        Steps.tap(host, skills(host, "Test Single"), "Vital signs", R.id.lnMain);
        host.waitFor(ActivityDetails.class);
        // Reopening the detail shows the saved end time, not the one kept on the closed screen.
        assertTrue(host.texts(), host.texts().contains("04:45 PM"));
        host.click(R.id.txtGiveRating).waitFor(RatingActivity.class);
        // "5" is picked as the rating, and the detail later shows it.
        Steps.rate(host, "5", "Excellent pulse checks", "Good communication");
        host.waitFor(MainActivity.class);

        Steps.rated(token, id, "1");
        RecyclerView skills = skills(host, "Test Single");
        // Hand hygiene, which was not rated, is still listed by its name on its own text line.
        assertTrue(texts(Steps.row(host, skills, "Hand hygiene")).contains("Hand hygiene\n"));
        Steps.tap(host, skills, "Vital signs", R.id.lnMain);
        host.waitFor(ActivityDetails.class);
        String detail = host.texts();
        // The detail shows the rating, then the comment, then the chosen tag on a "Tags :" line.
        assertTrue(detail, detail.contains("5\nExcellent pulse checks\nTags : Good communication"));
    }

    /** Job 65 for a session of two days ago: the picked end time falls on the session's own day. */
    @Test
    public void correctEndTimeOfAnEarlierDay() throws Exception {
        String email = Backend.newStudent("Earlier", "2");
        String token = Backend.token(email, false);
        // Both the session and its end use an offset of two days.
        Steps.end(token, Steps.session(token, 2, "1:3:"), 2);
        Host host = Steps.signIn(Steps.INSTRUCTOR, true);
        Steps.tap(host, skills(host, "Test Earlier"), "Vital signs", R.id.lnMain);
        host.waitFor(ActivityDetails.class);
        endAt(host, 16, 45);

        Steps.tap(host, skills(host, "Test Earlier"), "Vital signs", R.id.lnMain);
        host.waitFor(ActivityDetails.class);
        assertEquals("04:45 PM", ((TextView) host.view(R.id.txtEndTime)).getText().toString());
        // A total of 8:45 hrs, rather than one that also counts two extra days, shows that the
        // picked end time was placed on the session's own day.
        assertEquals("8:45 hrs", ((TextView) host.view(R.id.txtTotalTime)).getText().toString());
    }

    /** Job 66. */
    @Test
    public void historyWithSearchAndDetail() throws Exception {
        String email = Backend.newStudent("Historian", "2");
        String token = Backend.token(email, false);
        String id = Steps.session(token, 0, "10:3:Gave the handoff");
        Steps.end(token, id, 0);
        // The rating is posted straight to the backend with the instructor's token, so history has
        // a rated session without walking the rating screens; field names and values are passed as
        // the endpoint takes them.
        Backend.post(Backend.token(Steps.INSTRUCTOR, true), "instructor/multiple_skill_rating", "iSessionID", id, "iInstructorID", "3",
                "eRatingType", "Number", "vRating", "3", "eHow", "BYOWNLOGIN", "tComment", "Clear report", "iSkillID", "10", "iTagID", "5");
        Host host = Steps.signIn(Steps.INSTRUCTOR, true);
        host.drawer(9);
        RecyclerView list = host.view(R.id.list);
        // Steps.row waits and pages until the student's row appears, so the search starts from a
        // loaded list.
        Steps.row(host, list, "Test Historian");
        // The query is in capitals, so the search has to ignore case to match "Test Historian".
        Steps.search(host, "HISTORIAN");
        // Filtering leaves just this student's row.
        host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Steps.tap(host, list, "Test Historian", R.id.lnMain);
        host.waitFor(HistoryActivitiesActivity.class);
        Steps.tap(host, host.view(R.id.list), "SBAR handoff report", R.id.lnMain);
        host.waitFor(HistorySkillDetailActivity.class);
        String detail = host.texts();
        // The history detail joins the skill name, the student's note, and the rating with its
        // comment and tag.
        assertTrue(detail, detail.contains("SBAR handoff report") && detail.contains("Gave the handoff")
                && detail.contains("3\nClear report\nTags : Good communication"));
    }
}
