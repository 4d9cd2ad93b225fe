/*
 * Pushes instructor fragments into a signed-in instructor's MainActivity through the hosting
 * helper, then checks their titles, texts and the actions they offer. The settings fragment must
 * open each static page and the change-password screen, and the competency list must answer a
 * search and its filter menu with toasts.
 */
package com.calmefen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.ChangePasswordActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.StaticContentActivity;
import com.calmefen.chat.Phone;
import com.calmefen.instructor.fragment.CompetencyListFragmentInstruct;
import com.calmefen.instructor.fragment.InstructorProfileFragment;
import com.calmefen.instructor.fragment.SettingsInstructorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The instructor screens that nothing in the app opens, hosted in the main screen as the app's own
 * code hosts its fragments (MainActivity.pushFragments).
 */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    /**
     * Every test hosts its fragment over an instructor2 session; settle lets the fragment
     * transaction and its first layout run before the screen is read.
     */
    private static Host hosting(Fragment fragment) throws Exception {
        Host host = Phone.of("instructor2@example.com", true);
        ((MainActivity) host.current()).pushFragments(fragment, false, false);
        return host.settle();
    }

    @Test
    public void instructorSettingsOpenThePagesAndChangePassword() throws Exception {
        Host host = hosting(new SettingsInstructorFragment());
        assertEquals("Settings", host.current().getTitle().toString());
        // rows and pages run in parallel: the entry at index i must open a page whose text starts
        // with the title at the same index, so txtHelp opens text beginning with Help and a
        // newline.
        int[] rows = {R.id.txtAboutUs, R.id.txtHelp, R.id.txtPrivacyPolicy, R.id.txtTermsOfService};
        String[] pages = {"About us", "Help", "Privacy policy", "Terms of Service"};
        for (int i = 0; i < rows.length; i++) {
            String page = pages[i];
            host.click(rows[i]).waitFor(StaticContentActivity.class);
            // Polled because the body may be filled after the page opens; the newline makes the
            // title a whole first line.
            host.waitFor(() -> ((TextView) host.view(R.id.txtView)).getText().toString().startsWith(page + "\n"));
            // Finishing returns to the hosted settings fragment for the next row.
            host.current().finish();
            host.settle();
        }
        host.click(R.id.txtChangePwd).waitFor(ChangePasswordActivity.class);
    }

    @Test
    public void instructorProfileShowsItsHeading() throws Exception {
        Host host = hosting(new InstructorProfileFragment());
        assertEquals("Instructor Name", host.current().getTitle().toString());
        assertTrue(host.texts().contains("Instructor profile"));
    }

    @Test
    public void competencyListShowsItsCategoriesAndAnswersSearchAndFilter() throws Exception {
        Host host = hosting(new CompetencyListFragmentInstruct());
        // These four lines must appear one after another, in this order.
        assertTrue(host.texts().contains("System\nLevel\nCategory 1\nCategory 2\n"));
        Toolbar toolbar = host.view(R.id.baseToolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Submitting the query must echo it back as a toast.
        search.setQuery("Level", true);
        assertEquals("Level", Host.toast());
        shadowOf(host.current()).clickMenuItem(R.id.action_Filter);
        assertEquals("Filter", Host.toast());
    }
}
