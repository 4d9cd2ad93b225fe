/*
 * Checks the main screen for a paid student, an unpaid student and a student whose paid flag is
 * cleared after sign-in. A paid student gets the activity log and a working drawer. An unpaid
 * student is held on the redeem screen: the drawer is locked, the code is refused, and only the
 * subscribe link and logout lead away. The helper shows reads the fragment in content_frame. The
 * helpers unpaidStudent and redeem set up the redeem screen and drive its dialog.
 */
package com.calmefen.start;

import static com.calmefen.start.Start.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.fragment.ActivityLogFragment;
import com.calmefen.fragment.MyAccountFragment;
import com.calmefen.fragment.StudentCodeRedeemFragment;
import com.calmefen.utility.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 and 10: the main screen with its drawer, and the unpaid student's redeem screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * True only when the fragment in content_frame is an instance of the class; with no fragment
     * there, isInstance gives false.
     */
    private static boolean shows(MainActivity main, Class<?> fragment) {
        return fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    /**
     * Signs in student3 and waits in turn for the main screen, the redeem fragment and a stored
     * SUBSCRIPTION_URL, which the subscribe test later compares with the started intent.
     */
    private static Host unpaidStudent() throws Exception {
        Host host = Host.launch().login("student3@example.com", PASSWORD, false);
        MainActivity main = host.waitFor(MainActivity.class);
        host.waitFor(() -> shows(main, StudentCodeRedeemFragment.class));
        // The final waitFor hands back the host, so callers get it once the subscription link is
        // stored.
        return host.waitFor(() -> !Pref.getPreference(main, "SUBSCRIPTION_URL", "").isEmpty());
    }

    /**
     * Opens the redeem dialog, types the code and taps redeem, then only settles; callers that
     * expect an answer from a request add Start.answered themselves.
     */
    private static void redeem(Host host, String code) throws Exception {
        host.click(R.id.txtRedeemCode);
        ((EditText) Start.dialog(host).findViewById(R.id.editCode)).setText(code);
        Host.dialog().findViewById(R.id.txtRedeem).performClick();
        host.settle();
    }

    @Test
    public void paidStudentGetsTheActivityLogAndTheDrawer() throws Exception {
        Host host = Host.paidStudent("student3@example.com", PASSWORD);
        MainActivity main = (MainActivity) host.current();
        // Opening the drawer also yields the screen's texts, which hold both the activity log's
        // tabs and the drawer's hours line.
        String texts = Start.slide(host, true);
        assertTrue(shows(main, ActivityLogFragment.class));
        assertTrue(texts, texts.contains("Activity Log\nOpen Sessions\nCompleted Sessions") && texts.contains("Total session hours\n"));
        host.drawer(13);
        // The drawer is let slide shut before the fragment and title are checked.
        Start.slide(host, false);
        assertTrue(shows(main, MyAccountFragment.class));
        // The title becomes the student's name when My Account is shown.
        assertEquals("Olivia Brooks", main.getTitle().toString());
    }

    @Test
    public void unpaidStudentIsShownTheRedeemScreenAndTheCodeIsRefused() throws Exception {
        Host host = unpaidStudent();
        // The unpaid layout offers only Home and Logout before the subscription notice.
        assertTrue(host.texts(), host.texts().contains("Home\nLogout\nA subscription is needed"));
        redeem(host, "NURSE-4411");
        // The code goes out in a request, so the test waits for its answer before reading the
        // toast.
        Start.answered(host);
        assertEquals("The code NURSE-4411 is not valid.", Host.toast());
        assertTrue(shows((MainActivity) host.current(), StudentCodeRedeemFragment.class));
        // The refused code leaves the user on the redeem screen and not marked as paid.
        assertFalse(Pref.isPaid(host.current()));
    }

    @Test
    public void unpaidStudentCannotLeaveTheRedeemScreenButToSubscribeOrLogOut() throws Exception {
        Host host = unpaidStudent();
        MainActivity main = (MainActivity) host.current();
        // The drawer is locked closed, its panel is gone and its list has no adapter, so no drawer
        // entry can be reached.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, ((DrawerLayout) host.view(R.id.myDrawerLayout)).getDrawerLockMode(GravityCompat.START));
        assertEquals(View.GONE, host.view(R.id.llDrawer).getVisibility());
        assertNull(((ListView) host.view(R.id.lvDrawer)).getAdapter());
        // An empty code is refused with the dialog still open, and the toast is read without
        // waiting for a request.
        redeem(host, "");
        assertEquals("Please enter the code", Host.toast());
        assertTrue(Host.dialog().isShowing());
        Host.dialog().dismiss();

        host.click(R.id.txtClickHere);
        // The subscribe link starts an activity whose data is exactly the URL stored during
        // sign-in.
        assertEquals(Pref.getPreference(main, "SUBSCRIPTION_URL", ""), Start.lastStarted().getDataString());

        // Logout stays reachable from the options menu and still asks for confirmation.
        shadowOf(main).clickMenuItem(R.id.logout);
        ((AlertDialog) Start.dialog(host)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(host.current() instanceof LoginActivity);
        assertFalse(Pref.getIsLoggedIn(host.current()));
    }

    @Test
    public void studentWhosePaidFlagIsGoneCanOnlyLogOutFromTheDrawer() throws Exception {
        Host host = Host.paidStudent("student3@example.com", PASSWORD);
        MainActivity main = (MainActivity) host.current();
        // Only the local flag is changed, after a paid sign-in, so the screen must react to the
        // stored preference alone.
        Pref.setPreference(main, "IS_PAID_STUDENT", "No");
        // Starting a new session from drawer entry 13 must not leave the activity log or replace
        // the activity.
        host.drawer(13).click(R.id.txtStartNewSession);
        assertTrue(shows(main, ActivityLogFragment.class));
        // assertSame proves that the same activity instance is still on top.
        assertSame(main, host.current());
        host.drawer(15);
        // Drawer entry 15 still opens the logout confirmation.
        assertEquals("Are you sure you want to log out?", Start.message(host));
    }
}
