/*
 * Tests the LEAP lessons for an instructor and a student. Every media player is backed by
 * Robolectric's ShadowMediaPlayer, whose timing `player` fixes before each test. `field` reads the
 * detail activity's private player and controller, so the tests can check the audio source, the
 * player state and the play button. A further test makes preparation hang and then fail, and
 * checks that the progress dialog closes.
 */
package com.calmefen.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.InformationLEAPActivity;
import com.calmefen.activity.LEAPDetailActivity;
import com.calmefen.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/** Jobs 49 and 50: LEAP lessons listed, read about, played, and marked complete. */
@RunWith(RobolectricTestRunner.class)
public class LeapJobsTest {

    /**
     * Looks the field up only on the object's runtime class, so a field inherited from a
     * superclass throws NoSuchFieldException. The cast to T is unchecked and fails only where the
     * result is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The host's part of the player: every source plays for 2 s, ready 300 ms after it is asked. */
    @Before
    public void player() {
        // MediaInfo takes the duration and then the preparation delay, both in milliseconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 300));
    }

    /** Job 49: the instructor lists the lessons, reads the information and plays one from the backend. */
    @Test
    public void browseAndListen() throws Exception {
        Host host = Screens.signIn("instructor3@example.com", true);
        host.drawer(14);
        assertEquals("Hand Hygiene Essentials", Screens.rowTexts(host, R.id.list).get(0));
        shadowOf(host.current()).clickMenuItem(R.id.action_info);
        host.waitFor(InformationLEAPActivity.class);
        assertTrue(host.texts(), host.texts().contains("L = Learning the topic"));
        host.current().finish();
        host.waitFor(MainActivity.class);
        Screens.tapRow(host, R.id.list, "Safe Medication Administration");
        LEAPDetailActivity detail = host.waitFor(LEAPDetailActivity.class);
        assertTrue(host.texts(), host.texts().contains("Safe Medication Administration\nThe rights of medication administration"));

        // Builds the lesson's audio URL from the calmefen.baseUrl property by replacing its
        // trailing "/ws1/" with the file path. The property must be set and end that way for the
        // URL to point at the file.
        String audio = System.getProperty("calmefen.baseUrl").replaceFirst("/ws1/$", "/files/leap-2.wav");
        HttpURLConnection served = (HttpURLConnection) new URL(audio).openConnection();
        // Confirms the backend serves the file as audio/wav before checking the player was handed
        // the same URL.
        assertEquals("audio/wav", served.getContentType());
        served.disconnect();
        MediaPlayer player = field(detail, "mediaPlayer");
        assertEquals(DataSource.toDataSource(audio), shadowOf(player).getDataSource());
        // The player is still preparing right after the activity opens. The 300 ms delay set in
        // `player` must pass before it is ready.
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState());
        host.waitFor(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.PREPARED);
        MediaController controller = field(detail, "mediaController");
        // The media controller's play and pause button carries the framework id "pause", found by
        // name at run time.
        View play = controller.findViewById(detail.getResources().getIdentifier("pause", "id", "android"));
        host.waitFor(() -> controller.isShowing() && play.isEnabled());
        play.performClick();
        host.settle();
        assertTrue(player.isPlaying());
    }

    /** Job 50: the student marks a lesson complete; the list shows it ticked. */
    @Test
    public void markComplete() throws Exception {
        Host host = Screens.signIn(Backend.newStudent("Listener", "1"), false);
        // A student's LEAP list sits at drawer entry 17, while the instructor's is at 14.
        host.drawer(17);
        RecyclerView list = Screens.rows(host, R.id.list);
        // A fresh student has completed nothing, so the tick is hidden at first.
        assertEquals(View.GONE, Screens.row(host, list, "Therapeutic Communication").findViewById(R.id.ivCompleted).getVisibility());
        Screens.tapRow(host, list, "Therapeutic Communication");
        host.waitFor(LEAPDetailActivity.class);
        host.click(R.id.txtMarkComplete);
        ((androidx.appcompat.app.AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.toast(host, "\"Therapeutic Communication\" is marked as complete.");
        host.waitFor(MainActivity.class);
        // Queries the same list again until the tick appears, since the list refreshes after
        // returning to MainActivity.
        host.waitFor(() -> Screens.row(host, list, "Therapeutic Communication").findViewById(R.id.ivCompleted).getVisibility() == View.VISIBLE);
    }

    /** Job 49: a lesson whose audio fails to prepare lets go of the progress dialog. */
    @Test
    public void audioThatFailsToPrepareClosesTheProgress() throws Exception {
        // A preparation delay of -1 keeps preparation from finishing on its own, so only the error
        // below ends it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, -1));
        Host host = Screens.signIn("instructor3@example.com", true);
        host.drawer(14);
        Screens.tapRow(host, R.id.list, "Safe Medication Administration");
        MediaPlayer player = field(host.waitFor(LEAPDetailActivity.class), "mediaPlayer");
        assertTrue(Host.dialog().isShowing());
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        host.settle();
        assertFalse("the progress dialog stays up", Host.dialog().isShowing());
    }
}
