/*
 * Robolectric tests for SBARR handover reports: a student fills in and submits one, a student
 * opens one and exports it by e-mail, and an instructor opens the list of them and refreshes it.
 * Tests that need an existing report create it on the backend with Records.sbarr before signing
 * in, so the lists already have data when the screens open. Each test uses its own newly made
 * student name, and the rows are then found by that text.
 */
package com.calmefen.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.CreateSBARRActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.instructor.activity.SBARRDetailInstructorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 46 to 48: SBARR written by a student, opened by both roles, exported by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class SbarrJobsTest {

    /** Job 46: the student fills the form; the new SBARR comes back in the list and opens. */
    @Test
    public void studentCreatesSbarr() throws Exception {
        Host host = Screens.signIn(Backend.newStudent("Writer", "1"), false);
        host.drawer(10);
        host.click(R.id.floating_btn);
        // The form opens as a separate activity, so the test waits for it before picking items.
        host.waitFor(CreateSBARRActivity.class);
        Screens.pickItem(host, R.id.lnLocation, "Riverside Care Center");
        Screens.pickItem(host, R.id.lnInstructor, "Marcus Reed");
        host.type(R.id.editSituation, "Fall risk at night");
        host.type(R.id.editBackGround, "Post-op day two");
        host.type(R.id.editAssessment, "Unsteady gait");
        host.type(R.id.editRecommendation, "Bed alarm on");
        host.type(R.id.editResponse, "Alarm fitted");
        host.click(R.id.txt_Submit);
        // Submitting returns to MainActivity, and the list shown there must now contain the new
        // report.
        host.waitFor(MainActivity.class);
        Screens.tapRow(host, R.id.list, "Riverside Care Center");
        host.waitFor(SBARRDetailInstructorActivity.class);
        // The detail texts are expected in layout order, with each label followed by its value,
        // joined by newlines.
        assertTrue(host.texts(), host.texts().contains("Riverside Care Center\nInstructor Name\nMarcus Reed\nSituation\nFall risk at night\n"
                + "Background\nPost-op day two\nAssessment\nUnsteady gait\nRecommendation\nBed alarm on\nResponse\nAlarm fitted"));
    }

    /** Job 47: the student opens an SBARR and exports it by e-mail. */
    @Test
    public void studentExportsSbarr() throws Exception {
        String email = Backend.newStudent("Sender", "1");
        // The text argument of Records.sbarr turns up in the report's fields, as "Situation
        // handover" in the instructor test shows.
        Records.sbarr(Backend.token(email, false), "sender");
        Host host = Screens.signIn(email, false);
        host.drawer(10);
        Screens.tapRow(host, R.id.list, "Riverside Care Center");
        host.waitFor(SBARRDetailInstructorActivity.class);
        Screens.export(host, "ward.lead@example.org");
        // Success shows only as a toast that names the address, so the test waits for that toast.
        Screens.toast(host, "has been sent to ward.lead@example.org");
    }

    /** Job 48: the instructor finds the student's SBARR in the list and opens it. */
    @Test
    public void instructorListsSbarr() throws Exception {
        String email = Backend.newStudent("Handover", "1");
        Records.sbarr(Backend.token(email, false), "handover");
        Host host = Screens.signIn("instructor2@example.com", true);
        host.drawer(7);
        // Instructor rows carry the student's name, "Test" followed by the name given to
        // newStudent.
        Screens.tapRow(host, R.id.list, "Test Handover");
        host.waitFor(SBARRDetailInstructorActivity.class);
        assertTrue(host.texts(), host.texts().contains("Riverside Care Center\nInstructor Name\nMarcus Reed\nSituation\nSituation handover"));
    }

    /** Job 48: the instructor pulls the list down; it reloads with each SBARR once. */
    @Test
    public void instructorRefreshesSbarrList() throws Exception {
        String email = Backend.newStudent("Refresh", "1");
        Records.sbarr(Backend.token(email, false), "refresh");
        Host host = Screens.signIn("instructor2@example.com", true);
        host.drawer(7);
        // The count is taken after Screens.rows has waited for rows, so the refresh is compared
        // with a full first load.
        int count = Screens.rows(host, R.id.list).getAdapter().getItemCount();
        SwipeRefreshLayout swipe = host.view(R.id.swipe_refresh_layout);
        Host.pullToRefresh(swipe);
        // The reload is asynchronous; reading the count before the spinner stops would see the old
        // rows.
        host.waitFor(() -> !swipe.isRefreshing());
        // An unchanged count means the reload replaced the rows instead of adding a second copy of
        // each SBARR.
        assertEquals(count, ((RecyclerView) host.view(R.id.list)).getAdapter().getItemCount());
    }
}
