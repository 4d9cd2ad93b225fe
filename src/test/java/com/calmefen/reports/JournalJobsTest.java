/*
 * Tests the student's journal, opened from drawer entry 11, where a student's own entries and
 * entries instructors wrote for them sit on separate tabs. `tab` locates the list of the wanted
 * tab by searching the child fragments of the fragment in content_frame. One test writes an entry,
 * then reopens it from the first tab. The other selects the second tab and opens an instructor's
 * entry, checking the detail screen's labels and text in both cases.
 */
package com.calmefen.reports;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.Backend;
import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.CreateDetailSelfReflectionActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.fragment.InstructorSelfReflectionFragment;
import com.calmefen.fragment.StudentSelfReflectionFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 51 and 52: the student's journal. */
@RunWith(RobolectricTestRunner.class)
public class JournalJobsTest {

    /** The list of the journal tab shown by the fragment of the given type, a page of the journal. */
    static RecyclerView tab(Host host, Class<? extends Fragment> type) {
        // Only fragments with a view are taken, since a tab's fragment can exist before or after
        // its view does.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.list);
            }
        }
        // Fails the test instead of answering null when no shown fragment of the type is found.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Job 51: the student writes an entry for an instructor; it comes back in the list and opens. */
    @Test
    public void writeEntry() throws Exception {
        // A fresh student starts with an empty journal, so the new entry is the only row to find.
        Host host = Screens.signIn(Backend.newStudent("Diarist", "1"), false);
        host.drawer(11);
        host.click(R.id.floating_btn);
        host.waitFor(CreateDetailSelfReflectionActivity.class);
        Screens.pickItem(host, R.id.lnInstructor, "Helen Carter");
        host.type(R.id.editComments, "Learned to prioritise two patients");
        host.click(R.id.txtSubmit);
        host.waitFor(MainActivity.class);
        Screens.tapRow(host, tab(host, StudentSelfReflectionFragment.class), "Learned to prioritise two patients");
        host.waitFor(CreateDetailSelfReflectionActivity.class);
        // The joined screen texts are also the failure message, to show what the detail screen did
        // show.
        assertTrue(host.texts(), host.texts().contains("Instructor\nHelen Carter\nStudent Summary\nLearned to prioritise two patients"));
    }

    /** Job 52: the student reads an entry an instructor wrote for them. */
    @Test
    public void readInstructorEntries() throws Exception {
        Host host = Screens.signIn("student1@example.com", false);
        host.drawer(11);
        ((TabLayout) host.view(R.id.tabs)).getTabAt(1).select();
        host.settle();
        Screens.tapRow(host, tab(host, InstructorSelfReflectionFragment.class), "Good progress with assessments");
        host.waitFor(CreateDetailSelfReflectionActivity.class);
        assertTrue(host.texts(), host.texts().contains("Student\nEmma Lopez\nInstructor Summary\nGood progress with assessments"));
    }
}
