package com.calmefen.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.RatingActivity;
import com.calmefen.activity.SignActivity;
import com.calmefen.activity.TagListActivity;
import com.calmefen.utility.PaintView;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * What the session tests share: records made straight on the backend stand-in (as the same users
 * would have left them on earlier visits), the paid student's start, and taps on lists and dialogs.
 * Students are new ones of school 2, whose only instructor is instructor3 (code 160458).
 */
final class Steps {

    static final String INSTRUCTOR = "instructor3@example.com";

    private Steps() {
    }

    // ---- the backend stand-in

    /** A small PNG, sent as the signature of the sessions made here. */
    private static final String SIGNATURE = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAECAAAAACWpiEsAAAAFElEQVR42mNg+P8fjGA0gskA4wMAe7YU7Ni9AEQAAAAASUVORK5CYII=";

    /**
     * Posts the fields as a multipart form (vDigitalSignatureImage as the signature file, which a
     * form-urlencoded post cannot carry); answers the JSON.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> multipart(String token, String path, String... fields) throws Exception {
        Host.startBackend();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("calmefen.baseUrl") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=steps");
        if (token != null) {
            c.setRequestProperty("ACCESS-TOKEN", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            for (int k = 0; k + 1 < fields.length; k += 2) {
                boolean file = fields[k].equals("vDigitalSignatureImage");
                out.write(("--steps\r\nContent-Disposition: form-data; name=\"" + fields[k] + "\""
                        + (file ? "; filename=\"signature.png\"" : "") + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(file ? Base64.getDecoder().decode(SIGNATURE) : fields[k + 1].getBytes(StandardCharsets.UTF_8));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write("--steps--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            Map<String, Object> answer = new Gson().fromJson(in, Map.class);
            assertEquals(path + ": " + answer.get("message"), "1", answer.get("success"));
            return answer;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Map<String, Object> answer) {
        Object data = answer.get("data");
        return (Map<String, Object>) (data instanceof List ? ((List<?>) data).get(0) : data);
    }

    /**
     * Starts a session of the student with instructor3 at Riverside Care Center, the given days
     * ago at 08:00, with the given skills as "skillId:roleId:note"; answers its id.
     */
    static String session(String token, int daysAgo, String... skills) throws Exception {
        StringBuilder data = new StringBuilder("[");
        for (String skill : skills) {
            String[] part = skill.split(":", 3);
            data.append(data.length() > 1 ? "," : "").append("{\"iSkillID\":\"").append(part[0]).append("\",\"iRoleID\":\"")
                    .append(part[1]).append("\",\"tRoleNote\":\"").append(part[2]).append("\"}");
        }
        return (String) data(multipart(token, "user/create_session_with_agent", "iHospitalID", "3", "iTypeID", "5",
                "iInstructorID", "3", "dtStartTime", day(daysAgo) + " 08:00:00", "tSessionData", data.append(']').toString(),
                "vTimeZone", "UTC", "vDigitalSignatureImage", "")).get("iSessionID");
    }

    /** The student ends the session at 14:30 of the day it started. */
    static void end(String token, String sessionId, int daysAgo) throws Exception {
        Backend.post(token, "user/end_session", "iSessionID", sessionId, "dtEndTime", day(daysAgo) + " 14:30", "eEndBy", "Student");
    }

    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /** The day as the lists show it, e.g. "Mar 04, 2025". */
    static String display(int daysAgo) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    // ---- the app

    /** Launches the app and signs in; a student is then made paid here, in test code alone. */
    static Host signIn(String email, boolean instructor) throws Exception {
        return Host.signIn(email, instructor);
    }

