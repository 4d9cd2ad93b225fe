/*
 * Robolectric tests that drive the app through a fresh student of school 2 (one made by
 * Backend.newStudent in every test but the last) or through instructor3, and check what the
 * screens show. Some tests first seed a session on the backend with Steps.session and Steps.end
 * and only then sign in, so the lists load it as if it came from an earlier visit. chooseSkills
 * and saveRole chain the skill picker: the category screen, the skill list, its Done menu item,
 * the detail screen, then Save back to the session form. completed switches the activity log's
 * pager to its second page before looking up that page's list.
 */
package com.calmefen.sessions;

import static com.calmefen.sessions.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.HospitalDetailActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.NewSessionActivity;
import com.calmefen.activity.RatingActivity;
import com.calmefen.activity.SkillCategoryActivity;
import com.calmefen.activity.SkillDetailActivity;
import com.calmefen.activity.SkillListActivity;
import com.calmefen.fragment.CompletedSessionsFragment;
import com.calmefen.fragment.HospitalSkillListFragment;
import com.calmefen.fragment.OpenSessionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Jobs 11 to 16: a new paid student of school 2 and the sessions with instructor3; the competency lists. */
@RunWith(RobolectricTestRunner.class)
public class StudentSessionsTest {

    /** From the session form: Add skills, the category, the skills, Done; answers the detail screen. */
    static SkillDetailActivity chooseSkills(Host host, String category, String... skills) throws Exception {
        host.click(R.id.addSkills);
        // Steps.tap below looks the list up on the screen on top, so the category screen must be
        // showing before the tap.
        host.waitFor(SkillCategoryActivity.class);
        Steps.tap(host, host.view(R.id.list), category, R.id.lnMain);
        // The skill list activity is kept because Done is a toolbar menu item, fired through its
        // Robolectric shadow rather than by tapping a view.
        Activity list = host.waitFor(SkillListActivity.class);
        for (String skill : skills) {
            Steps.tap(host, host.view(R.id.list), skill, R.id.lnMain);
        }
        shadowOf(list).clickMenuItem(R.id.action_done);
        // settle runs the pending start of the detail screen; without it waitFor could still see
        // the skill list on top.
        return host.settle().waitFor(SkillDetailActivity.class);
    }

    /** On the detail screen: the role, the note, Save; waits for the session form. */
    static void saveRole(Host host, String role, String note) throws Exception {
        RadioGroup roles = host.view(R.id.participationRadioGroup);
        // The role buttons are added once the roles load, so the loop waits for at least one;
        // otherwise it would find none and no role would be chosen, with nothing failing here.
        host.waitFor(() -> roles.getChildCount() > 0);
        // Every button whose text equals the role is clicked; if no text matches, the selection
        // stays as it was and no assertion notices.
        for (int i = 0; i < roles.getChildCount(); i++) {
            RadioButton button = (RadioButton) roles.getChildAt(i);
            if (button.getText().toString().equals(role)) {
                button.performClick();
            }
        }
        host.type(R.id.editNote, note).click(R.id.txt_Save);
        host.waitFor(NewSessionActivity.class);
    }

    /** Job 15. */
    @Test
    public void pickSkillsWithRoleAndNote() throws Exception {
        Host host = Steps.signIn(Backend.newStudent("Picker", "2"), false);
        host.click(R.id.txtStartNewSession).waitFor(NewSessionActivity.class);

        host.click(R.id.addSkills).waitFor(SkillCategoryActivity.class);
        // Searching the category screen by a skill name narrows it to the category that holds the
        // skill, so exactly one row is expected.
        Steps.search(host, "gloving");
        RecyclerView categories = host.view(R.id.list);
        // Waiting for the row first keeps the count below from passing on an empty list that has
        // not loaded yet.
        Steps.row(host, categories, "Infection Control");
        host.waitFor(() -> categories.getAdapter().getItemCount() == 1);
        Steps.tap(host, categories, "Infection Control", R.id.lnMain);

        Activity list = host.waitFor(SkillListActivity.class);
        // Hand hygiene is ticked before the search and Sterile gloving after it, so the detail
        // screen below proves a pick made before filtering survives the filter.
        Steps.tap(host, host.view(R.id.list), "Hand hygiene", R.id.lnMain);
        Steps.search(host, "glov");
        RecyclerView skills = host.view(R.id.list);
        host.waitFor(() -> skills.getAdapter().getItemCount() == 1);
        Steps.tap(host, skills, "Sterile gloving", R.id.lnMain);
        shadowOf(list).clickMenuItem(R.id.action_done);

        host.settle().waitFor(SkillDetailActivity.class);
        // The detail screen lists the picked skills as "- name" lines, in the order they were
        // ticked.
        assertTrue(host.texts(), host.texts().contains("- Hand hygiene\n- Sterile gloving"));
        saveRole(host, "Performed", "Helped with two dressings");

        assertEquals("Skill added successfully", Host.toast());
        String row = texts(host.view(R.id.list));
        // The session form's row shows the skill name followed by P, the short form of the
        // Performed role.
        assertTrue(row, row.contains("Hand hygiene\nP"));
    }

