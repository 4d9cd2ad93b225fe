package com.calmefen.evaluations;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.LoginActivity;

import java.util.UUID;

/** The steps the tests of this package share, taken on the app's own screens. */
final class Steps {

    private Steps() {
    }

    /** A value no other record holds, so that a test finds its own record. */
    static String unique(String text) {
        return text + " " + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Launches the app and signs in. A student is then made paid in test code and the app is
     * started again, so that its main screen opens with the paid student's drawer.
     */
    static Host signIn(String email, boolean instructor) throws Exception {
        return Host.signIn(email, instructor);
    }

    /** Logs out through the drawer and signs in as another user. */
    static Host switchTo(Host host, int logoutOption, String email, boolean instructor) throws Exception {
        host.drawer(logoutOption);
        press(Dialog.BUTTON_POSITIVE, host);
        host.waitFor(LoginActivity.class);
        return Host.signIn(email, instructor);
    }

    /** The latest dialog, once it shows. */
    static Dialog dialog(Host host) throws Exception {
        host.waitFor(() -> Host.dialog() != null && Host.dialog().isShowing());
        return Host.dialog();
    }

    /** Taps a button of the latest dialog (platform or AppCompat). */
    static void press(int which, Host host) throws Exception {
        Dialog dialog = dialog(host);
        View button = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        host.settle();
    }

    /** Taps the item with the given text in the latest list dialog, once its list has loaded. */
    static void pick(Host host, String text) throws Exception {
        host.waitFor(() -> Host.dialog() instanceof android.app.AlertDialog && Host.dialog().isShowing()
                && position(((android.app.AlertDialog) Host.dialog()).getListView(), text) >= 0);
        ListView items = ((android.app.AlertDialog) Host.dialog()).getListView();
        int position = position(items, text);
        items.performItemClick(null, position, position);
        host.settle();
    }

    private static int position(ListView items, String text) {
        for (int i = 0; i < items.getCount(); i++) {
            if (text.equals(String.valueOf(items.getItemAtPosition(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** The row at the given place of the list R.id.list, once the list holds it. */
    static View row(Host host, int position) throws Exception {
        host.waitFor(() -> {
            RecyclerView list = host.current().findViewById(R.id.list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > position
                    && list.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView list = host.view(R.id.list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The place of the first row of the list R.id.list whose view with the given id shows the text. */
    static int find(Host host, int id, String text) throws Exception {
        row(host, 0);
        RecyclerView list = host.view(R.id.list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            if (text.equals(text(row(host, i), id))) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the clickable part of a list row. */
    static void open(Host host, int position) throws Exception {
        View row = row(host, position);
        View main = row.findViewById(R.id.lnMain);
        assertTrue((main != null ? main : row).performClick());
        host.settle();
    }

    /** The text the view with the given id shows on the screen on top. */
    static String shown(Host host, int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Exports the record on screen by the menu's Export, to the given address. */
    static void export(Host host, String email) throws Exception {
        shadowOf(host.current()).clickMenuItem(R.id.action_export);
        Dialog dialog = dialog(host);
        ((TextView) dialog.findViewById(R.id.editEmail)).setText(email);
        dialog.findViewById(R.id.txt_export).performClick();
        host.settle();
    }

    /** Waits until the screen on top shows each of the texts (list rows appear once laid out). */
    static void shows(Host host, String... texts) throws Exception {
        host.waitFor(() -> {
            String shown = host.texts();
            for (String text : texts) {
                if (!shown.contains(text)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Waits for a toast with the given text. */
    static void toast(Host host, String text) throws Exception {
        host.waitFor(() -> text.equals(Host.toast()));
    }
}
