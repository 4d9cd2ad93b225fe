/*
 * Robolectric tests drive the student's wallet screen through its add and edit dialog, feeding the
 * app fake camera and gallery results, passing each photo through the cropper, and checking
 * toasts, list rows and the full-screen image. The tests and helpers share the `wallet` field. A
 * click that opens a dialog must be followed by assigning `Host.dialog()` to it before `save`,
 * `choose` or `date` act on it. Each photo is a solid-colour PNG written by `image`, so
 * `assertColour` can later confirm which photo the app is showing by sampling a single pixel.
 */
package com.calmefen.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.FullScreenImageActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.model.WalletListModel;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Jobs 30 to 34: the student's clinical wallet, documents kept as photos with an expiry date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    /**
     * The drawer entry passed to `host.drawer` to open the wallet screen.
     */
    private static final int WALLET = 5;

    /** The add or edit dialog shown last. */
    private Dialog wallet;

    /**
     * Runs before each test. It grants the camera and storage permissions up front and registers
     * an activity for ACTION_IMAGE_CAPTURE, because Robolectric's package manager starts with none
     * and the camera intent would otherwise resolve to nothing.
     */
    @Before
    public void cameraAndStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @Test
    public void studentAddsEntryWithCameraPhoto() throws Exception {
        Host host = Screens.signIn("student1@example.com", false);
        host.drawer(WALLET);
        host.click(R.id.floating_btn);
        wallet = Host.dialog();
        // The first save of an empty dialog reports the missing image. The later saves show the
        // checks run in the order image, title, expiry date, and each toast names only the first
        // missing field.
        save(host);
        assertEquals("Please add an image", Host.toast());
        Intent capture = choose(host, "Camera");
        // The camera intent asks for output into a content URI of the app's file provider rather
        // than returning data.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.calmefen.fileprovider", output.getAuthority());
        // Acts as the camera by writing a green PNG where the app will read it, assuming the URI's
        // last path segment names a file in practracImages under the app's files dir.
        image(new File(new File(host.current().getFilesDir(), "practracImages"), output.getLastPathSegment()), 0xFF2E7D32);
        // The result carries no data intent, since the photo already sits at the EXTRA_OUTPUT
        // location.
        answer(host, capture, null);
        crop(host);
        save(host);
        assertEquals("Please enter a title", Host.toast());
        ((TextView) wallet.findViewById(R.id.editTitle)).setText("CPR card");
        save(host);
        assertEquals("Please select an expiration date", Host.toast());
        wallet.findViewById(R.id.txtExpirationDate).performClick();
        // Two hundred days ahead, well past the one-week minimum the picker enforces.
        Screens.date(host, Screens.daysFromToday(200));
        save(host);
        // Validation toasts are read right after `save` settles, but the success toast is waited
        // for.
        host.waitFor(() -> "The document has been added to your wallet.".equals(Host.toast()));
        Screens.row(host, R.id.list, "CPR card");
    }

    @Test
    public void studentViewsEntryFullScreen() throws Exception {
        Host host = Screens.signIn("student3@example.com", false);
        host.drawer(WALLET);
        add(host, "Immunisation record", 0xFFC62828);
        Screens.row(host, R.id.list, "Immunisation record").performClick();
        // The full-screen activity takes the entry's title as its window title.
        FullScreenImageActivity full = host.waitFor(FullScreenImageActivity.class);
        assertEquals("Immunisation record", full.getTitle().toString());
        // Waits until the image view has a drawable, because `assertColour` casts it and reads its
        // bitmap.
        host.waitFor(() -> ((ImageView) host.view(R.id.imgFull)).getDrawable() != null);
        assertColour(0xFFC62828, host.view(R.id.imgFull));
    }

    @Test
    public void studentEditsEntryWithAndWithoutNewImage() throws Exception {
        Host host = Screens.signIn("student1@example.com", false);
        host.drawer(WALLET);
        add(host, "Licence scan", 0xFF1565C0);
        // The first edit changes only the title and keeps the existing image.
        option(host, "Licence scan", "Edit");
        assertEquals("Licence scan", ((TextView) wallet.findViewById(R.id.editTitle)).getText().toString());
        ((TextView) wallet.findViewById(R.id.editTitle)).setText("Licence scan, renewed");
        save(host);
        host.waitFor(() -> "Your wallet entry has been updated.".equals(Host.toast()));
        Screens.row(host, R.id.list, "Licence scan, renewed");

        option(host, "Licence scan, renewed", "Edit");
        // The second edit swaps in a yellow photo, and the later colour check proves the new image
        // was stored.
        pick(host, 0xFFF9A825);
        // The first edit left the identical "updated" toast, so without the reset the wait below
        // could pass on that old toast.
        ShadowToast.reset();
        save(host);
        host.waitFor(() -> "Your wallet entry has been updated.".equals(Host.toast()));
        Screens.row(host, R.id.list, "Licence scan, renewed").performClick();
        host.waitFor(FullScreenImageActivity.class);
        host.waitFor(() -> ((ImageView) host.view(R.id.imgFull)).getDrawable() != null);
        assertColour(0xFFF9A825, host.view(R.id.imgFull));
    }

    @Test
    public void studentDeletesEntry() throws Exception {
        Host host = Screens.signIn("student3@example.com", false);
        host.drawer(WALLET);
        add(host, "Old badge photo", 0xFF6A1B9A);
        option(host, "Old badge photo", "Delete");
        host.waitFor(() -> "The wallet entry has been deleted.".equals(Host.toast()));
        // `Screens.find` yields null once no row carries the title.
        assertNull(Screens.find(host.view(R.id.list), "Old badge photo"));
    }

    @Test
    public void studentExportsEntryByEmail() throws Exception {
        Host host = Screens.signIn("student1@example.com", false);
        host.drawer(WALLET);
        add(host, "TB test result", 0xFF00838F);
        option(host, "TB test result", "Export");
        // Tries an empty address, then a malformed one, then a valid one. The toast for each shows
        // how the export dialog validates.
        Screens.export(host, "");
        assertEquals("Please enter an email address", Host.toast());
        Screens.export(host, "emma.lopez@");
        assertEquals("Please enter a valid email address", Host.toast());
        Screens.export(host, "emma.lopez@example.org");
        host.waitFor(() -> "Clinical wallet document \"TB test result\" has been sent to emma.lopez@example.org.".equals(Host.toast()));
    }

    @Test
    public void expiryDateIsAWeekAwayAtTheEarliestAndAnExpiredEntryNeedsANewOne() throws Exception {
        Host host = Screens.signIn("student3@example.com", false);
        host.drawer(WALLET);
        host.click(R.id.floating_btn);
        wallet = Host.dialog();
        wallet.findViewById(R.id.txtExpirationDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) Host.dialog();
        Calendar week = Screens.daysFromToday(7);
        // Both dates go through `day`, so the minimum date is compared to the calendar day and the
        // time of day is ignored.
        assertEquals(day(week), day(picker.getDatePicker().getMinDate()));
        // Accepting the picker unchanged must put exactly the date a week away into the field, as
        // the next assertion checks.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(day(week), date());
        wallet.findViewById(R.id.ivCancel).performClick();

        add(host, "Background check", 0xFF4E342E);
        // Uses `tap` rather than `option` so nothing settles between the tap and the change below.
        tap(host, "Background check", "Edit");
        // The model object of the last broadcast is marked expired before the app settles.
        // Whatever reads that extra afterwards builds the dialog for an expired entry.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // By the time the student edits it, the entry's date has passed.
        ((WalletListModel.WalletDetails) sent.get(sent.size() - 1).getSerializableExtra("model")).isExpired = "Yes";
        host.settle();
        wallet = Host.dialog();
        // For an expired entry the date field shows this message instead of a date, and saving
        // demands a new date.
        assertEquals("This item has expired", date());
        save(host);
        assertEquals("Please select an expiration date", Host.toast());
        wallet.findViewById(R.id.txtExpirationDate).performClick();
        Screens.date(host, Screens.daysFromToday(30));
        save(host);
        host.waitFor(() -> "Your wallet entry has been updated.".equals(Host.toast()));
    }

    /** Adds an entry with a gallery photo of one colour, a title and an expiry date a month away. */
    private void add(Host host, String title, int colour) throws Exception {
        host.click(R.id.floating_btn);
        wallet = Host.dialog();
        pick(host, colour);
        ((TextView) wallet.findViewById(R.id.editTitle)).setText(title);
        wallet.findViewById(R.id.txtExpirationDate).performClick();
        Screens.date(host, Screens.daysFromToday(30));
        save(host);
        // Finding the row by its title confirms the save reached the list before the caller acts
        // on the entry.
        Screens.row(host, R.id.list, title);
    }

    /** In the wallet dialog on top: the image, Gallery, a photo of one colour, Crop. */
    private void pick(Host host, int colour) throws Exception {
        // A nanoTime suffix gives every pick its own file, so the second pick in the edit test
        // never reuses the first photo.
        File photo = image(new File(host.current().getCacheDir(), "gallery_" + System.nanoTime() + ".png"), colour);
        Intent chooser = choose(host, "Gallery");
        // The app starts a chooser whose EXTRA_INTENT wraps the GET_CONTENT request. The answer
        // goes to the chooser intent, because that is the intent started for a result.
        Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        answer(host, chooser, new Intent().setData(Uri.fromFile(photo)));
        crop(host);
    }

    /** Taps the wallet dialog's image, then the source; returns the intent the app started for it. */
    private Intent choose(Host host, String source) throws Exception {
        // Tapping the image opens a list of sources, and `Screens.tap` picks one by its label.
        wallet.findViewById(R.id.ivImage).performClick();
        host.settle();
        Screens.tap(host, source);
        // Takes the next started-for-result entry off the shadow's queue. The null check fails the
        // test if choosing the source launched nothing.
        ShadowActivity.IntentForResult started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        assertNotNull(started);
        host.settle();
        return started.intent;
    }

    /** The camera's or gallery's part: answers the request with RESULT_OK. */
    private static void answer(Host host, Intent request, Intent data) throws Exception {
        // Robolectric matches the request intent to the request code the activity used, so the
        // very intent that was started must be passed back.
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, data);
        host.settle();
    }

    private static void crop(Host host) throws Exception {
        // Waits for the cropper, finds the button by its "Crop" label, and then waits for
        // MainActivity to be on top again.
        CropImageActivity crop = host.waitFor(CropImageActivity.class);
        View button = find(crop.getWindow().getDecorView(), "Crop");
        // `performClick` returns true only when a click listener handled the click, so a dead
        // button fails here.
        assertTrue(button.performClick());
        host.waitFor(MainActivity.class);
    }

    /**
     * Searches depth first and returns the first TextView, or subclass such as a Button, whose
     * text equals the label exactly. It answers null when no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row's options, then the option (Edit, Delete, Export). */
    private void option(Host host, String title, String option) throws Exception {
        tap(host, title, option);
        host.settle();
        wallet = Host.dialog();
    }

    /**
     * Unlike `option`, this neither settles after the choice nor reassigns `wallet`, so the caller
     * decides when the app catches up.
     */
    private void tap(Host host, String title, String option) throws Exception {
        Screens.row(host, R.id.list, title).findViewById(R.id.ivOptions).performClick();
        host.settle();
        Screens.tap(host, option);
    }

    private void save(Host host) throws Exception {
        // Settling afterwards lets the validation toast or the save's work appear before callers
        // read `Host.toast()`.
        wallet.findViewById(R.id.txt_Save).performClick();
        host.settle();
    }

    /**
     * Answers either a formatted date or the expired message, whichever the field shows.
     */
    private String date() {
        return ((TextView) wallet.findViewById(R.id.txtExpirationDate)).getText().toString();
    }

    private static File image(File file, int colour) throws Exception {
        // A 64 by 48 bitmap filled with one colour, so any pixel of it, and of a crop, carries
        // that colour.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // Creates parent folders such as practracImages, which may not exist yet before the first
        // write.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The image shows the photo's colour, give or take the crop's JPEG coding. */
    private static void assertColour(int colour, ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples the centre pixel. The loop checks blue at shift 0, green at 8 and red at 16, and
        // skips alpha. For 0xFF2E7D32, a sampled red of 50 against 46 differs by 4 and passes,
        // while a difference of 16 or more fails. The failure message is the pixel in hex.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Integer.toHexString(pixel), Math.abs((pixel >> shift & 0xFF) - (colour >> shift & 0xFF)) < 16);
        }
    }

    private static String day(Calendar day) {
        // The "MMM dd, yyyy" English pattern must match the expiry field's text for the comparison
        // with `date()` to hold.
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(day.getTime());
    }

    private static String day(long millis) {
        // Converts the picker's minimum date in the default time zone before formatting it as a
        // day.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        return day(day);
    }
}
