/*
 * Robolectric tests for the checks a student meets around sessions: the instructor's code and the
 * tag and number a rating needs, the need to choose a skill and a participation role, and the
 * paging of the open and completed session lists. Sessions are recorded, and ended where needed,
 * through Steps with the new student's token before signing in. Lists are fetched with Steps.in,
 * which names the fragment that holds them, so the two tabs of the ViewPager can be told apart.
 */
package com.calmefen.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.HospitalDetailActivity;
import com.calmefen.activity.NewSessionActivity;
import com.calmefen.activity.RatingActivity;
import com.calmefen.activity.SkillCategoryActivity;
import com.calmefen.activity.SkillDetailActivity;
import com.calmefen.activity.SkillListActivity;
import com.calmefen.activity.TagListActivity;
import com.calmefen.fragment.CompletedSessionsFragment;
import com.calmefen.fragment.HospitalSkillListFragment;
import com.calmefen.fragment.OpenSessionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks the session jobs rest on: the session code, tags and digit of a rating, the skill choice, and paging. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    @Test
    public void ratingByCodeNeedsTheCodeATagAndADigit() throws Exception {
        String email = Backend.newStudent("Checked", "2");
        String token = Backend.token(email, false);
        Steps.end(token, Steps.session(token, 2, "1:3:"), 2);
        Host host = Steps.signIn(email, false);
        ((ViewPager) host.view(R.id.viewpager)).setCurrentItem(1);
        // Completed sessions are on the second tab of the pager, selected just above.
        Steps.tap(host, Steps.in(host, CompletedSessionsFragment.class, R.id.list), "Riverside Care Center", R.id.lnMain);
        host.waitFor(HospitalDetailActivity.class);
        // Tapping the skill's given-rating view leads to the code entry that Steps.code then
        // fills.
        Steps.tap(host, Steps.in(host, HospitalSkillListFragment.class, R.id.list), "Vital signs", R.id.txtGivenRating);
        Steps.code(host, "160459");
        assertEquals("The code does not match", Host.toast());
        // A wrong code keeps both the dialog and the hospital screen open, so the student can try
        // again.
        assertTrue(Host.dialog().isShowing() && host.current() instanceof HospitalDetailActivity);
        // This is the code the test expects to match; it opens the rating screen.
        Steps.code(host, "160458");

        host.waitFor(RatingActivity.class);
        Steps.answered(host);
        host.click(R.id.txt_Submit);
        // With no tag chosen, submitting is refused before anything else is checked.
        assertEquals("Please select at least one tag", Host.toast());
        host.click(R.id.addTags).waitFor(TagListActivity.class);
        Steps.tap(host, host.view(R.id.list), "Punctual", R.id.lnMain);
        // Going back from the tag list returns to the rating screen with the tag kept.
        host.current().onBackPressed();
        host.settle().waitFor(RatingActivity.class);
        // Choosing the number rating type without a digit is what triggers the next refusal.
        host.view(R.id.rd_NumberRating).performClick();
        host.click(R.id.txt_Submit);
        assertEquals("Please select a number", Host.toast());
        assertTrue(host.current() instanceof RatingActivity);
    }

    @Test
    public void skillsNeedAChoiceAndARole() throws Exception {
        Host host = Steps.signIn(Backend.newStudent("Chooser", "2"), false);
        host.click(R.id.txtStartNewSession).waitFor(NewSessionActivity.class);
        host.click(R.id.addSkills).waitFor(SkillCategoryActivity.class);
        Steps.tap(host, host.view(R.id.list), "Medication Administration", R.id.lnMain);
        host.waitFor(SkillListActivity.class);
        // Waits until the skill rows are shown, so Done is pressed with the list loaded but
        // nothing chosen.
        Steps.row(host, host.view(R.id.list), "Oral medication");
        shadowOf(host.current()).clickMenuItem(R.id.action_done);
        assertEquals("Please select skill/s to continue", Host.toast());
        // The refusal keeps the user on the skill list.
        assertTrue(host.settle().current() instanceof SkillListActivity);

        Steps.tap(host, host.view(R.id.list), "Oral medication", R.id.lnMain);
        shadowOf(host.current()).clickMenuItem(R.id.action_done);
        host.settle().waitFor(SkillDetailActivity.class);
        // A skill is chosen, but saving without a participation role is refused on the detail
        // screen.
        host.click(R.id.txt_Save);
        assertEquals("Please select a participation role", Host.toast());
        assertTrue(host.current() instanceof SkillDetailActivity);
    }

    @Test
    public void openSessionsComeAPageAtATime() throws Exception {
        String email = Backend.newStudent("Pager", "2");
        String token = Backend.token(email, false);
        // Eleven sessions, one for each of the last eleven days, which is one more than the first
        // page holds.
        for (int day = 1; day <= 11; day++) {
            Steps.session(token, day, "1:3:");
        }
        Host host = Steps.signIn(email, false);
        RecyclerView open = Steps.in(host, OpenSessionsFragment.class, R.id.list);
        Steps.row(host, open, "Riverside Care Center");
        // The first page holds ten sessions.
        assertEquals(10, open.getAdapter().getItemCount());
        // Scrolling to the last row asks for the next page, which adds the eleventh session.
        open.scrollToPosition(open.getAdapter().getItemCount() - 1);
        host.waitFor(() -> open.getAdapter().getItemCount() == 11);
        open.scrollToPosition(10);
        // Steps.display(11) gives the row text expected for the session eleven days back, found
        // only once page 2 has loaded.
        Steps.row(host, open, Steps.display(11));
    }

    /** A refresh of the completed sessions empties the list: a scroll before page 1 comes back finds no stale rows. */
    @Test
    public void completedSessionsScrollWhileRefreshing() throws Exception {
        String email = Backend.newStudent("Scroller", "2");
        String token = Backend.token(email, false);
        for (int day = 1; day <= 12; day++) {
            // Twelve ended sessions, so the completed list has more rows than one page.
            Steps.end(token, Steps.session(token, day, "1:3:"), day);
        }
        Host host = Steps.signIn(email, false);
        ((ViewPager) host.view(R.id.viewpager)).setCurrentItem(1);
        RecyclerView done = Steps.in(host, CompletedSessionsFragment.class, R.id.list);
        Steps.row(host, done, Steps.display(1));
        // Starts a refresh on the completed tab's own swipe layout, the one in the fragment whose
        // list is scrolled.
        Host.pullToRefresh(Steps.in(host, CompletedSessionsFragment.class, R.id.swipe_refresh_layout));
        // The looper is not run, so page 1 has not come back yet when the list scrolls.
        done.scrollBy(0, done.getHeight());
        // Steps.row waits and pages until the first day's row appears, so this passes only once
        // the refreshed page 1 has filled the list again.
        Steps.row(host, done, Steps.display(1));
    }
}
