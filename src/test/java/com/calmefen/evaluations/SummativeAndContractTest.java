/*
 * Covers summative evaluations and learning contracts from the student's side, plus the
 * instructor's read-only view of a summative evaluation. openContract finds the contract row by
 * course name, taps it and returns the detail activity that host.waitFor yields. After each
 * acknowledgement the tests wait for the new status or text and check that the acknowledge control
 * is hidden. The export and validation tests check the exact toast texts.
 */
package com.calmefen.evaluations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.StudentLearningContractDetailActivity;
import com.calmefen.activity.SummativeEvaluationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 37 to 40: summative evaluations and learning contracts, which instructors write elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class SummativeAndContractTest {

    /**
     * Drawer option ids for host.drawer; 7 and 8 are in the student's drawer and 5 in the
     * instructor's.
     */
    private static final int STUDENT_SUMMATIVE = 7, STUDENT_CONTRACTS = 8, INSTRUCTOR_SUMMATIVE = 5;

    private static StudentLearningContractDetailActivity openContract(Host host, String course) throws Exception {
        // Steps.find scrolls the list one position at a time and throws AssertionError if no row's
        // txtFormName equals the course.
        Steps.open(host, Steps.find(host, R.id.txtFormName, course));
        return host.waitFor(StudentLearningContractDetailActivity.class);
    }

    @Test
    public void studentAcknowledgesASummativeEvaluationWithAComment() throws Exception {
        Host host = Steps.signIn("student1@example.com", false);
        host.drawer(STUDENT_SUMMATIVE);
        // The first summative evaluation must start unacknowledged, with its icon visible.
        assertEquals(View.VISIBLE, Steps.row(host, 0).findViewById(R.id.ivIsAcknowledged).getVisibility());
        Steps.open(host, 0);
        host.waitFor(SummativeEvaluationDetailActivity.class);
        Steps.shows(host, "Helen Carter", "Mercy General Hospital");
        String comment = Steps.unique("I will chart right after care");
        // The comment is typed before acknowledging, so it is saved with the acknowledgement.
        host.type(R.id.editComments, comment);
        host.click(R.id.txtAcknowledge);
        host.waitFor(MainActivity.class);
        // The list refreshes after MainActivity returns, so the icon's disappearance is awaited,
        // not asserted at once.
        host.waitFor(() -> Steps.row(host, 0).findViewById(R.id.ivIsAcknowledged).getVisibility() == View.GONE);
        Steps.open(host, 0);
        host.waitFor(SummativeEvaluationDetailActivity.class);
        // Steps.shows matches by substring on the screen's texts, so the newline requires the
        // comment and "Acknowledged" to appear back to back.
        Steps.shows(host, comment + "\nAcknowledged");
    }

    @Test
    public void instructorOpensASummativeEvaluation() throws Exception {
        Host host = Steps.signIn("instructor1@example.com", true);
        host.drawer(INSTRUCTOR_SUMMATIVE);
        Steps.open(host, Steps.find(host, R.id.txtName, "Emma Lopez"));
        host.waitFor(SummativeEvaluationDetailActivity.class);
        Steps.shows(host, "Emma Lopez", "B+", "Documents care accurately and on time");
        // The instructor gets no acknowledge bar.
        assertEquals(View.GONE, host.view(R.id.llBtnAcknowledge).getVisibility());
    }

    @Test
    public void studentAddsAnImprovementPlanAndAcknowledgesAContract() throws Exception {
        Host host = Steps.signIn("student1@example.com", false);
        host.drawer(STUDENT_CONTRACTS);
        openContract(host, "NUR 301 Adult Health");
        assertEquals("Ready for review", Steps.shown(host, R.id.txtStatus));
        host.click(R.id.txtAcknowledge);
        // Acknowledging this contract opens a plan dialog, and Steps.dialog waits until it is
        // showing.
        Dialog plan = Steps.dialog(host);
        String text = Steps.unique("I will chart within the hour");
        ((TextView) plan.findViewById(R.id.editComment)).setText(text);
        plan.findViewById(R.id.txtSubmit).performClick();
        // Submitting the plan changes the status and shows the plan text on the detail screen.
        Steps.shows(host, "Submitted to instructor", text);
        assertEquals(View.GONE, host.view(R.id.txtAcknowledge).getVisibility());
        // Finishing the detail screen returns to the contract list, where openContract can find
        // the next course.
        host.current().finish();
        openContract(host, "NUR 210 Fundamentals");
        // This contract completes on one tap, with no plan dialog.
        host.click(R.id.txtAcknowledge);
        // The status updates after the tap, so it is awaited.
        host.waitFor(() -> "Completed".equals(Steps.shown(host, R.id.txtStatus)));
        assertEquals(View.GONE, host.view(R.id.txtAcknowledge).getVisibility());
    }

    @Test
    public void studentExportsAContractByEmail() throws Exception {
        Host host = Steps.signIn("student1@example.com", false);
        host.drawer(STUDENT_CONTRACTS);
        openContract(host, "NUR 210 Fundamentals");
        Steps.export(host, "emma.lopez@example.com");
        // The toast quotes the course name and the target address.
        Steps.toast(host, "Learning contract \"NUR 210 Fundamentals\" has been sent to emma.lopez@example.com.");
    }

    @Test
    public void contractRefusesAnEmptyPlanAndABadEmail() throws Exception {
        Host host = Steps.signIn("student3@example.com", false);
        host.drawer(STUDENT_CONTRACTS);
        openContract(host, "PN 110 Foundations of Care");
        host.click(R.id.txtAcknowledge);
        // Submitting an empty plan is refused.
        Steps.dialog(host).findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please enter your comment", Host.toast());
        // The refusal keeps the plan dialog open.
        assertTrue(Host.dialog().isShowing());
        // Dismissing it clears the way for Steps.export, which waits for the latest dialog.
        Host.dialog().dismiss();
        Steps.export(host, "");
        assertEquals("Please enter an email address", Host.toast());
        ((TextView) Host.dialog().findViewById(R.id.editEmail)).setText("olivia.brooks");
        Host.dialog().findViewById(R.id.txt_export).performClick();
        assertEquals("Please enter a valid email address", Host.toast());
        host.settle();
        // None of the refused steps changed the contract's status.
        assertEquals("Ready for review", Steps.shown(host, R.id.txtStatus));
    }
}