    /** Job 15: a row tapped at once after the search is closed adds the skill it shows. */
    @Test
    public void rowTappedRightAfterClosingTheSearchIsTheSkillAdded() throws Exception {
        Host host = Steps.signIn(Backend.newStudent("Closer", "2"), false);
        host.click(R.id.txtStartNewSession).waitFor(NewSessionActivity.class);
        host.click(R.id.addSkills).waitFor(SkillCategoryActivity.class);
        Steps.tap(host, host.view(R.id.list), "Infection Control", R.id.lnMain);
        Activity list = host.waitFor(SkillListActivity.class);
        RecyclerView skills = host.view(R.id.list);
        Steps.row(host, skills, "Hand hygiene");
        MenuItem search = Steps.menu(host).findItem(R.id.action_search);
        search.expandActionView();
        Steps.search(host, "dress");
        // The wait requires the filtered list to hold exactly the one matching row before the
        // search is closed.
        host.waitFor(() -> texts(skills).equals("Wound dressing change\n"));
        // Collapsing the search brings the full list back; the tap right after it must still add
        // the skill whose text was matched, not whatever row now sits in that position.
        search.collapseActionView();
        Steps.tap(host, skills, "Wound dressing change", R.id.lnMain);
        shadowOf(list).clickMenuItem(R.id.action_done);
        host.settle().waitFor(SkillDetailActivity.class);
        assertTrue(host.texts(), host.texts().contains("- Wound dressing change"));
    }

    /** Job 14. */
    @Test
    public void startNewSession() throws Exception {
        Host host = Steps.signIn(Backend.newStudent("Starter", "2"), false);
        host.click(R.id.txtStartNewSession).waitFor(NewSessionActivity.class);
        host.click(R.id.lnLocation);
        Steps.pick(host, "Riverside Care Center");
        host.click(R.id.lnLocationType);
        Steps.pick(host, "Long-Term Care");
        host.click(R.id.lnInstructor);
        Steps.pick(host, "Priya Nair");
        host.click(R.id.lnStartTime);
        // Tapping the start time opens a date picker first; confirming it opens the time picker
        // read below.
        DatePickerDialog date = (DatePickerDialog) Host.dialog();
        date.updateDate(2025, Calendar.MARCH, 4);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        TimePickerDialog time = (TimePickerDialog) Host.dialog();
        // 9:15 is shown back in 12-hour form, as "09:15 AM" in the check further down.
        time.updateTime(9, 15);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle().click(R.id.txt_verification_code);
        // The first text field of the code dialog takes the code; after OK the form shows the code
        // followed by " - " and a name.
        Steps.field(Host.dialog()).setText("LS2024");
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.waitFor(() -> ((TextView) host.view(R.id.txt_verification_code)).getText().toString().equals("LS2024 - Samuel Ortiz"));

        chooseSkills(host, "Communication", "Patient teaching");
        // An empty note is accepted on the detail screen.
        saveRole(host, "Observed", "");
        host.click(R.id.flSign);
        // Steps.sign draws one stroke on the pad and saves, which returns to the session form.
        Steps.sign(host);
        host.waitFor(NewSessionActivity.class);
        assertEquals("Mar 04, 2025 09:15 AM", ((TextView) host.view(R.id.txtTime)).getText().toString());

        host.click(R.id.txt_Save).waitFor(MainActivity.class);
        String row = texts(Steps.row(host, Steps.in(host, OpenSessionsFragment.class, R.id.list), "Riverside Care Center"));
        // The open sessions row shows the location, then the chosen day, and a skill count of 1
        // before the word Skills.
        assertTrue(row, row.startsWith("Riverside Care Center\nMar 04, 2025\n") && row.contains("1\nSkills"));
    }

