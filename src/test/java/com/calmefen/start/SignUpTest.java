/*
 * Runs the student sign-up end to end against the backend the app talks to. A push token is put in
 * place first, and the form is reached from the login screen. Then the test waits until the school
 * picker has loaded. It fills the form, picks a gallery photo and crops it, accepts the terms and
 * signs in with the new account. Other tests remove the push token for one submission, step
 * through the form's checks in their order, and take a student registered straight on the backend
 * through the terms screen. E-mail addresses carry System.nanoTime() so repeated sign-ups never
 * collide with an existing account.
 */
package com.calmefen.start;

import static com.calmefen.start.Start.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.SetUpAccountActivity;
import com.calmefen.activity.StudentSignUpActivity;
import com.calmefen.activity.TermsAndConditionActivity;
import com.calmefen.utility.Pref;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.imageio.ImageIO;

/** Jobs 5 and 6: a student signs up with a photo, and accepts the terms. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Puts a push token in the Firebase store, unless one is there, before the app is launched.
     */
    private static Host signUpScreen() throws Exception {
        Start.registerForPushes();
        Host host = Host.launch();
        host.waitFor(LoginActivity.class);
        host.click(R.id.txtStudent_SignUp).waitFor(StudentSignUpActivity.class);
        // The school list arrives with no progress shown: the user waits until the picker holds it.
        host.waitFor(() -> {
            // Each poll opens the school picker, reads it and dismisses it at once, so the next
            // poll opens a fresh dialog on the current list.
            host.view(R.id.editSchool).performClick();
            Dialog picker = Start.dialog(host);
            picker.dismiss();
            // More than one entry is needed because submitForm picks the second school.
            return Start.list(picker).getCount() > 1;
        });
        // Any spinner still showing is waited out before the form is used.
        return Start.answered(host);
    }

    /** The phone's gallery answers the app's pick with a picture the test drew. */
    private static void pickFromGallery(Host host) throws Exception {
        // Both storage permissions are granted up front so that tapping the photo leads to the
        // picker rather than to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(R.id.ivProfileImage);
        // The first option of the photo source list leads to the gallery.
        Start.pick(host, 0);
        Activity screen = host.current();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        // The app starts a chooser; the intent it wraps in EXTRA_INTENT must be a GET_CONTENT
        // request.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A 120x90 picture with a filled 60x60 square is drawn and written to the screen's cache
        // as a PNG.
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(20, 10, 60, 60);
        File file = new File(screen.getCacheDir(), "gallery.png");
        ImageIO.write(image, "png", file);
        // The result is delivered for the same request with RESULT_OK and the file's URI as its
        // data.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The Firebase library's token store (a static of the library, see Start.registerForPushes). */
    private static SharedPreferences tokenStore() throws Exception {
        // Finds a static field of FirebaseInstanceId whose type declares a SharedPreferences field
        // and reads that field from the static's value; this is the same search registerForPushes
        // uses to write the token.
        for (Field store : FirebaseInstanceId.class.getDeclaredFields()) {
            for (Field prefs : store.getType().getDeclaredFields()) {
                if (Modifier.isStatic(store.getModifiers()) && prefs.getType() == SharedPreferences.class) {
                    store.setAccessible(true);
                    prefs.setAccessible(true);
                    return (SharedPreferences) prefs.get(store.get(null));
                }
            }
        }
        // Fails the test when no such field exists, rather than returning null.
        throw new AssertionError("no token store");
    }

    /** Fills in the form for the e-mail, picks a school and its first programme, and submits; waits for the terms. */
    private static void submitForm(Host host, String email) throws Exception {
        // Every field gets a valid value so that only the server's answer decides the outcome.
        host.type(R.id.editFirstName, "Grace").type(R.id.editLastName, "Okafor").type(R.id.editEmail, email)
                .type(R.id.editPassword, PASSWORD).type(R.id.editConfirmPassword, PASSWORD)
                .type(R.id.editPhone, "5550100777").type(R.id.editStudentID, "NF-2077");
        host.click(R.id.editSchool);
        Start.pick(host, 1);
        host.click(R.id.editProgram);
        Start.pick(host, 0);
        // Submitting waits for the terms screen, so a refused submission shows up as a wait that
        // never ends.
        host.click(R.id.txt_Submit).waitFor(TermsAndConditionActivity.class);
    }

    private static void submit(Host host, String message) throws Exception {
        host.click(R.id.txt_Submit);
        // The toast is read straight after the click, with no wait, so each message checked this
        // way must appear at once.
        assertEquals(message, Host.toast());
    }

    @Test
    public void studentSignsUpWithAPhotoAcceptsTheTermsAndSignsIn() throws Exception {
        Host host = signUpScreen();
        pickFromGallery(host);
        // The picked photo opens the crop screen; its Crop button has no id, so it is found by its
        // text.
        host.waitFor(CropImageActivity.class);
        Start.tap(host, "Crop").waitFor(StudentSignUpActivity.class);
        // The nanoTime suffix gives a new address on every run, so the duplicate-address refusal
        // is never hit.
        String email = "signup" + System.nanoTime() + "@example.com";
        submitForm(host, email);
        // The terms checkbox must be ticked before Next leads on to the account setup screen.
        host.view(R.id.checkBox).performClick();
        host.click(R.id.txtNext).waitFor(SetUpAccountActivity.class);
        // The setup screen repeats the e-mail the student used.
        assertEquals("Your account is ready. Please sign in with " + email + " and your password.",
                ((TextView) host.view(R.id.txtMsg)).getText().toString());
        host.click(R.id.txtOk).login(email, PASSWORD, false);
        MainActivity main = host.waitFor(MainActivity.class);
        // The second school in the picker is stored as the student's school after sign-in.
        assertEquals("Lakeside School of Health Sciences", Pref.getPreference(main, "SCHOOL", ""));
        // The cropped upload must come back as a jpg under uploads, with digits before and after
        // "_cropped_".
        assertTrue(Pref.getPreference(main, "PROFILE_PIC_URL", "").matches("http://.*/uploads/\\d+_cropped_\\d+\\.jpg"));
    }

    /** Job 5 on a phone that Play services has not yet registered for pushes: no FCM token. */
    @Test
    public void studentSignsUpBeforeThePhoneIsRegisteredForPushes() throws Exception {
        Host host = signUpScreen();
        SharedPreferences store = tokenStore();
        // The key has the same shape as the one registerForPushes writes: "|T|", the sender id,
        // then "|*".
        String key = "|T|" + FirebaseApp.getInstance().getOptions().getGcmSenderId() + "|*";
        String token = store.getString(key, null);
        // commit writes at once, so the token is gone before the form is submitted.
        store.edit().remove(key).commit();
        try {
            // Confirms the library now reports no token, which is the case under test.
            assertNull(FirebaseInstanceId.getInstance().getToken());
            submitForm(host, "signup" + System.nanoTime() + "@example.com");
        } finally {
            // If no token was stored before, putString with null removes the key, so the store is
            // left as it was either way.
            store.edit().putString(key, token).commit(); // the phone registers later; other tests keep their token
        }
    }

    @Test
    public void signUpChecksItsFieldsInOrder() throws Exception {
        // Each submit fills only the next field, so the expected messages also fix the order in
        // which the fields are checked.
        Host host = signUpScreen();
        submit(host, "Please enter the first name");
        host.type(R.id.editFirstName, "Grace");
        submit(host, "Please enter the last name");
        host.type(R.id.editLastName, "Okafor");
        submit(host, "Please enter an email address");
        host.type(R.id.editEmail, "student1@example");
        submit(host, "Please enter a valid email address");
        host.type(R.id.editEmail, "student1@example.com");
        submit(host, "Please enter a password");
        host.type(R.id.editPassword, "abc12");
        submit(host, "Password must be at least 6 characters long");
        host.type(R.id.editPassword, "abcdefg");
        // Seven letters with no digit pass the length rule but fail the letter-and-number rule.
        submit(host, "Password must contain at least one letter and one number");
        host.type(R.id.editPassword, PASSWORD);
        submit(host, "Please confirm the password");
        // A confirmation that differs from PASSWORD in one letter triggers the mismatch message.
        host.type(R.id.editConfirmPassword, "abc123y");
        submit(host, "Passwords do not match");
        host.type(R.id.editConfirmPassword, PASSWORD);
        submit(host, "Please enter a phone number");
        host.type(R.id.editPhone, "5550100777");
        submit(host, "Please enter the student ID");
        host.type(R.id.editStudentID, "NF-2077");
        submit(host, "Please select a school");
        host.click(R.id.editSchool);
        Start.pick(host, 0);
        submit(host, "Please select a program");
        host.click(R.id.editProgram);
        // After the program is picked, the school is changed to the second one; the zip code is
        // filled from the new school.
        Start.pick(host, 0);
        host.click(R.id.editSchool);
        Start.pick(host, 1);
        assertEquals("60601", ((TextView) host.view(R.id.editZip)).getText().toString());
        // Changing the school drops the picked program, so it has to be chosen again.
        submit(host, "Please select a program");
        host.click(R.id.editProgram);
        Start.pick(host, 0);
        // A zip code the user has cleared is checked again even though the school had filled it.
        host.type(R.id.editZip, "");
        submit(host, "Please enter the zip code");
        host.type(R.id.editZip, "60601").click(R.id.txt_Submit);
        Start.answered(host);
        // Every local check passes here, so the backend's duplicate-address refusal is shown and
        // the user stays on the sign-up screen.
        assertEquals("An account with this e-mail address already exists.", Host.toast());
        assertTrue(host.current() instanceof StudentSignUpActivity);
    }

    @Test
    public void studentAcceptsTheTermsThenSignsInAgain() throws Exception {
        // Registers a student straight on the backend over HTTP, so the account exists without the
        // terms having been accepted.
        String email = Start.newStudent();
        Host host = Host.launch().login(email, PASSWORD, false);
        host.waitFor(TermsAndConditionActivity.class);
        // The terms text loads after the screen opens, so the test waits for it before tapping
        // Next.
        host.waitFor(() -> host.texts().contains("Terms of Service"));
        host.click(R.id.txtNext);
        // Next without the tick shows the reminder on the screen itself, not only as a toast.
        assertTrue(host.texts().contains("Please accept the terms and conditions"));
        host.view(R.id.checkBox).performClick();
        host.click(R.id.txtNext);
        host.login(email, PASSWORD, false).waitFor(MainActivity.class);
        // After accepting, signing in again reaches the main screen and stores TERMS_CONDITION as
        // "Yes".
        assertEquals("Yes", Pref.getPreference(host.current(), "TERMS_CONDITION", ""));
    }
}
