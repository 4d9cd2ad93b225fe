package com.calmefen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.ChatActivity;
import com.calmefen.activity.InstructorListActivity;
import com.calmefen.instructor.activity.NewMessageInstructorActivity;
import com.calmefen.instructor.fragment.InstructorListFragment;
import com.calmefen.instructor.fragment.StudentListFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/**
 * What the chat and account tests share: a user's phone (the app started on fresh app data and
 * signed in; the chat tree, like Firebase's, outlives it), ids in the backend's lists, taps on list
 * rows, chats and pictures.
 */
public final class Phone {

    public static final String PASSWORD = "abc123x";

    private Phone() {
    }

    /**
     * The app on a phone of its own, signed in; a student is made paid (in test code alone) and
     * the app started again, as Host.paidStudent does.
     */
    public static Host of(String email, boolean instructor) throws Exception {
        return of(email, PASSWORD, instructor);
    }

    public static Host of(String email, String password, boolean instructor) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.calmefen.preferences", 0).edit().clear().commit();
        return Host.signIn(email, password, instructor);
    }

    /**
     * Taps the view that asks for a picture, picks Gallery or Camera in the dialog, and answers as
     * the phone's gallery or camera app would, with a picture of its own (the user has granted the
     * permissions before); a crop screen that follows is cropped.
     */
    public static void picture(Host host, int viewId, boolean camera) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camera) {
            ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
            IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, filter);
        }
        Activity screen = host.click(viewId).current();
        ListView items = ((AlertDialog) Host.dialog()).getListView();
        items.performItemClick(null, camera ? 1 : 0, camera ? 1 : 0);
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        host.settle();
        File file = camera ? new File(app.getFilesDir(), "practracImages/"
                + ((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment())
                : new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(camera ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(file)));
        host.settle();
        if (host.current() instanceof CropImageActivity) {
            button(host.current().getWindow().getDecorView(), "Crop").performClick();
            host.settle();
        }
    }

    private static View button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The id (under the key) of the record of the list that holds the text. */
    public static String idIn(Map<String, Object> list, String key, String text) {
        for (Object row : (List<?>) list.get("data")) {
            if (row.toString().contains(text)) {
                return (String) ((Map<?, ?>) row).get(key);
            }
        }
        throw new AssertionError("no " + text + " in " + list);
    }

    /** Opens recent chats from the drawer, starts a new message and taps the contact. */
    public static Host startChat(Host host, boolean instructor, boolean studentTab, String name) throws Exception {
        host.drawer(instructor ? 8 : 12).click(R.id.floating_btn);
        RecyclerView list;
        if (instructor) {
            NewMessageInstructorActivity screen = host.waitFor(NewMessageInstructorActivity.class);
            ((ViewPager) host.view(R.id.viewpager)).setCurrentItem(studentTab ? 1 : 0);
            host.settle();
            list = tab(screen, studentTab ? StudentListFragment.class : InstructorListFragment.class);
        } else {
            host.waitFor(InstructorListActivity.class);
            list = host.view(R.id.list);
        }
        Phone.tap(host, list, name).waitFor(ChatActivity.class);
        return host;
    }

    public static RecyclerView tab(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Types the message and taps send; waits until the chat shows it. */
    public static void send(Host host, String text) throws Exception {
        host.type(R.id.edtInput, text).click(R.id.ivSend);
        Phone.row(host, host.view(R.id.list), text);
        assertEquals("", ((TextView) host.view(R.id.edtInput)).getText().toString());
    }

    /** The value at the path of the chat tree, as a listener of the app would get it. */
    public static Object node(Host host, String path) throws Exception {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        host.settle();
        return value[0];
    }

    /** Waits until a row of the list shows the text, then answers that row. */
    public static View row(Host host, RecyclerView list, String text) throws Exception {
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

    /** Taps the row of the list that shows the text. */
    public static Host tap(Host host, RecyclerView list, String text) throws Exception {
        View row = row(host, list, text);
        assertNotNull(text, row);
        row.performClick();
        return host.settle();
    }

    /** The texts of the visible views under the view, one a line. */
    public static String texts(View view) {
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