    /** The completed sessions tab of the activity log. */
    static RecyclerView completed(Host host) {
        ((ViewPager) host.view(R.id.viewpager)).setCurrentItem(1);
        // Steps.in only finds a fragment whose view is attached, so the pager must be moved to
        // page 1 first.
        return Steps.in(host, CompletedSessionsFragment.class, R.id.list);
    }

    /** Job 11, with the edit and delete of job 14. */
    @Test
    public void openSessionsEditAndDelete() throws Exception {
        String email = Backend.newStudent("Editor", "2");
        // Both seeded skills have role 3, and only the first has a note.
        Steps.session(Backend.token(email, false), 2, "1:3:Checked four patients", "7:3:");
        Host host = Steps.signIn(email, false);
        RecyclerView open = Steps.in(host, OpenSessionsFragment.class, R.id.list);
        // The row shows a skill count of 2 for the two seeded skills.
        assertTrue(texts(Steps.row(host, open, "Riverside Care Center")).contains("2\nSkills"));

        Steps.tap(host, open, "Riverside Care Center", R.id.lnMain);
        host.waitFor(NewSessionActivity.class);
        assertTrue(host.texts(), host.texts().contains("Riverside Care Center\nInstructor\nPriya Nair\n"));
        // The Hand hygiene row's txtCancel view removes that skill, so only the other seeded skill
        // is left, shown with role P and its Remove link.
        Steps.tap(host, host.view(R.id.list), "Hand hygiene", R.id.txtCancel);
        assertEquals("Vital signs\nP\nRemove\n", texts(host.view(R.id.list)));
        host.click(R.id.txt_Save).waitFor(MainActivity.class);
        // row waits until the refreshed open list shows the count of 1 saved above.
        Steps.row(host, open, "1\nSkills");

        Steps.tap(host, open, "Riverside Care Center", R.id.lnMain);
        host.waitFor(NewSessionActivity.class);
        // Delete is expected as the first toolbar menu item; performIdentifierAction runs it, and
        // the positive button confirms.
        Menu menu = Steps.menu(host);
        assertEquals("Delete", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.waitFor(MainActivity.class);
        TextView message = Steps.in(host, OpenSessionsFragment.class, R.id.txtMsg);
        host.waitFor(() -> message.getText().toString().equals("No open sessions."));
        // After the delete the open list is empty and shows its empty message.
        assertEquals(0, open.getAdapter().getItemCount());
    }

    /** Job 12, after the student ends the session (job 14). */
    @Test
    public void endSessionThenSeeItsDetail() throws Exception {
        String email = Backend.newStudent("Ender", "2");
        // Seeded one day ago and not ended on the backend; ending it is the app's job in this
        // test.
        Steps.session(Backend.token(email, false), 1, "1:3:Took vitals at ten", "7:2:");
        Host host = Steps.signIn(email, false);
        Steps.tap(host, Steps.in(host, OpenSessionsFragment.class, R.id.list), "Riverside Care Center", R.id.lnMain);
        host.waitFor(NewSessionActivity.class);
        host.click(R.id.txt_End_Session);
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.waitFor(MainActivity.class);

        RecyclerView completed = completed(host);
        // A session ended by the student shows as awaiting approval in the completed tab.
        assertTrue(texts(Steps.row(host, completed, "Riverside Care Center")).contains("Awaiting approval"));
        Steps.tap(host, completed, "Riverside Care Center", R.id.lnMain);
        host.waitFor(HospitalDetailActivity.class);
        // answered waits until the detail screen's spinner is gone, so the texts read next come
        // from the loaded session.
        Steps.answered(host);
        String overview = host.texts();
        // 08:00 AM is the start time Steps.session always sends.
        assertTrue(overview, overview.contains("Start time\n08:00 AM") && overview.contains("Instructor\nPriya Nair"));
        host.click(R.id.imgSign);
        // The signature image loads after the dialog opens, so the test waits for a drawable
        // before closing it.
        host.waitFor(() -> Steps.image(Host.dialog()).getDrawable() != null);
        Host.dialog().dismiss();

        ((ViewPager) host.view(R.id.viewpager)).setCurrentItem(1);
        RecyclerView skills = Steps.in(host, HospitalSkillListFragment.class, R.id.list);
        // Page 1 of the detail pager holds the skill list; the seeded role 3 shows as P.
        assertTrue(texts(Steps.row(host, skills, "Vital signs")).startsWith("Vital signs\nP\n"));
        // The note icon opens a dialog with the note seeded for that skill.
        Steps.tap(host, skills, "Vital signs", R.id.ivNoteIcon);
        assertEquals("Took vitals at ten", ((TextView) Host.dialog().findViewById(R.id.txtInstruction)).getText().toString());
    }

    /** Job 13. */
    @Test
    public void instructorRatesBySessionCode() throws Exception {
        String email = Backend.newStudent("Coded", "2");
        String token = Backend.token(email, false);
        String id = Steps.session(token, 3, "1:3:", "7:3:");
        // This session is ended on the backend three days ago, so it is already in the completed
        // tab at sign-in.
        Steps.end(token, id, 3);
        Host host = Steps.signIn(email, false);
        Steps.tap(host, completed(host), "Riverside Care Center", R.id.lnMain);
        host.waitFor(HospitalDetailActivity.class);
        ((ViewPager) host.view(R.id.viewpager)).setCurrentItem(1);
        // Tapping the given-rating view of a skill asks for the instructor's six-digit code before
        // rating opens.
        Steps.tap(host, Steps.in(host, HospitalSkillListFragment.class, R.id.list), "Vital signs", R.id.txtGivenRating);
        Steps.code(host, "160458");
        host.waitFor(RatingActivity.class);
        // "4" picks the Number rating, digit 4; the two tags are ticked on the tag list first.
        Steps.rate(host, "4", "Steady and accurate", "Punctual", "Safe practice");
        host.waitFor(MainActivity.class);

        // The app sends the rating as the rating screen closes, so the backend is polled for up to
        // ten seconds until skill 1 reads as rated.
        Steps.rated(token, id, "1");
        // Passing through drawer entry 2 and back to entry 1 shows the activity log again, now
        // reading what the backend holds after the rating.
        host.drawer(2).drawer(1);
        RecyclerView completed = completed(host);
        assertTrue(texts(Steps.row(host, completed, "Riverside Care Center")).contains("Awaiting approval"));
        Steps.tap(host, completed, "Riverside Care Center", R.id.lnMain);
        host.waitFor(HospitalDetailActivity.class);
        String rated = texts(Steps.row(host, Steps.in(host, HospitalSkillListFragment.class, R.id.list), "Vital signs"));
        // The rated row shows the number 4, then the comment and a Tags line with the tags in the
        // order ticked.
        assertTrue(rated, rated.contains("4\n") && rated.contains("Steady and accurate\nTags: Punctual, Safe practice"));
    }

    /** Job 16, as the instructor (job 15 runs the student's category list and search). */
    @Test
    public void browseAndSearchCompetencies() throws Exception {
        Host host = Steps.signIn(Steps.INSTRUCTOR, true);
        // For the instructor, drawer entry 2 opens the competency category list.
        host.drawer(2);
        RecyclerView categories = host.view(R.id.list);
        Steps.row(host, categories, "Communication");
        // Four categories in all; a search narrows them to one and an empty search brings back all
        // four.
        assertEquals(4, categories.getAdapter().getItemCount());
        Steps.search(host, "gloving");
        host.waitFor(() -> categories.getAdapter().getItemCount() == 1);
        Steps.search(host, "");
        host.waitFor(() -> categories.getAdapter().getItemCount() == 4);

        Steps.tap(host, categories, "Assessment", R.id.lnMain);
        host.waitFor(SkillListActivity.class);
        RecyclerView skills = host.view(R.id.list);
        Steps.row(host, skills, "Head-to-toe assessment");
        assertEquals("Vital signs\nHead-to-toe assessment\nPain assessment\n", texts(skills));
        // Done is hidden here, so the skill list only browses and does not pick.
        assertFalse(Steps.menu(host).findItem(R.id.action_done).isVisible());
        // An upper-case query still finds the row, so the skill search ignores case.
        Steps.search(host, "PAIN");
        host.waitFor(() -> texts(skills).equals("Pain assessment\n"));
    }
}
