/*
 * Drives the account and settings screens for students and instructors through Host and Phone
 * sessions. Each test checks both what the screens show and what reaches the database tree or the
 * preferences. The helpers open My account or Settings from the drawer at positions that depend on
 * the role, and editProfile then opens the edit screen from the account's menu. The profile,
 * notification and password tests open a second session for the same account afterwards, so a pass
 * means the change outlasted the session that made it. The validation tests step through their
 * toasts on one screen and must finish still on that screen.
 */
package com.calmefen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.ChangePasswordActivity;
import com.calmefen.activity.ContactUsActivity;
import com.calmefen.activity.EditProfileActivity;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.StaticContentActivity;
import com.calmefen.chat.Phone;
import com.calmefen.instructor.activity.EditProfileInstructorActivity;
import com.calmefen.utility.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.UUID;

/** My account and settings, for each role, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Random eight-character tag added to the names and texts this class writes, so an assertion
     * can only pass on values written by this run.
     */
    private final String mark = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Resolves a string resource through the Robolectric application, so the expected toasts and
     * titles follow the app's own resources.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** My account from the drawer, then its edit menu. */
    private static void editProfile(Host host, boolean instructor) throws Exception {
        // My account sits at drawer position 10 for instructors and 13 for students; the settings
        // helper below uses the next position for each role.
        host.drawer(instructor ? 10 : 13);
        shadowOf(host.current()).clickMenuItem(R.id.action_edit);
        Class<? extends Activity> screen = instructor ? EditProfileInstructorActivity.class : EditProfileActivity.class;
        // settle lets the activity start from the menu click run before the wait, and the screen
        // waited for depends on the role.
        host.settle().waitFor(screen);
    }

    private static Host settings(Host host, boolean instructor) throws Exception {
        return host.drawer(instructor ? 11 : 14);
    }

    private static void waitForToast(Host host, String toast) throws Exception {
        // Polls until the most recent toast equals the text exactly, instead of reading Host.toast
        // once as the validation tests do.
        host.waitFor(() -> toast.equals(Host.toast()));
    }

    @Test
    public void eachRoleSeesTheirAccount() throws Exception {
        Host student = Phone.of("student3@example.com", false).drawer(13);
        assertEquals("Olivia Brooks", student.current().getTitle().toString());
        // A newline is appended so the last text also ends in one, and each check below then
        // matches a whole line rather than a prefix inside a longer line.
        String texts = student.texts() + "\n";
        for (String shown : new String[]{"student3@example.com", "5550100103", "Lakeside School of Health Sciences", "Practical Nursing",
                "LS-2001", "60601"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown + "\n"));
        }

        Host instructor = Phone.of("instructor2@example.com", true).drawer(10);
        assertEquals("Marcus Reed", instructor.current().getTitle().toString());
        texts = instructor.texts() + "\n";
        for (String shown : new String[]{"instructor2@example.com", "Northfield College of Nursing", "735102", "BSN, RN, CCRN"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown + "\n"));
        }
        // This number must not appear anywhere on the instructor's account screen.
        assertFalse(texts.contains("5550100102"));
    }

    @Test
    public void studentEditsTheirProfileWithAPhotoFromTheGallery() throws Exception {
        String email = Backend.newStudent("Field", "2");
        Host host = Phone.of(email, false);
        // The student's database node path is built from the PREFIX_ID preference saved by the
        // signed-in app.
        String node = "live/student/" + Pref.getPreference(host.current(), "PREFIX_ID", "");
        editProfile(host, false);
        host.type(R.id.editFirstName, "Maya").type(R.id.editLastName, "Field-" + mark).type(R.id.editPhone, "5550177001");
        // A picture is attached before saving, so the save also has to store an image address.
        Phone.picture(host, R.id.ivAdd, false);
        host.click(R.id.txt_Save).waitFor(MainActivity.class);
        // MainActivity comes back before the reloaded profile is drawn, so the test waits for the
        // new phone line to appear.
        host.waitFor(() -> host.texts().contains("5550177001\n"));
        assertEquals("Maya Field-" + mark, host.current().getTitle().toString());
        Map<?, ?> profile = (Map<?, ?>) Phone.node(host, node);
        // The database holds the last name alone, while the title joins the first and last names.
        assertEquals("Field-" + mark, profile.get("vLastName"));
        // The http prefix shows the stored image is a web address and not empty.
        assertTrue(String.valueOf(profile.get("vImage")).startsWith("http"));

        // A second session for the same e-mail must show the saved name and phone, so the edit has
        // to have reached storage beyond the first session.
        Host later = Phone.of(email, false).drawer(13);
        assertEquals("Maya Field-" + mark, later.current().getTitle().toString());
        assertTrue(later.texts().contains("5550177001\n"));
    }

    @Test
    public void instructorEditsTheirProfileWithAPhotoFromTheCamera() throws Exception {
        // The mark makes the credentials differ from those of any earlier run, so finding them
        // proves this save.
        String credentials = "DNP, RN, CNE " + mark;
        Host host = Phone.of("instructor3@example.com", true);
        editProfile(host, true);
        // The form opens filled from the stored profile; only the credentials and the picture are
        // changed here.
        assertEquals("Priya", ((TextView) host.view(R.id.editFirstName)).getText().toString());
        host.type(R.id.editDr, credentials);
        Phone.picture(host, R.id.ivAdd, true);
        host.click(R.id.txt_Save).waitFor(MainActivity.class);
        host.waitFor(() -> host.texts().contains(credentials + "\n"));
        Map<?, ?> profile = (Map<?, ?>) Phone.node(host, "live/instructor/i3");
        // The last name, untouched by the edit, must survive the save of the other fields.
        assertEquals("Nair", profile.get("vLastName"));
        assertTrue(String.valueOf(profile.get("vImage")).startsWith("http"));

        assertTrue(Phone.of("instructor3@example.com", true).drawer(10).texts().contains(credentials + "\n"));
    }

    @Test
    public void notificationsTurnOffAndOnAndStaySo() throws Exception {
        Host host = settings(Phone.of(Backend.newStudent("Quiet", "2"), false), false);
        CompoundButton notifications = host.view(R.id.switchNotifi);
        // The account starts with notifications on.
        assertTrue(notifications.isChecked());
        notifications.performClick();
        waitForToast(host, "Notifications are turned off.");
        // The -1 default tells a stored 0 apart from a missing preference.
        assertEquals(0, Pref.getPreference(host.current(), "NOTIFICATION_SETTING", -1));

        // The account's address was only passed inline above, so it is read back from the
        // preferences to sign in again.
        String email = Pref.getPreference(host.current(), "EMAIL", "");
        Host later = settings(Phone.of(email, false), false);
        CompoundButton again = later.view(R.id.switchNotifi);
        // The later session shows the switch off, so the setting is restored from outside the
        // first session.
        assertFalse(again.isChecked());
        again.performClick();
        waitForToast(later, "Notifications are turned on.");
        assertEquals(1, Pref.getPreference(later.current(), "NOTIFICATION_SETTING", -1));
    }

    @Test
    public void changedPasswordIsTheOneLoginTakes() throws Exception {
        String email = Backend.newStudent("Lock", "2");
        Host host = settings(Phone.of(email, false), false).click(R.id.txtChangePwd);
        host.waitFor(ChangePasswordActivity.class);
        host.type(R.id.editnewPwd, "river42x").type(R.id.editConfirmPwd, "river42x").click(R.id.txtSubmit);
        host.waitFor(MainActivity.class);
        // The confirmation toast is read once MainActivity is back, since a successful change
        // returns there.
        assertEquals("Your password has been changed.", Host.toast());

        // Clearing the app's preferences lets the launch below stop at the login screen, where the
        // password is tried by hand.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.calmefen.preferences", 0).edit().clear().commit();
        Host login = Host.launch();
        login.waitFor(LoginActivity.class);
        // The old password must now be refused and leave the user on the login screen.
        login.type(R.id.editEmail, email).type(R.id.editPwd, Phone.PASSWORD).click(R.id.txtSignIn);
        waitForToast(login, "Invalid e-mail address or password.");
        assertTrue(login.current() instanceof LoginActivity);
        // Finally signs in with the new password.
        Phone.of(email, "river42x", false);
    }

    @Test
    public void aboutHelpPrivacyAndTermsPagesShowTheirText() throws Exception {
        Host host = settings(Phone.of("instructor1@example.com", true), true);
        // Each row holds the settings entry to click, the string resource expected as the page
        // title and a phrase that the page body must contain.
        Object[][] pages = {{R.id.txtAboutUs, R.string.about_us, "log clinical sessions and skills"},
                {R.id.txtHelp, R.string.help, "Use Contact us in Settings"},
                {R.id.txtPrivacyPolicy, R.string.privacy_policy, "We keep your name, e-mail address"},
                {R.id.txtTermsOfService, R.string.terms_of_service, "keep patient details out of every entry"}};
        for (Object[] page : pages) {
            host.click((Integer) page[0]).waitFor(StaticContentActivity.class);
            assertEquals(text((Integer) page[1]), host.current().getTitle().toString());
            // The body may be filled after the page opens, so its text is polled.
            host.waitFor(() -> ((TextView) host.view(R.id.txtView)).getText().toString().contains((String) page[2]));
            // Finishing the page returns to MainActivity before the next entry is clicked.
            host.current().finish();
            host.settle().waitFor(MainActivity.class);
        }
    }

    @Test
    public void contactUsSendsACommentWithAnImage() throws Exception {
        Host host = settings(Phone.of("student1@example.com", false), false).click(R.id.txtContactUs);
        host.waitFor(ContactUsActivity.class);
        // The contact details must appear as these two lines, in this order.
        host.waitFor(() -> host.texts().contains("Email: support@example.com\nPhone: +1 555 0100 200\n"));
        host.type(R.id.editComments, "The export button is hard to find. " + mark);
        // The image is attached because feedback without one is refused, as the validation test
        // below shows.
        Phone.picture(host, R.id.imgPic, false);
        host.click(R.id.txtSend).waitFor(MainActivity.class);
        assertEquals("Thank you for your feedback.", Host.toast());
    }

    @Test
    public void profileChecksEachRequiredField() throws Exception {
        Host student = Phone.of("student1@example.com", false);
        editProfile(student, false);
        // Each case pairs a field with the toast that its being empty must raise.
        int[][] cases = {{R.id.editFirstName, R.string.please_enter_first_name}, {R.id.editLastName, R.string.please_enter_last_name},
                {R.id.editPhone, R.string.please_enter_phone_number}};
        for (int[] check : cases) {
            // Only the field under test is blank; the others still hold values.
            student.type(check[0], "").click(R.id.txt_Save);
            assertEquals(text(check[1]), Host.toast());
            // The field is refilled before the next case, so each toast comes from the one field
            // left empty; for example, last name is checked with first name already put back.
            student.type(check[0], "Kept");
        }
        // None of the refused saves may leave the edit screen.
        assertTrue(student.current() instanceof EditProfileActivity);

        Host instructor = Phone.of("instructor2@example.com", true);
        editProfile(instructor, true);
        // For instructors only the credentials field is blanked.
        instructor.type(R.id.editDr, "").click(R.id.txt_Save);
        assertEquals(text(R.string.please_enter_credentials), Host.toast());
        assertTrue(instructor.current() instanceof EditProfileInstructorActivity);
    }

    @Test
    public void newPasswordIsCheckedBeforeItIsSent() throws Exception {
        Host host = settings(Phone.of("student1@example.com", false), false).click(R.id.txtChangePwd);
        host.waitFor(ChangePasswordActivity.class);
        // Each case gives the new password, its confirmation and the toast expected; abc123y,
        // seven characters mixing letters and digits, passes both password checks and so reaches
        // the two confirmation cases.
        Object[][] cases = {{"", "", R.string.please_enter_password}, {"abc12", "abc12", R.string.password_warning},
                {"abcdefgh", "abcdefgh", R.string.password_warning_for_characters}, {"123456", "123456", R.string.password_warning_for_characters},
                {"abc123y", "", R.string.please_enter_confirm_password}, {"abc123y", "abc123z", R.string.password_not_matched}};
        for (Object[] check : cases) {
            // Both fields are retyped in every case, so no earlier input carries over.
            host.type(R.id.editnewPwd, (String) check[0]).type(R.id.editConfirmPwd, (String) check[1]).click(R.id.txtSubmit);
            assertEquals(text((Integer) check[2]), Host.toast());
        }
        assertTrue(host.current() instanceof ChangePasswordActivity);
    }

    @Test
    public void feedbackNeedsACommentAndAnImage() throws Exception {
        Host host = settings(Phone.of("student1@example.com", false), false).click(R.id.txtContactUs);
        host.waitFor(ContactUsActivity.class);
        // Two spaces count as no comment.
        host.type(R.id.editComments, "  ").click(R.id.txtSend);
        assertEquals("Please enter comments.", Host.toast());
        // Once a comment is present, the missing image is what gets refused.
        host.type(R.id.editComments, "Works well.").click(R.id.txtSend);
        assertEquals("Please add image.", Host.toast());
        assertTrue(host.current() instanceof ContactUsActivity);
    }
}
