package com.calmefen.reports;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Host;
import com.calmefen.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** What a user does on the screens of these jobs: sign in, pick dates and list items, tap rows. */
final class Screens {

    private Screens() {
    }

    /**
     * Launches the app and signs in. A student is then made paid here, in test code, as the drawer
     * needs, and opens the app again.
     */
    static Host signIn(String email, boolean instructor) throws Exception {
        return Host.signIn(email, instructor);
    }

    /** Taps the date field and sets the day the given number of days before today in its picker. */
    static void pickDate(Host host, int field, int daysAgo) throws Exception {
        host.click(field);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        DatePickerDialog dialog = (DatePickerDialog) Host.dialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** Taps the field that opens a list dialog (loaded from the backend) and picks the given item. */
    static void pickItem(Host host, int field, String item) throws Exception {
        Dialog before = Host.dialog();
        host.click(field);
        host.waitFor(() -> Host.dialog() != before && Host.dialog() instanceof android.app.AlertDialog && Host.dialog().isShowing());
        ListView list = ((android.app.AlertDialog) Host.dialog()).getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.equals(String.valueOf(adapter.getItem(i)))) {
                list.performItemClick(list, i, i);
                host.settle();
                return;
            }
        }
        throw new AssertionError("no item " + item + " in the list");
    }

    /** Waits until the list with the given id shows rows; answers it. */
    static RecyclerView rows(Host host, int id) throws Exception {
        return rows(host, (RecyclerView) host.view(id));
    }

    static RecyclerView rows(Host host, RecyclerView list) throws Exception {
        host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /**
     * Taps the row of the list with the given id that shows the text, scrolling down (and so paging)
     * until it comes.
     */
    static void tapRow(Host host, int id, String text) throws Exception {
        tapRow(host, (RecyclerView) host.view(id), text);
    }

    static void tapRow(Host host, RecyclerView list, String text) throws Exception {
        row(host, list, text).performClick();
        host.settle();
    }

    /** The row of the list that shows the text, scrolling down (and so paging) until it comes. */
    static View row(Host host, RecyclerView list, String text) throws Exception {
        rows(host, list);
        for (int i = 0; ; i++) {
            final int next = i;
            host.waitFor(() -> list.getAdapter().getItemCount() > next);
            View row = row(host, list, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
    }

    /** The texts of every row of the list with the given id, one string a row. */
    static List<String> rowTexts(Host host, int id) throws Exception {
        RecyclerView list = rows(host, id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(texts(row(host, list, i)).trim());
        }
        return out;
    }

    private static View row(Host host, RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Opens the screen's Export menu, types the address and taps Export. */
    static void export(Host host, String email) throws Exception {
        shadowOf(host.current()).clickMenuItem(R.id.action_export);
        host.settle();
        Dialog dialog = Host.dialog();
        ((TextView) dialog.findViewById(R.id.editEmail)).setText(email);
        dialog.findViewById(R.id.txt_export).performClick();
        host.settle();
    }

    /** Waits for a toast that holds the given text. */
    static void toast(Host host, String text) throws Exception {
        host.waitFor(() -> Host.toast() != null && Host.toast().contains(text));
    }
}
