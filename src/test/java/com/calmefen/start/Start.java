package com.calmefen.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.MainActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** What the start tests share: new students on the backend stand-in, and taps on dialogs and screens. */
final class Start {

    static final String PASSWORD = "abc123x";

    private Start() {
    }

    /** A new student of school 1, registered straight on the backend: terms not yet accepted. Answers the e-mail. */
    static String newStudent() throws Exception {
        Host.startBackend();
        String email = "start" + System.nanoTime() + "@example.com";
        String form = "vFirstName=Ada&vLastName=Byrne&vPassword=" + PASSWORD + "&vPhone=5550100999&vStudentID=NF-9"
                + "&iSchoolID=1&iProgramID=1&vZip=10001&vEmail=" + URLEncoder.encode(email, "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("calmefen.baseUrl") + "admin/student_registration").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            String answer = in.useDelimiter("\\A").next();
            assertTrue(answer, answer.contains("\"success\":\"1\""));
        }
        return email;
    }

    /** Waits until no request of the screen on top is pending (its spinner is gone). */
    static Host answered(Host host) throws Exception {
        return host.waitFor(() -> !busy(host.current().getWindow().getDecorView()));
    }

    private static boolean busy(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (busy(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for a dialog to show and answers it. */
    static Dialog dialog(Host host) throws Exception {
        host.waitFor(() -> Host.dialog() != null && Host.dialog().isShowing());
        return Host.dialog();
    }

    /** The message of the dialog that shows. */
    static String message(Host host) throws Exception {
        return ((TextView) dialog(host).findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks the item of the list dialog that shows, as a tap would (the listener runs at once). */
    static void pick(Host host, int which) throws Exception {
        list(dialog(host)).performItemClick(null, which, which);
    }

    static ListView list(Dialog dialog) {
        return dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
    }

    /** Taps the view that shows the text on the screen on top (views with no id, such as the crop screen's). */
    static Host tap(Host host, String text) throws Exception {
        View view = find(host.current().getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" on " + host.texts(), view != null && view.performClick());
        return host.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last intent the app started, such as one for the browser or the store. */
    static Intent lastStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Lets the main screen's drawer slide, drawing the screen's frames as the phone's display
     * does, until it is open or closed; answers the texts then on screen.
     */
    static String slide(Host host, boolean open) throws Exception {
        MainActivity main = host.waitFor(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.myDrawerLayout);
        View screen = main.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        host.waitFor(() -> {
            screen.draw(new Canvas(frame));
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
        return host.texts();
    }

    /**
     * On a phone, Play services registers the app for pushes soon after its first start, and the
     * Firebase library keeps the token in its store; the host has no Play services, so the test
     * puts a token in that store (a static of the library, made once per test JVM).
     */
    static void registerForPushes() throws Exception {
        Host.boot();
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            return;
        }
        String key = "|T|" + FirebaseApp.getInstance().getOptions().getGcmSenderId() + "|*";
        String token = "{\"token\":\"device-" + System.nanoTime() + "\",\"appVersion\":\"30\",\"timestamp\":" + System.currentTimeMillis() + "}";
        for (Field store : FirebaseInstanceId.class.getDeclaredFields()) {
            for (Field prefs : store.getType().getDeclaredFields()) {
                if (Modifier.isStatic(store.getModifiers()) && prefs.getType() == SharedPreferences.class) {
                    store.setAccessible(true);
                    prefs.setAccessible(true);
                    ((SharedPreferences) prefs.get(store.get(null))).edit().putString(key, token).commit();
                }
            }
        }
    }
}
