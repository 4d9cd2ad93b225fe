/*
 * Drives remediation end to end: an instructor opens the assigned remediations from the Evaluation
 * tile and creates one for a student, and that student opens it and acknowledges it.
 * remediationsOf and assign are shared setup, and each returns only once the assigned list is back
 * on top. badges reads the drawer adapter's rows directly and reports whether each asked option
 * shows its badge. Comments come from Steps.unique, which adds eight characters of a random UUID,
 * so text checks match only this run's record.
 */
package com.calmefen.evaluations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.MainActivity;
import com.calmefen.instructor.activity.AssignedRemediationActivity;
import com.calmefen.instructor.activity.CreateRemediationActivity;
import com.calmefen.instructor.activity.RemediationDetailActivity;
import com.calmefen.model.DrawerOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 35 and 36: remediation, and the badges of the student's drawer. */
@RunWith(RobolectricTestRunner.class)
public class RemediationTest {

    /**
     * Drawer option ids passed to host.drawer: EVALUATION and INSTRUCTOR_LOGOUT belong to the
     * instructor's drawer, and STUDENT_REMEDIATION to the student's.
     */
    private static final int EVALUATION = 4, INSTRUCTOR_LOGOUT = 12, STUDENT_REMEDIATION = 6;

    /** An instructor opens the assigned remediations through the Evaluation tile. */
    private static Host remediationsOf(String instructor) throws Exception {
        // Steps.signIn hands straight to Host.signIn, and true asks for an instructor sign-in.
        Host host = Steps.signIn(instructor, true);
        host.drawer(EVALUATION);
        host.click(R.id.lnAssigned);
        host.waitFor(AssignedRemediationActivity.class);
        return host;
    }

    /** From the assigned remediations: assigns one to the student with two categories. */
    private static void assign(Host host, String student, String comment) throws Exception {
        host.click(R.id.floatingBtn);
        host.waitFor(CreateRemediationActivity.class);
        host.click(R.id.txtStudentName);
        // Steps.pick waits until the platform AlertDialog's list holds this name, because the list
        // can fill after the dialog first shows.
        Steps.pick(host, student);
        ((CheckBox) host.view(R.id.chkClinicalWarning)).setChecked(true);
        ((CheckBox) host.view(R.id.chkMissingDocument)).setChecked(true);
        host.type(R.id.editImprovement, comment);
        host.click(R.id.txtSubmit);
        // A failed validation keeps the create screen on top, so this wait is met only by a
        // successful submit.
        host.waitFor(AssignedRemediationActivity.class);
    }

    /** Whether the drawer row of each option shows its badge. */
    private static String badges(Host host, int... options) {
        ListView drawer = host.view(R.id.lvDrawer);
        StringBuilder out = new StringBuilder();
        for (int option : options) {
            // Every adapter item is scanned for each asked option. An id missing from the drawer
            // adds nothing, and a repeated id adds a word twice.
            for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
                if (((DrawerOption) drawer.getAdapter().getItem(i)).getId() == option) {
                    // Passing a null convert view makes the adapter build a fresh row, so the
                    // badge is read without the ListView having laid that row out.
                    View row = drawer.getAdapter().getView(i, null, drawer);
                    out.append(row.findViewById(R.id.ivAreAllAcknowledged).getVisibility() == View.VISIBLE ? "on " : "off ");
                }
            }
        }
        // trim drops the last separator: options 6, 7 and 8 build "on off on " and return "on off
        // on".
        return out.toString().trim();
    }

    @Test
    public void instructorAssignsARemediation() throws Exception {
        Host host = remediationsOf("instructor1@example.com");
        String comment = Steps.unique("Bring the signed skills checklist");
        assign(host, "Emma Lopez", comment);
        // The test relies on the new remediation being listed first.
        assertEquals("Emma Lopez", Steps.text(Steps.row(host, 0), R.id.txtName));
        Steps.open(host, 0);
        host.waitFor(RemediationDetailActivity.class);
        Steps.shows(host, "Student\nEmma Lopez", "Clinical Warning", "Missing Documents", comment);
        // The instructor's detail screen hides the acknowledge action.
        assertEquals(View.GONE, host.view(R.id.txtAcknowledge).getVisibility());
    }

    @Test
    public void studentAcknowledgesARemediationAndItsBadgeGoes() throws Exception {
        Host instructor = remediationsOf("instructor3@example.com");
        String comment = Steps.unique("Review the fall prevention policy");
        assign(instructor, "Olivia Brooks", comment);
        instructor.current().finish();
        // Steps.switchTo picks option 12, confirms the dialog's positive button, waits for
        // LoginActivity and signs the student in.
        Host host = Steps.switchTo(instructor, INSTRUCTOR_LOGOUT, "student3@example.com", false);
        // 6 is STUDENT_REMEDIATION; 7 and 8 are the ids SummativeAndContractTest names for
        // summative evaluations and contracts. Before acknowledging, the remediation and contract
        // badges are on.
        assertEquals("on off on", badges(host, 6, 7, 8));
        host.drawer(STUDENT_REMEDIATION);
        Steps.open(host, 0);
        host.waitFor(RemediationDetailActivity.class);
        Steps.shows(host, "Instructor\nPriya Nair", comment);
        host.click(R.id.txtAcknowledge);
        host.waitFor(MainActivity.class);
        // Acknowledging returns to MainActivity, where the first row's unacknowledged icon must
        // go.
        host.waitFor(() -> Steps.row(host, 0).findViewById(R.id.ivIsAcknowledged).getVisibility() == View.GONE);
        // A fresh launch rebuilds the drawer, so the badges are read again from the stored state.
        // The wait also requires the drawer adapter, since badges reads it.
        Host again = Host.launch();
        again.waitFor(() -> again.current() instanceof MainActivity
                && ((ListView) again.view(R.id.lvDrawer)).getAdapter() != null);
        // Only the remediation badge changed.
        assertEquals("off off on", badges(again, 6, 7, 8));
    }

    @Test
    public void remediationFormChecksEachInputInOrder() throws Exception {
        Host host = remediationsOf("instructor1@example.com");
        host.click(R.id.floatingBtn);
        host.waitFor(CreateRemediationActivity.class);
        // With nothing filled in, the student check fires first.
        host.click(R.id.txtSubmit);
        assertEquals("Please select a student", Host.toast());
        host.click(R.id.txtStudentName);
        // "All" satisfies the student check, so the next submit reaches the category check.
        Steps.pick(host, "All");
        host.click(R.id.txtSubmit);
        assertEquals("Please select at least one option", Host.toast());
        ((CheckBox) host.view(R.id.chkNotificaiton)).setChecked(true);
        // A single space counts as no faculty comment.
        host.type(R.id.editImprovement, " ").click(R.id.txtSubmit);
        assertEquals("Please enter faculty comments", Host.toast());
        // None of the three failed submits left the form.
        assertTrue(host.current() instanceof CreateRemediationActivity);
    }
}
