/*
 * Students fill CreateSiteEvaluationActivity through evaluate, then find the new row and reopen it
 * read-only. An instructor reads a student's evaluation through the Evaluation tile. Separately,
 * RateSiteEvaluationActivity is started directly with the extra "From" set to "New", and its
 * checks are run in order. evaluate submits after each input so that each validation toast is
 * checked before the input it asks for is given.
 */
package com.calmefen.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calmefen.Host;
import com.calmefen.R;
import com.calmefen.activity.CreateSiteEvaluationActivity;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.instructor.activity.ClinicalSiteEvaluationActivity;
import com.calmefen.instructor.activity.RateSiteEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 22 to 25: clinical-site evaluations by students, read by both roles; an instructor's site rating. */
@RunWith(RobolectricTestRunner.class)
public class SiteEvaluationTest {

    @Test
    public void studentEvaluatesSiteAndOpensIt() throws Exception {
        Host host = Screens.signIn("student1@example.com", false);
        // txt4 is the rating choice picked, which the list row shows as "4/5".
        evaluate(host, "St. Luke's Community Hospital", "Staff Support", "Helen Carter", R.id.txt4, "Nurses took time to teach.");
        View row = Screens.row(host, R.id.list, "St. Luke's Community Hospital");
        assertTrue(Screens.texts(row).contains("Helen Carter"));
        assertTrue(Screens.texts(row).contains("4/5"));

        // Here the whole row takes the tap, unlike absence rows, which use lnMain.
        row.performClick();
        host.waitFor(CreateSiteEvaluationActivity.class);
        assertEquals("Helen Carter", text(host, R.id.txtName));
        assertEquals("Staff Support", text(host, R.id.txtCategory));
        assertEquals("Nurses took time to teach.", text(host, R.id.editRemarks));
        // The read-only screen keeps the chosen rating selected.
        assertTrue(host.view(R.id.txt4).isSelected());
        assertFalse(host.view(R.id.editRemarks).isEnabled());
        assertEquals(View.GONE, host.view(R.id.txt_Submit).getVisibility());
    }

    @Test
    public void instructorListsStudentsSiteEvaluations() throws Exception {
        Host host = Screens.signIn("student3@example.com", false);
        // A null instructor leaves the instructor picker untouched.
        evaluate(host, "Mercy General Hospital", "Overall Experience", null, R.id.txt2, "Too few patients for students.");
        // Option 15 brings up a confirmation that is an AppCompat dialog, so its positive button
        // is pressed directly before the login screen appears.
        host.drawer(15);
        ((androidx.appcompat.app.AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.waitFor(LoginActivity.class);
        host.login("instructor3@example.com", "abc123x", true);

        // Option 4 in the instructor's drawer is the Evaluation tile; lnClinical leads to the site
        // evaluations of the instructor's students.
        host.drawer(4);
        host.click(R.id.lnClinical);
        host.waitFor(ClinicalSiteEvaluationActivity.class);
        View row = Screens.row(host, R.id.list, "Mercy General Hospital");
        assertTrue(Screens.texts(row).contains("Olivia Brooks"));
        row.performClick();
        host.waitFor(CreateSiteEvaluationActivity.class);
        assertEquals("Olivia Brooks", text(host, R.id.txtName));
        assertEquals("Too few patients for students.", text(host, R.id.editRemarks));
        assertTrue(host.view(R.id.txt2).isSelected());
    }

    @Test
    public void instructorRatesSiteWhenStartedDirectly() throws Exception {
        Host host = Screens.signIn("instructor2@example.com", true);
        // The rating screen is started directly with the "From" extra set to "New".
        host.current().startActivity(new Intent(host.current(), RateSiteEvaluationActivity.class).putExtra("From", "New"));
        host.waitFor(RateSiteEvaluationActivity.class);
        host.click(R.id.txtSubmit);
        assertEquals("Please select a hospital", Host.toast());
        host.click(R.id.txtClinicName);
        Screens.pick(host, "Riverside Care Center");
        host.click(R.id.txtSubmit);
        assertEquals("Please give a rating", Host.toast());
        ((RatingBar) host.view(R.id.ratingBar)).setRating(3);
        // Whitespace-only comments are refused like empty ones.
        host.type(R.id.edit_Comments, "   ");
        host.click(R.id.txtSubmit);
        assertEquals("Please enter comments", Host.toast());
        host.type(R.id.edit_Comments, "Good mentoring on the rehab unit.");
        host.click(R.id.txtSubmit);
        host.waitFor(MainActivity.class);
    }

    /** Student: drawer, FAB, each input after the check that asks for it, Submit; back on the list. */
    private static void evaluate(Host host, String hospital, String category, String instructor, int rating, String remarks)
            throws Exception {
        host.drawer(4);
        host.click(R.id.floating_btn);
        host.waitFor(CreateSiteEvaluationActivity.class);
        host.click(R.id.txt_Submit);
        assertEquals("Please select a location", Host.toast());
        host.click(R.id.txtHospitalName);
        Screens.pick(host, hospital);
        host.click(R.id.txt_Submit);
        assertEquals("Please select a category", Host.toast());
        host.click(R.id.txtCategory);
        Screens.pick(host, category);
        host.click(R.id.txt_Submit);
        assertEquals("Please give a rating", Host.toast());
        // Choosing txt5 and then the wanted rating checks that only one rating view stays
        // selected.
        host.click(R.id.txt5);
        host.click(rating);
        assertFalse(host.view(R.id.txt5).isSelected());
        if (instructor != null) {
            host.click(R.id.txtName);
            Screens.pick(host, instructor);
        }
        // Remarks are not validated here, so they are typed just before the final submit.
        host.type(R.id.editRemarks, remarks);
        host.click(R.id.txt_Submit);
        host.waitFor(MainActivity.class);
    }

    private static String text(Host host, int id) {
        return ((TextView) host.view(id)).getText().toString();
    }
}
