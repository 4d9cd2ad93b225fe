/*
 * Robolectric tests of app launch: what the splash shows and where it routes each user, and how it
 * answers the version the server reports as latest (3.2). installed changes the version name the
 * package manager reports for the app, so each launch after it compares that name with the
 * server's versions. relaunched signs in on one launch, launches again to see where the splash
 * goes, then logs out so the next call starts signed out. One test swaps the app's static API
 * client for one aimed at a closed port and restores it afterwards.
 */
package com.calmefen.start;

import static com.calmefen.start.Start.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calmefen.Host;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.TermsAndConditionActivity;
import com.calmefen.main.SplashActivity;
import com.calmefen.rest.ApiClient;
import com.calmefen.utility.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;

/** Jobs 1 and 2: the splash's routing and the version check. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The app as installed on the phone carries this version name. */
    private static void installed(String versionName) {
        // Must run before Host.launch, since the app reads this version name as it starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.calmefen").versionName = versionName;
    }

    /**
     * With nothing changed, the installed version matches the latest, and the splash stores the
     * API key it fetched before it opens login.
     */
    @Test
    public void launchWithNoUserShowsTheVersionFetchesTheKeyAndOpensLogin() throws Exception {
        Host host = Host.launch();
        assertTrue(host.texts(), host.texts().contains("Version 3.2 (30)"));
        LoginActivity login = host.waitFor(LoginActivity.class);
        assertFalse(Pref.getPreference(login, "X_API_KEY", "").isEmpty());
    }

    /** A first launch while the server is out of reach says so and stays on the splash. */
    @Test
    public void launchWithNoUserAndNoServerSaysSo() throws Exception {
        // A first launch that reaches the server makes the app's client, which the host waits on.
        Host.launch().waitFor(LoginActivity.class);
        // The static client built by the launch above is kept, to be put back in the finally
        // block.
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object reachable = instance.get(null);
        String url = System.getProperty("calmefen.baseUrl");
        int port;
        // The port is bound and then released at once, so nothing is listening on it for the
        // client built next.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("calmefen.baseUrl", "http://localhost:" + port + "/ws1/");
        instance.set(null, null);
        // The client made here keeps the closed port, and the property is restored at once so the
        // other steps still reach the backend.
        ApiClient.getInstance();
        System.setProperty("calmefen.baseUrl", url);
        try {
            Host host = Host.launch();
            host.waitFor(() -> Host.toast() != null);
            assertTrue(host.current() instanceof SplashActivity);
        } finally {
            // Putting back the reachable client keeps later tests in this JVM from inheriting the
            // dead one.
            instance.set(null, reachable);
        }
    }

    @Test
    public void olderVersionIsOfferedTheUpdateWhichOpensTheStore() throws Exception {
        // 3.1 is older than the latest but not below the minimum, so the update is offered, not
        // forced.
        installed("3.1");
        Host host = Host.launch();
        host.waitFor(LoginActivity.class);
        assertEquals("Version 3.2 is available. Would you like to update?", Start.message(host));
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.settle();
        assertEquals("market://details?id=com.calmefen", Start.lastStarted().getDataString());
    }

    @Test
    public void versionBelowTheMinimumForcesTheUpdateAndTheLatestAsksNothing() throws Exception {
        Host latest = Host.launch();
        latest.waitFor(LoginActivity.class);
        Start.answered(latest);
        assertNull(Host.dialog());

        // 2.9 is below the minimum, so the update is forced: the positive button that would
        // dismiss the dialog is hidden.
        installed("2.9");
        Host host = Host.launch();
        host.waitFor(LoginActivity.class);
        assertEquals("This version is no longer supported. Please update to version 3.2.", Start.message(host));
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    /** Signs in on a first launch, then launches the app again; answers the screen the splash opened, logged out. */
    private static <T extends Activity> T relaunched(String email, boolean instructor, Class<T> screen) throws Exception {
        Host.launch().login(email, PASSWORD, instructor);
        T shown = Host.launch().waitFor(screen);
        Pref.logout(shown);
        return shown;
    }

    @Test
    public void splashRoutesEachSignedInUser() throws Exception {
        // MainActivity is opened with From 0 for a student and 1 for an instructor; -1 would mean
        // the extra was missing. A new student is sent to the terms first, with fromLogin set.
        assertEquals(0, relaunched("student1@example.com", false, MainActivity.class).getIntent().getIntExtra("From", -1));
        assertTrue(relaunched(Start.newStudent(), false, TermsAndConditionActivity.class).getIntent().getBooleanExtra("fromLogin", false));
        assertEquals(1, relaunched("instructor1@example.com", true, MainActivity.class).getIntent().getIntExtra("From", -1));
    }

    /** Job 1: the user leaves the splash within its second; no screen opens after it. */
    @Test
    public void leavingTheSplashWithinItsDelayOpensNothing() throws Exception {
        Host host = Host.launch();
        host.current().onBackPressed();
        host.settle();
        // Two seconds of idle time passes the splash's delay; a null current screen then means
        // nothing opened after back was pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(host.settle().current());
    }
}
