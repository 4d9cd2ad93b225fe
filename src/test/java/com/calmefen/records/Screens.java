package com.calmefen.records;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Host;
import com.calmefen.R;

import java.util.Calendar;

/** The steps the records' tests share: signing in, list dialogs, date pickers and list rows. */
final class Screens {

    private Screens() {
    }

    /** Launches the app and signs in; a student is made paid by the host, in test code alone. */
    static Host signIn(String email, boolean instructor) throws Exception {
        return Host.signIn(email, instructor);
    }

    /** Waits for a list dialog and taps its entry with the given text. */
    static void pick(Host host, String text) throws Exception {
        tap(host, text);
        host.settle();
    }

    /** Waits for a list dialog and taps its entry with the given text, leaving what follows undone. */
    static void tap(Host host, String text) throws Exception {
        host.waitFor(() -> Host.dialog() != null && Host.dialog().isShowing() && list(Host.dialog()) != null);
        ListView list = list(Host.dialog());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    private static ListView list(Dialog dialog) {
        if (dialog instanceof android.app.AlertDialog) {
            return ((android.app.AlertDialog) dialog).getListView();
        }
        return dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : null;
    }

    /** Sets the date picker on top to the day and taps OK. */
    static void date(Host host, Calendar day) throws Exception {
        DatePickerDialog picker = (DatePickerDialog) Host.dialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    static Calendar daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** Fills the e-mail of the export dialog on top and taps Export. */
    static void export(Host host, String email) throws Exception {
        Dialog dialog = Host.dialog();
        ((TextView) dialog.findViewById(R.id.editEmail)).setText(email);
        dialog.findViewById(R.id.txt_export).performClick();
        host.settle();
    }

    /** Waits until a row of the list on top shows the text, scrolling down as a user would; returns that row. */
    static View row(Host host, int listId, String text) throws Exception {
        host.waitFor(() -> {
            RecyclerView list = host.view(listId);
            if (find(list, text) == null && list.getChildCount() > 0) {
                list.scrollToPosition(list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) + 1);
            }
            return find(list, text) != null;
        });
        return find(host.view(listId), text);
    }

    /** The row of the list that shows the text, among those laid out; or null. */
    static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of a view and the views in it. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps an item of the options menu of the screen on top. */
    static void menu(Host host, int id) throws Exception {
        shadowOf(host.current()).clickMenuItem(id);
        host.settle();
    }
}