    /** The view with the id in the shown fragment of the given type, or in a page of a shown fragment. */
    @SuppressWarnings("unchecked")
    static <T extends View> T in(Host host, Class<? extends Fragment> type, int id) {
        List<Fragment> shown = new ArrayList<>(((FragmentActivity) host.current()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).isAdded()) {
                shown.addAll(shown.get(i).getChildFragmentManager().getFragments());
            }
        }
        for (Fragment f : shown) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) {
                return (T) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until a row of the list shows the text, then answers that row. */
    static View row(Host host, RecyclerView list, String text) throws Exception {
        final View[] found = new View[1];
        host.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the row of the list that shows the text, on its view with the id (or the row itself). */
    static void tap(Host host, RecyclerView list, String text, int id) throws Exception {
        View row = row(host, list, text);
        View target = row.getId() == id ? row : row.findViewById(id);
        assertNotNull(text, target);
        target.performClick();
        host.settle();
    }

    /** Picks the item of the list dialog on top. */
    static void pick(Host host, String item) throws Exception {
        host.waitFor(() -> Host.dialog() instanceof AlertDialog && Host.dialog().isShowing()
                && ((AlertDialog) Host.dialog()).getListView() != null);
        ListView items = ((AlertDialog) Host.dialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(item)) {
                items.performItemClick(null, i, i);
                host.settle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the list");
    }

    /** Taps the view with the id in the dialog on top. */
    static void inDialog(Host host, int id) throws Exception {
        Dialog dialog = Host.dialog();
        dialog.findViewById(id).performClick();
        host.settle();
    }

    /** Types the instructor's six-digit code into the code dialog and taps Submit. */
    static void code(Host host, String code) throws Exception {
        int[] boxes = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
        for (int i = 0; i < 6; i++) {
            ((TextView) Host.dialog().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        inDialog(host, R.id.txt_Submit);
    }

    /** Waits until no request of the screen on top is pending (its spinner is gone). */
    static Host answered(Host host) throws Exception {
        return host.waitFor(() -> {
            ProgressBar spinner = first(host.current().getWindow().getDecorView(), ProgressBar.class);
            return spinner == null || spinner.getVisibility() != View.VISIBLE;
        });
    }

    /**
     * On the rating screen: the tags ticked on the tag list, then a Detail choice or a Number
     * digit, the comment, Submit and the confirmation.
     */
    static void rate(Host host, String choice, String comment, String... tags) throws Exception {
        answered(host);
        host.click(R.id.addTags).waitFor(TagListActivity.class);
        for (String tag : tags) {
            tap(host, host.view(R.id.list), tag, R.id.lnMain);
        }
        host.current().onBackPressed();
        host.settle().waitFor(RatingActivity.class);
        if (choice.matches("[1-5]")) {
            host.view(R.id.rd_NumberRating).performClick();
            host.click(new int[]{R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5}[choice.charAt(0) - '1']);
        } else {
            RadioGroup choices = host.view(R.id.radioGroup);
            for (int i = 0; i < choices.getChildCount(); i++) {
                if (((RadioButton) choices.getChildAt(i)).getText().toString().equals(choice)) {
                    choices.getChildAt(i).performClick();
                }
            }
        }
        host.type(R.id.editComments, comment).click(R.id.txt_Submit);
        inDialog(host, R.id.txt_Submit);
    }

    /** Waits until the backend holds the rating of the session's skill (the app sends it as it closes). */
    static void rated(String token, String sessionId, String skill) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            for (Object k : (List<?>) data(Backend.post(token, "user/get_session_detail", "iSessionID", sessionId)).get("skillList")) {
                if (skill.equals(((Map<?, ?>) k).get("iSkillID")) && "Yes".equals(((Map<?, ?>) k).get("ratingStatus"))) {
                    return;
                }
            }
        }
        throw new AssertionError("skill " + skill + " of session " + sessionId + " is not rated");
    }

    /** The first text field in the dialog. */
    static EditText field(Dialog dialog) {
        return first(dialog.getWindow().getDecorView(), EditText.class);
    }

    /** The image the dialog shows as its content. */
    static ImageView image(Dialog dialog) {
        return first(dialog.findViewById(R.id.custom), ImageView.class);
    }

    /** Draws a stroke on the signature screen and saves it. */
    static void sign(Host host) throws Exception {
        View screen = host.waitFor(SignActivity.class).getWindow().getDecorView();
        View pad = first(screen, PaintView.class);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 40, 0));
        find(screen, v -> v instanceof TextView && "Save".contentEquals(((TextView) v).getText())).performClick();
        host.settle();
    }

    /** Types into the search box of the screen's toolbar. */
    static void search(Host host, String text) {
        ((SearchView) menu(host).findItem(R.id.action_search).getActionView()).setQuery(text, false);
    }

    /** The menu of the screen's toolbar. */
    static Menu menu(Host host) {
        return first(host.current().getWindow().getDecorView(), Toolbar.class).getMenu();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the visible views under the view, one a line. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
