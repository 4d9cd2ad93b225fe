/*
 * Drives the login screen through Host and the Start helpers and checks what the app keeps
 * afterwards. Each role signs in, the opened drawer's texts are matched, and the stored
 * preferences are checked. The login form's input checks and the forgot-password dialog are run
 * for both roles. The logout confirmation is answered first with cancel, then with yes. The
 * account tests use the shared Start.PASSWORD, so a wrong password is written as a one-letter
 * change of it.
 */
package com.calmefen.start;

import static com.calmefen.start.Start.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.utility.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 3, 4 and 9: signing in as either role, the forgotten password, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * ListView only builds rows that fit on screen, so the 1000dp screen height is what lets every
     * drawer item named below show up in the collected texts.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void studentSignsInToTheStudentDrawer() throws Exception {
        Host host = Host.paidStudent("student1@example.com", PASSWORD);
        String texts = Start.slide(host, true);
        // The expected strings assume texts come newline-joined in layout order, so each contains
        // check pins both the items and their order.
        assertTrue(texts, texts.contains("Emma Lopez\nStart new session\nTotal session hours\n")
                && texts.contains("Activity Log\nCompetency Categories\nClinical Absence\nSite Evaluation\nMedication Pass Check-off\nClinical Wallet\n"));
        assertEquals("s1", Pref.getPreference(host.current(), "PREFIX_ID", ""));
        // No value in the app's preference file may equal the password, under any key, once the
        // student has signed in.
        assertFalse(host.current().getSharedPreferences("com.calmefen.preferences", 0).getAll().containsValue(PASSWORD));
    }

    /**
     * The screen is tall for the same reason as above: the instructor list is longer still and
     * must be laid out to its last item.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void instructorSignsInToTheInstructorDrawer() throws Exception {
        Host host = Host.launch().login("instructor1@example.com", PASSWORD, true);
        String texts = Start.slide(host, true);
        assertTrue(texts, texts.contains("Helen Carter\nActivity Log\nCompetency Categories\nClinical Absence\nEvaluation\n"
                + "Medication Pass Check-off\nSummative Evaluation\nReports\nSBARR\nLEAP\nChat\nHistory\nMy Account\nSettings"));
        // The instructor drawer must not offer the student's session start.
        assertFalse(texts, texts.contains("Start new session"));
        assertEquals("482913", Pref.getPreference(host.current(), "INSTRUCTOR_CODE", ""));
        // The same check as for the student: the password is kept under no preference key.
        assertFalse(host.current().getSharedPreferences("com.calmefen.preferences", 0).getAll().containsValue(PASSWORD));
    }

    @Test
    public void loginChecksItsInputBeforeAsking() throws Exception {
        Host host = Host.launch();
        host.waitFor(LoginActivity.class);
        // Each row is e-mail, password, expected toast. The last row is well formed (full address,
        // 7 characters) and differs from PASSWORD only in its final letter, so only the
        // credentials themselves are wrong.
        String[][] cases = {{"", PASSWORD, "Please enter an email address"},
                {"student1@example", PASSWORD, "Please enter a valid email address"},
                {"student1@example.com", "", "Please enter a password"},
                {"student1@example.com", "abc12", "Password must be at least 6 characters long"},
                {"student1@example.com", "abc123y", "Invalid e-mail address or password."}};
        for (String[] c : cases) {
            // The same screen is reused for every row; typing replaces both fields, so no case
            // inherits the previous one's input.
            host.type(R.id.editEmail, c[0]).type(R.id.editPwd, c[1]).click(R.id.txtSignIn);
            // Waits until no visible ProgressBar is left in the top window, so a toast that
            // follows a request has appeared before it is read.
            Start.answered(host);
            assertEquals(c[2], Host.toast());
            // Every refusal must leave the user on the login screen.
            assertTrue(host.current() instanceof LoginActivity);
        }
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() throws Exception {
        Host host = Host.launch();
        host.waitFor(LoginActivity.class);
        host.click(R.id.txtForgotPwd);
        ((EditText) Start.dialog(host).findViewById(R.id.editEmail)).setText("student1@example.com");
        // Host.dialog() is the dialog that Start.dialog has just waited for.
        Host.dialog().findViewById(R.id.txtOk).performClick();
        // The answer comes back after a request, so the test waits for any toast before comparing
        // it.
        host.waitFor(() -> Host.toast() != null);
        assertEquals("Password reset instructions have been sent to student1@example.com.", Host.toast());
    }

    @Test
    public void forgotPasswordNeedsAnEmailAndAsksForTheChosenRole() throws Exception {
        Host host = Host.launch();
        host.waitFor(LoginActivity.class);
        host.click(R.id.txtForgotPwd);
        // OK with the e-mail field left empty.
        Start.dialog(host).findViewById(R.id.txtOk).performClick();
        // Read without waiting, so this message must be shown by the time the click returns.
        assertEquals("Please enter an email address", Host.toast());
        // The refusal keeps the dialog open; it is dismissed by hand before the second round.
        assertTrue(Host.dialog().isShowing());
        Host.dialog().dismiss();

        ((RadioButton) host.view(R.id.rdInstructor)).setChecked(true);
        // The role radio is switched before the dialog opens, so the request goes out for the
        // instructor role.
        host.click(R.id.txtForgotPwd);
        ((EditText) Start.dialog(host).findViewById(R.id.editEmail)).setText("student1@example.com");
        Host.dialog().findViewById(R.id.txtOk).performClick();
        // The earlier toast would satisfy a plain non-null wait, so this waits for a different
        // message.
        host.waitFor(() -> !"Please enter an email address".equals(Host.toast()));
        // The address belongs to a student, and the role chosen decides which accounts are
        // searched, so no instructor is found.
        assertEquals("No instructor account uses this e-mail address.", Host.toast());
    }

    @Test
    public void instructorCancelsThenLogsOut() throws Exception {
        Host host = Host.launch().login("instructor2@example.com", PASSWORD, true);
        Start.slide(host, true);
        // The same drawer entry is opened twice: the first confirmation is cancelled, the second
        // accepted.
        host.drawer(12);
        ((AlertDialog) Start.dialog(host)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.settle().drawer(12);
        // After cancelling, the user must still be on the main screen and marked as logged in.
        assertTrue(host.current() instanceof MainActivity && Pref.getIsLoggedIn(host.current()));
        ((AlertDialog) Start.dialog(host)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = host.waitFor(LoginActivity.class);
        assertFalse(Pref.getIsLoggedIn(login));
        // Logging out clears the stored user id as well as the logged-in flag.
        assertEquals("", Pref.getPreference(login, "USER_ID", ""));
    }
}
