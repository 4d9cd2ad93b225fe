package com.calmefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.main.SplashActivity;
import com.calmefen.model.DrawerOption;
import com.calmefen.rest.ApiClient;
import com.calmefen.utility.Pref;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Does the host's part for the tests and the start, as a phone would: the backend stand-in on
 * loopback (its base URL handed to the app through the setting calmefen.baseUrl), the manifest's
 * FirebaseInitProvider, and the activity manager's part of starting the activities the app starts,
 * handing results back and resuming the one below when the top one finishes.
 */
public final class Host {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    /** Starts the backend stand-in once per JVM (it outlives Robolectric's sandboxes). */
    public static synchronized void startBackend() throws Exception {
        if (System.getProperty("calmefen.baseUrl") != null) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        final Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "backend.Server", "0").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = out.readLine();
        if (line == null || !line.startsWith("backend listening on ")) {
            throw new IllegalStateException("backend did not start: " + line);
        }
        System.setProperty("calmefen.baseUrl",
                "http://127.0.0.1:" + line.substring("backend listening on ".length()).trim() + "/ws1/");
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                    // the backend's log is not needed
                }
            } catch (Exception ignored) {
                // the process has ended
            }
        });
        drain.setDaemon(true);
        drain.start();
    }

    /** What the phone does before the first activity: the backend and the manifest's provider. */
    public static void boot() throws Exception {
        startBackend();
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.calmefen.firebaseinitprovider");
        }
    }

    /** Launches the app from its launcher activity. */
    public static Host launch() throws Exception {
        boot();
        Host host = new Host();
        host.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class), -1);
        return host;
    }

    /** Starts one activity directly, as for a screen that nothing opens. */
    public static Host open(Intent intent) throws Exception {
        boot();
        Host host = new Host();
        host.start(intent, -1);
        return host;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws Exception {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                pop(false);
            }
        } else if (!stack.isEmpty()) {
            top().pause();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private void pop(boolean resumeBelow) {
        ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        ShadowActivity shadow = shadowOf(finished.get());
        finished.pause().stop().destroy();
        if (resumeBelow && !stack.isEmpty()) {
            Activity below = top().get();
            if (requestCode >= 0) {
                shadowOf(below).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            top().resume();
        }
    }

    /** Runs the main looper and the activity manager's part until nothing more happens. */
    public Host settle() throws Exception {
        for (int round = 0; round < 200; round++) {
            awaitNetwork();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals("com.calmefen")) {
                start(next.intent, next.requestCode);
                continue;
            }
            if (!stack.isEmpty() && top().get().isFinishing()) {
                pop(true);
                continue;
            }
            return this;
        }
        throw new IllegalStateException("the app does not settle");
    }

    private static Dispatcher network;

    /** Waits until the app's requests in flight have been answered (their callbacks are posted). */
    private static void awaitNetwork() throws Exception {
        if (network == null) {
            Object handler = Proxy.getInvocationHandler(ApiClient.getInstance().getApiInterface());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            network = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        }
        long end = System.currentTimeMillis() + 10000;
        while (network.runningCallsCount() + network.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
    }

    /** Lets time pass (the looper's clock) and the network answer, until the condition holds. */
    public Host waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            settle();
            if (condition.call()) {
                return this;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + current().getClass().getSimpleName() + ": " + texts());
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Waits until the activity on top is of the given type. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(final Class<T> type) throws Exception {
        waitFor(() -> type.isInstance(current()));
        return (T) current();
    }

    /** Signs in on the login screen as a user would; waits for the screen that follows. */
    public Host login(String email, String password, boolean instructor) throws Exception {
        LoginActivity login = waitFor(LoginActivity.class);
        RadioGroup roles = login.findViewById(R.id.radioGroup);
        ((RadioButton) roles.getChildAt(instructor ? 1 : 0)).setChecked(true);
        type(R.id.editEmail, email);
        type(R.id.editPwd, password);
        click(R.id.txtSignIn);
        return waitFor(() -> !(current() instanceof LoginActivity));
    }

    /** The password of the backend stand-in's seeded users and of the tests' own. */
    public static final String PASSWORD = "abc123x";

    /**
     * Signs a user in from the app's start and waits for the drawer: an instructor, or a student
     * that the test makes paid (paidStudent).
     */
    public static Host signIn(String email, boolean instructor) throws Exception {
        return signIn(email, PASSWORD, instructor);
    }

    public static Host signIn(String email, String password, boolean instructor) throws Exception {
        if (!instructor) {
            return paidStudent(email, password);
        }
        Host host = launch().login(email, password, true);
        final ListView list = host.waitFor(MainActivity.class).findViewById(R.id.lvDrawer);
        return host.waitFor(() -> list.getAdapter() != null);
    }

    /**
     * Signs a student in, makes the student paid (here in test code alone: the app and the backend
     * keep every student unpaid) once the main screen has shown the redeem screen, and launches the
     * app again. Waits for the main screen's drawer.
     */
    public static Host paidStudent(String email, String password) throws Exception {
        Host first = launch().login(email, password, false);
        final MainActivity unpaid = first.waitFor(MainActivity.class);
        first.waitFor(() -> unpaid.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        Pref.setPreference(unpaid, "IS_PAID_STUDENT", "yes");
        final Host host = launch();
        final ListView list = host.waitFor(MainActivity.class).findViewById(R.id.lvDrawer);
        return host.waitFor(() -> list.getAdapter() != null);
    }

    /** Taps the drawer option with the given id (MainActivity's option ids, not positions). */
    public Host drawer(int optionId) throws Exception {
        ListView list = waitFor(MainActivity.class).findViewById(R.id.lvDrawer);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((DrawerOption) list.getAdapter().getItem(i)).getId() == optionId) {
                list.performItemClick(null, i, i);
                return settle();
            }
        }
        throw new AssertionError("no drawer option " + optionId);
    }

    /** Taps the view with the given id on the screen on top. */
    public Host click(int id) throws Exception {
        View view = view(id);
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a tap on " + view);
        }
        return settle();
    }

    /** A pull on the list: the spinner shows and the refresh listener is called (the pull's animation does not run here). */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Types text into the field with the given id. */
    public Host type(int id, String text) {
        ((TextView) view(id)).setText(text);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        View view = current().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + current().getClass().getSimpleName());
        }
        return (T) view;
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog shown, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    /** The texts of the visible views of the screen on top, in layout order. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        if (current() != null) {
            collect(current().getWindow().getDecorView(), out);
        }
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen on top into a PNG file. */
    public void screenshot(File file) throws Exception {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
