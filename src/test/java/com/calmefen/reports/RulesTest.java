/*
 * Robolectric tests that drive the app's screens through Host and check the message each form
 * gives when an input is missing or malformed: report date ranges, the SBARR form's fields one at
 * a time, the export dialog's address and the journal form. Most tests sign in a newly made
 * student, open a screen from the drawer or a button, then alternate a refused tap with the input
 * that clears that refusal, so each assertion also proves the order in which the form checks its
 * fields. The helpers refused, bounds and export read or reset the shared toast and dialog state,
 * so they act only on the screen currently in front.
 */
package com.calmefen.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.CreateDetailSelfReflectionActivity;
import com.calmefen.activity.CreateSBARRActivity;
import com.calmefen.instructor.activity.ClinicalTimeReportActivity;
import com.calmefen.instructor.activity.SBARRDetailInstructorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The checks these jobs rest on: date ranges, SBARR's fields in order, e-mail addresses, the journal's fields. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** Taps the view and checks the toast the screen answers with (a fresh one each time). */
    private static void refused(Host host, int view, int message) throws Exception {
        // The last toast is cleared first so that only a toast raised by this tap can match the
        // expected message.
        ShadowToast.reset();
        host.click(view);
        assertEquals(host.current().getString(message), Host.toast());
    }

    /**
     * A fixed US locale keeps the text the same on any machine; the day is taken in the default
     * time zone.
     */
    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /** The bounds of the picker the field opens; the picker is closed again. */
    private static String bounds(Host host, int field) throws Exception {
        host.click(field);
        DatePicker picker = ((DatePickerDialog) Host.dialog()).getDatePicker();
        // A min date of zero or less counts as no lower limit and is shown as an empty string, so
        // an unbounded picker reads as " to " followed by its max day.
        String bounds = (picker.getMinDate() > 0 ? day(picker.getMinDate()) : "") + " to " + day(picker.getMaxDate());
        // Dismissing and settling leaves no dialog open, so the next click or dialog lookup
        // reaches the screen again.
        Host.dialog().dismiss();
        host.settle();
        return bounds;
    }

    @Test
    public void performanceReportNeedsBothDatesWithinToday() throws Exception {
        // A newly made student with no sessions recorded by this test, which the empty-report
        // message at the end relies on.
        Host host = Screens.signIn(Backend.newStudent("Empty", "1"), false);
        host.drawer(9);
        // With neither date picked, the From date is checked first.
        refused(host, R.id.txtCreate_summery, R.string.please_select_from_date);
        // Before any pick, the From picker has no lower limit and its upper limit is the day
        // Records.day(0) gives.
        assertEquals(" to " + Records.day(0), bounds(host, R.id.lnFrom));
        // Sets the From day to four days before today.
        Screens.pickDate(host, R.id.lnFrom, 4);
        refused(host, R.id.txtCreate_summery, R.string.please_select_to_date);
        // Once From is set, the To picker is bounded below by the From day and keeps the same
        // upper limit.
        assertEquals(Records.day(4) + " to " + Records.day(0), bounds(host, R.id.lnTo));
        Screens.pickDate(host, R.id.lnTo, 2);
        // Picking To narrows From's upper limit to the To day, so From cannot be moved after To.
        assertEquals(" to " + Records.day(2), bounds(host, R.id.lnFrom));
        host.click(R.id.txtCreate_summery);
        TextView message = host.view(R.id.txtMsg);
        // The report loads asynchronously, so the test waits for the message to fill in rather
        // than reading it at once.
        host.waitFor(() -> message.getText().length() > 0);
        assertEquals("No completed sessions between " + Records.day(4) + " and " + Records.day(2) + ".", message.getText().toString());
    }

    @Test
    public void clinicalTimeReportNeedsBothDates() throws Exception {
        // Signs in with an existing instructor account (true) instead of a new student.
        Host host = Screens.signIn("instructor2@example.com", true);
        host.drawer(6);
        host.click(R.id.lnTotalTime);
        host.waitFor(ClinicalTimeReportActivity.class);
        // The instructor's report keeps the same order as the student's: From is refused first,
        // then To once From is set.
        refused(host, R.id.txtSubmit, R.string.please_select_from_date);
        Screens.pickDate(host, R.id.lnFrom, 3);
        refused(host, R.id.txtSubmit, R.string.please_select_to_date);
    }

    @Test
    public void sbarrChecksItsFieldsInOrder() throws Exception {
        Host host = Screens.signIn(Backend.newStudent("Checker", "1"), false);
        host.drawer(10);
        host.click(R.id.floating_btn);
        host.waitFor(CreateSBARRActivity.class);
        // Location is checked before the instructor and before every text field.
        refused(host, R.id.txt_Submit, R.string.please_select_location);
        Screens.pickItem(host, R.id.lnLocation, "Mercy General Hospital");
        refused(host, R.id.txt_Submit, R.string.please_select_instructor);
        Screens.pickItem(host, R.id.lnInstructor, "Helen Carter");
        // Each pair holds a field id and the message expected while that field is blank, listed in
        // the order the form checks them.
        int[][] fields = {{R.id.editSituation, R.string.please_enter_situation}, {R.id.editBackGround, R.string.please_enter_background},
                {R.id.editAssessment, R.string.please_enter_assessment}, {R.id.editRecommendation, R.string.please_enter_recommendation},
                {R.id.editResponse, R.string.please_enter_response}};
        for (int[] field : fields) {
            // Spaces alone must count as empty; the later fields are still untyped, so this
            // refusal also shows this field is checked before them.
            host.type(field[0], "   ");
            refused(host, R.id.txt_Submit, field[1]);
            // Filling the field lets the next pass move on to the following field's message.
            host.type(field[0], "Noted");
        }
    }

    /** Taps Export in the dialog with the address typed; answers whether the dialog is still open. */
    private static boolean export(Host host, Dialog dialog, String email, int message) throws Exception {
        ((TextView) dialog.findViewById(R.id.editEmail)).setText(email);
        // Cleared so that a toast left over from an earlier try cannot match.
        ShadowToast.reset();
        dialog.findViewById(R.id.txt_export).performClick();
        host.settle();
        assertEquals(host.current().getString(message), Host.toast());
        // Answering isShowing lets callers assert that a refused address keeps the dialog open for
        // another try.
        return dialog.isShowing();
    }

    @Test
    public void summaryExportNeedsAValidAddress() throws Exception {
        String email = Backend.newStudent("Careful", "1");
        // A session is recorded for the new student so that the summary has something to export.
        Records.session(Backend.token(email, false), 0, "3", "5", "11:00:00", "9:1:");
        Host host = ReportJobsTest.summary(email, 0, 0);
        // Fires the export menu item directly through Robolectric's activity shadow.
        shadowOf(host.current()).clickMenuItem(R.id.action_export);
        Dialog dialog = Host.dialog();
        assertTrue(export(host, dialog, "  ", R.string.please_enter_email_address));
        // An address with no dot after the @ is expected to be refused as invalid, with the dialog
        // still open.
        assertTrue(export(host, dialog, "ward.lead@example", R.string.please_enter_valid_email_address));
    }

    @Test
    public void sbarrExportNeedsAValidAddress() throws Exception {
        String email = Backend.newStudent("Mailer", "1");
        Records.sbarr(Backend.token(email, false), "mailer");
        Host host = Screens.signIn(email, false);
        host.drawer(10);
        Screens.tapRow(host, R.id.list, "Riverside Care Center");
        host.waitFor(SBARRDetailInstructorActivity.class);
        shadowOf(host.current()).clickMenuItem(R.id.action_export);
        Dialog dialog = Host.dialog();
        // Unlike the summary test, a truly empty string is used here.
        assertTrue(export(host, dialog, "", R.string.please_enter_email_address));
        // A space inside the address must be refused as invalid.
        assertTrue(export(host, dialog, "ward lead@example.org", R.string.please_enter_valid_email_address));
    }

    @Test
    public void journalNeedsAnInstructorAndASummary() throws Exception {
        Host host = Screens.signIn(Backend.newStudent("Silent", "1"), false);
        host.drawer(11);
        host.click(R.id.floating_btn);
        Activity screen = host.waitFor(CreateDetailSelfReflectionActivity.class);
        // The comments are filled first, so only the missing instructor can cause this refusal.
        host.type(R.id.editComments, "Reflected on the handoff");
        host.click(R.id.txtSubmit);
        // The refusal is read from the screen's gathered texts rather than from a toast; on
        // failure the assertion prints those texts.
        assertTrue(host.texts(), host.texts().endsWith(screen.getString(R.string.please_select_instructor)));
        Screens.pickItem(host, R.id.lnInstructor, "Marcus Reed");
        // Spaces replace the comments, so the summary check has to treat whitespace as empty.
        host.type(R.id.editComments, "  ");
        host.click(R.id.txtSubmit);
        assertTrue(host.texts(), host.texts().endsWith(screen.getString(R.string.please_write_your_summary)));
        // A refused submit must not finish the screen, so the user stays on the form.
        assertFalse(screen.isFinishing());
    }
}
