/*
 * Runs the app's main screen: a navigation drawer whose rows and actions depend on the user's
 * role, and a content frame that shows one fragment at a time. On start, onCreate reads the "From"
 * and "Noti" extras, bindUI inflates the layout and checkVersionOfApp asks the server about this
 * build. On success, instructors go straight to init, while students first fetch badge counts and
 * total hours through checkUnAcknowledged, which then calls init. init wires the new-session
 * button and calls loadFragments, which picks the first screen and builds the drawer list. A
 * drawer tap turns the row into an option id in pos, and setStudentFragments or
 * setInstructorFragments swaps the screen through pushFragments. Open network requests are kept in
 * CancellableCallback fields and cancelled in onDestroy.
 */
package com.calmefen.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.iid.FirebaseInstanceId;
import com.calmefen.R;
import com.calmefen.adapter.DrawerAdapter;
import com.calmefen.databinding.ActivityMainBinding;
import com.calmefen.fragment.ActivityLogFragment;
import com.calmefen.fragment.AssignedRemediationFragment;
import com.calmefen.fragment.ClinicalAbsenceFragment;
import com.calmefen.fragment.ClinicalWalletFragment;
import com.calmefen.fragment.CompetencyCategoryFragment;
import com.calmefen.fragment.LEAPFragment;
import com.calmefen.fragment.MedicationPassFragment;
import com.calmefen.fragment.MyAccountFragment;
import com.calmefen.fragment.PerformanceReportFragment;
import com.calmefen.fragment.RecentChatFragment;
import com.calmefen.fragment.SBARRFragment;
import com.calmefen.fragment.SelfReflectionFragment;
import com.calmefen.fragment.SettingsFragment;
import com.calmefen.fragment.SiteEvaluationFragment;
import com.calmefen.fragment.StudentCodeRedeemFragment;
import com.calmefen.fragment.StudentLearningContractFragment;
import com.calmefen.fragment.SummativeEvaluationFragment;
import com.calmefen.instructor.fragment.ActivityLogFragmentInstruct;
import com.calmefen.instructor.fragment.EvaluationFragment;
import com.calmefen.instructor.fragment.HistoryInstructorFragment;
import com.calmefen.instructor.fragment.ReportsInstructorFragment;
import com.calmefen.instructor.fragment.SBARRInstructorFragment;
import com.calmefen.instructor.fragment.SummativeEvaluationInstructorFragment;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CheckVersionModel;
import com.calmefen.model.DrawerOption;
import com.calmefen.model.LogoutModel;
import com.calmefen.model.UnAcknowledgedModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Constants;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.Stack;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener, DrawerLayoutInteractionListener, Constants {
    private static final String TAG = "MainActivity";
    /**
     * Data-binding holder created in bindUI; every method that touches a view goes through it, so
     * none of them may run before bindUI.
     */
    ActivityMainBinding binder;
    /**
     * Fragment most recently pushed. The drawer handlers compare its type with the chosen screen
     * so that tapping the screen already shown does not rebuild it.
     */
    private Fragment fragment;
    /**
     * Holds only fragments pushed with shouldAdd true, which in this class means the first screens
     * chosen by loadFragments; drawer navigation passes false and leaves it unchanged.
     * popFragments reads the entry below the top.
     */
    private final Stack<Fragment> stack = new Stack<>();
    /**
     * Role switch: 0 selects the student drawer and handlers, and any other value selects the
     * instructor ones. It stays 0 when the "From" extra is absent.
     */
    private int mFrom = 0;
    /**
     * Notification type taken from the "Noti" extra. An empty value means a normal start, which
     * opens the activity log, or the code redeem screen for an unpaid student.
     */
    String type = "";
    /**
     * Handle of the logout request. It stays null until finalLogout runs, which is why onDestroy
     * checks it first.
     */
    private CancellableCallback logout;
    private DrawerAdapter adapter;
    /**
     * Drawer rows in display order, shared by both list builders and cleared on each rebuild.
     * onItemClick maps a tapped position to a row's id through this list, so the add order decides
     * which action each visible row triggers.
     */
    ArrayList<DrawerOption> optionList = new ArrayList<>();
    /**
     * Id of the chosen drawer option, not its list position. Its meaning depends on mFrom: for
     * example, 12 opens chat for a student but starts logout for an instructor.
     */
    private int pos;
    private CancellableCallback checkVersionOfApp;
    private CancellableCallback checkUnAcknowledged;
    /**
     * True while the code redeem screen is shown. pushFragments uses it to notice, once, that
     * another screen has replaced it.
     */
    private boolean isUnpaid = false;
    /**
     * Sent to the version check. It stays null if the package lookup fails, and String.valueOf
     * then sends the text "null".
     */
    private String versionName;
    /**
     * These three flags are written by checkUnAcknowledged and read only when loadStudentList
     * builds the rows, so new counts appear only after the list is rebuilt.
     */
    private boolean badgeLearningForm;
    private boolean badgeRemediation;
    private boolean badgeSummativeEvaluation;
    private boolean drawerClose;


    /**
     * Runs when a new intent reaches this already existing activity. setIntent comes first so that
     * the getIntent() calls inside loadFragments read the new "id" and "chat" extras rather than
     * the old ones.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only an intent carrying "Noti" changes the screen; any other intent is stored and
        // nothing is reloaded.
        if (getIntent().getExtras().containsKey("Noti")) {
            Log.e(TAG, "onCreate() called with: getIntent() = [" + getIntent().getExtras() + "]");
            type = getIntent().getExtras().getString("Noti");
            loadFragments();
        }
    }

    /**
     * The extras are read before bindUI because the version-check callback branches on mFrom and
     * loadFragments branches on type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras().containsKey("From")) {
            mFrom = getIntent().getExtras().getInt("From");
        }
        if (getIntent().getExtras().containsKey("Noti")) {
            type = getIntent().getExtras().getString("Noti");
        }

        Log.e(TAG, "onCreate() called with: getIntent() = [" + getIntent().hasExtra("id") + "] " + getIntent().getData() + " ");
        bindUI();
    }

    /**
     * Only the layout and the version request are set up here. The drawer list and the first
     * fragment wait for the server callbacks, so the content frame stays empty until the requests
     * succeed.
     */
    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        try {
            // Reads this app's own version name from the package manager. A lookup failure is only
            // printed and leaves versionName null.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        checkVersionOfApp();

    }

    /**
     * Called from the success callback of checkVersionOfApp for instructors and of
     * checkUnAcknowledged for students, so it can run more than once. Each run sets the click
     * listener again and reloads the first screen.
     */
    private void init() {
        binder.txtStartNewSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binder.myDrawerLayout.closeDrawers();
                // Only paid users can open a new session. Request code 111 is matched in
                // onActivityResult.
                if (Pref.isPaid(mContext)) {
                    startActivityForResult(new Intent(mContext, NewSessionActivity.class).putExtra("From", "New"), 111);
                }
            }
        });
        loadFragments();
    }

    private void loadFragments() {
        // Java's && binds tighter than ||, so this reads "type is set, OR (student AND unpaid)".
        // For example, an unpaid student with type "chat" still enters this branch, and the inner
        // check sends them to the redeem screen.
        if (!TextUtils.isEmpty(type) || mFrom == 0 && !Pref.isPaid(mContext)) {
            // Unpaid students get only the code redeem screen. The early return skips building the
            // drawer list and the first-login drawer opening; pushFragments also hides and locks
            // the drawer for this fragment.
            if (mFrom == 0 && !Pref.isPaid(mContext)) {
                Log.d(TAG, "StudentCodeRedeemFragment main activity mathi set thayo");
                fragment = new StudentCodeRedeemFragment();
                pushFragments(fragment, false, true);
                return;
            }
            // Each notification type maps to one screen, and the "id" extra is forwarded when
            // present. A type that matches none of the branches leaves fragment unchanged, so
            // whatever it held is pushed again below.
            if (type.equalsIgnoreCase("session_end")) {
                fragment = getIntent().getExtras().containsKey("id") ? ActivityLogFragmentInstruct.newInstance(getIntent().getStringExtra("id")) : ActivityLogFragmentInstruct.newInstance(null);
            } else if (type.equalsIgnoreCase("skill_rating")) {
                fragment = new ActivityLogFragment();
            } else if (type.equalsIgnoreCase("sbarr_create")) {
                fragment = getIntent().getExtras().containsKey("id") ? SBARRInstructorFragment.newInstance(getIntent().getStringExtra("id")) : SBARRInstructorFragment.newInstance(null);
            } else if (type.equalsIgnoreCase("rem_comment")) {
                // Without an id, both the id and the mode string are passed as null, the same call
                // the instructor drawer makes for its evaluation row.
                fragment = getIntent().getExtras().containsKey("id") ? EvaluationFragment.newInstance(getIntent().getStringExtra("id"), "rem_comment") : EvaluationFragment.newInstance(null, null);
            } else if (type.equalsIgnoreCase("rem_add")) {
                fragment = getIntent().getExtras().containsKey("id") ? AssignedRemediationFragment.newInstance(getIntent().getStringExtra("id")) : AssignedRemediationFragment.newInstance(null);
            } else if (type.equalsIgnoreCase("site_evaluation")) {
                // getStringExtra returns null when "id" is missing, so this needs no containsKey
                // check to get the same null as the other branches.
                fragment = EvaluationFragment.newInstance(getIntent().getStringExtra("id"), "site_evaluation");
            } else if (type.equalsIgnoreCase("summativeform_add")) {
                fragment = getIntent().getExtras().containsKey("id") ? SummativeEvaluationFragment.newInstance(getIntent().getStringExtra("id")) : SummativeEvaluationFragment.newInstance(null);
            } else if (type.equalsIgnoreCase("summativeform_acknowledge")) {
                fragment = getIntent().getExtras().containsKey("id") ? SummativeEvaluationInstructorFragment.newInstance(getIntent().getStringExtra("id")) : SummativeEvaluationInstructorFragment.newInstance(null);
            } else if (type.equalsIgnoreCase("chat")) {
                // The chat screen always gets a Bundle. It holds the serializable "chat" extra
                // under the same key when the intent has one, and is empty otherwise.
                fragment = new RecentChatFragment();
                Bundle bundle = new Bundle();
                if (getIntent().hasExtra("chat")) {
                    bundle.putSerializable("chat", getIntent().getSerializableExtra("chat"));
                }
                fragment.setArguments(bundle);
            }

            // The notification screen is pushed with shouldAdd true, so it becomes the base of the
            // stack. The drawer list for the role is built afterwards.
            pushFragments(fragment, false, true);
            if (mFrom == 0) {
                loadStudentList();
            } else {
                loadInstructorList();
            }
        } else {
            // Normal start with no notification: the role's activity log becomes the first screen
            // and the base of the stack.
            if (mFrom == 0) {
                fragment = new ActivityLogFragment();
                pushFragments(fragment, false, true);
                loadStudentList();
            } else {
                fragment = new ActivityLogFragmentInstruct();
                pushFragments(fragment, false, true);
                loadInstructorList();
            }
        }

        openNavigationMenuFirstTime();
    }

    /**
     * The "justLogin" flag is read with a default of true and then cleared, so the drawer opens by
     * itself on the first load after the flag was set, and not on later loads.
     */
    private void openNavigationMenuFirstTime() {
        if (Pref.getPreference(this, "justLogin", true)) {
            Pref.setPreference(this, "justLogin", false);
            binder.myDrawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Builds the instructor drawer. The ids 1 to 14 given here are the values
     * setInstructorFragments switches on, and no instructor row carries a badge.
     */
    public void loadInstructorList() {
        binder.txtStartNewSession.setVisibility(View.GONE);
        binder.tvUserName.setText(Pref.getPreference(this, "FIRST_NAME", "") + " " + Pref.getPreference(this, "LAST_NAME", ""));
        Utils.setRoundedImage(binder.ivUserImage, Pref.getPreference(this, "PROFILE_PIC_URL", ""), this);
        DrawerOption option1 = new DrawerOption(1, R.string.activity_log, R.drawable.ic_activity_log, false);
        DrawerOption option2 = new DrawerOption(2, R.string.competency_categories, R.drawable.ic_compentency_categories, false);
        DrawerOption option3 = new DrawerOption(3, R.string.clinical_absence, R.drawable.ic_report, false);
        DrawerOption option4 = new DrawerOption(4, R.string.evaluation, R.drawable.ic_evaluation_drawer, false);
        DrawerOption optionSummativeEvaluation = new DrawerOption(5, R.string.summative_evaluation, R.drawable.ic_evaluation_drawer, false);
        DrawerOption option5 = new DrawerOption(6, R.string.reports, R.drawable.ic_report, false);
        DrawerOption option6 = new DrawerOption(7, R.string.sbsrr, R.drawable.ic_sbsrr, false);
        DrawerOption option7 = new DrawerOption(8, R.string.chat, R.drawable.ic_chat, false);
        DrawerOption option8 = new DrawerOption(9, R.string.history, R.drawable.ic_history_while, false);
        DrawerOption option9 = new DrawerOption(10, R.string.my_accounts, R.drawable.ic_my_account, false);
        DrawerOption option10 = new DrawerOption(11, R.string.settings, R.drawable.ic_settings, false);
        DrawerOption option11 = new DrawerOption(12, R.string.logout, R.drawable.ic_logout, false);
        DrawerOption option12 = new DrawerOption(13, R.string.medication_pass_heck_off, R.drawable.ic_compentency_categories, false);
        DrawerOption leap = new DrawerOption(14, R.string.leap, R.drawable.ic_leap, false);

        optionList.clear();
        optionList.add(option1);
        optionList.add(option2);
        optionList.add(option3);
        optionList.add(option4);
        optionList.add(option12);
        optionList.add(optionSummativeEvaluation);
        optionList.add(option5);
        optionList.add(option6);
        optionList.add(leap);
        optionList.add(option7);
        optionList.add(option8);
        optionList.add(option9);
        optionList.add(option10);
        optionList.add(option11);
        // A new adapter is made on each rebuild and given mFrom together with the list.
        adapter = new DrawerAdapter(mFrom, optionList);
        binder.lvDrawer.setAdapter(adapter);
        binder.lvDrawer.setOnItemClickListener(this);
    }

    /**
     * Builds the student drawer with ids 1 to 17, which setStudentFragments switches on. The
     * remediation, summative evaluation and learning contract rows carry the badge flags from the
     * last badge fetch: for example, a remediation count of "3" sets the flag on row id 6.
     */
    public void loadStudentList() {
        binder.txtStartNewSession.setVisibility(View.VISIBLE);
        binder.tvUserName.setText(Pref.getPreference(this, "FIRST_NAME", "") + " " + Pref.getPreference(this, "LAST_NAME", ""));
        Utils.setRoundedImage(binder.ivUserImage, Pref.getPreference(this, "PROFILE_PIC_URL", ""), this);
        DrawerOption option1 = new DrawerOption(1, R.string.activity_log, R.drawable.ic_activity_log, false);
        DrawerOption option2 = new DrawerOption(2, R.string.competency_categories, R.drawable.ic_compentency_categories, false);
        DrawerOption option3 = new DrawerOption(3, R.string.clinical_absence, R.drawable.ic_report, false);
        DrawerOption option4 = new DrawerOption(4, R.string.site_evaluation, R.drawable.ic_evaluation_drawer, false);
        DrawerOption optionClinicalWallet = new DrawerOption(5, R.string.clinical_wallet, R.drawable.ic_wallet, false);
        DrawerOption optionClinicalRemediation = new DrawerOption(6, R.string.assigned_clinical_remediation, R.drawable.ic_evaluation_drawer, badgeRemediation);
        DrawerOption optionSummativeEvaluation = new DrawerOption(7, R.string.summative_evaluation, R.drawable.ic_evaluation_drawer, badgeSummativeEvaluation);
        DrawerOption optionStudentLearningContract = new DrawerOption(8, R.string.student_learning_contract, R.drawable.ic_evaluation_drawer, badgeLearningForm);
        DrawerOption optionPerformanceReports = new DrawerOption(9, R.string.reports, R.drawable.ic_report, false);
        DrawerOption option5 = new DrawerOption(10, R.string.sbsrr, R.drawable.ic_sbsrr, false);
        DrawerOption option6 = new DrawerOption(11, R.string.journal, R.drawable.ic_report, false);
        // The id, not the variable name, decides the action: this row is chat with id 12.
        DrawerOption option8Leap = new DrawerOption(12, R.string.chat, R.drawable.ic_chat, false);
        DrawerOption option13 = new DrawerOption(13, R.string.my_accounts, R.drawable.ic_my_account, false);
        DrawerOption option14 = new DrawerOption(14, R.string.settings, R.drawable.ic_settings, false);
        DrawerOption option15 = new DrawerOption(15, R.string.logout, R.drawable.ic_logout, false);
        DrawerOption option8 = new DrawerOption(16, R.string.medication_pass_heck_off, R.drawable.ic_compentency_categories, false);
        DrawerOption lEAP = new DrawerOption(17, R.string.leap, R.drawable.ic_leap, false);

        // This sets the display order. For example, medication pass (id 16) shows fifth and LEAP
        // (id 17) shows before journal (id 11), so row position and id must not be confused.
        optionList.clear();
        optionList.add(option1);
        optionList.add(option2);
        optionList.add(option3);
        optionList.add(option4);
        optionList.add(option8);
        optionList.add(optionClinicalWallet);
        optionList.add(optionClinicalRemediation);
        optionList.add(optionSummativeEvaluation);
        optionList.add(optionStudentLearningContract);
        optionList.add(optionPerformanceReports);
        optionList.add(option5);
        optionList.add(lEAP);
        optionList.add(option6);
        optionList.add(option8Leap);
        optionList.add(option13);
        optionList.add(option14);
        optionList.add(option15);

        adapter = new DrawerAdapter(mFrom, optionList);
        binder.lvDrawer.setAdapter(adapter);
        binder.lvDrawer.setOnItemClickListener(this);
    }

    /**
     * Chooses the screen for a student's drawer tap. An unpaid student can only reach logout (id
     * 15), and every other tap does nothing. For a paid student, each case creates a new fragment
     * only when a different type is shown, and passes shouldAdd false, so the stack does not grow.
     */
    private void setStudentFragments() {
        if (!Pref.isPaid(mContext)) {
            if (pos == 15) {
                logout();
            }
        } else {

            switch (pos) {
                case 1:
                    if (!(fragment instanceof ActivityLogFragment))
                        pushFragments(fragment = new ActivityLogFragment(), true, false);
                    break;
                case 2:
                    if (!(fragment instanceof CompetencyCategoryFragment))
                        pushFragments(fragment = new CompetencyCategoryFragment(), true, false);
                    break;
                case 3:
                    if (!(fragment instanceof ClinicalAbsenceFragment))
                        pushFragments(fragment = ClinicalAbsenceFragment.newInstance(), true, false);
                    break;
                case 4:
                    if (!(fragment instanceof SiteEvaluationFragment))
                        pushFragments(fragment = SiteEvaluationFragment.newInstance(), true, false);
                    break;
                case 5:
                    if (!(fragment instanceof ClinicalWalletFragment))
                        pushFragments(fragment = new ClinicalWalletFragment(), true, false);
                    break;
                case 6:
                    if (!(fragment instanceof AssignedRemediationFragment))
                        pushFragments(fragment = new AssignedRemediationFragment(), true, false);
                    break;
                case 7:
                    if (!(fragment instanceof SummativeEvaluationFragment))
                        pushFragments(fragment = SummativeEvaluationFragment.newInstance(null), true, false);
                    break;
                case 8:
                    if (!(fragment instanceof StudentLearningContractFragment))
                        pushFragments(fragment = StudentLearningContractFragment.newInstance(null), true, false);
                    break;
                case 9:
                    if (!(fragment instanceof PerformanceReportFragment))
                        pushFragments(fragment = new PerformanceReportFragment(), true, false);
                    break;
                case 10:
                    if (!(fragment instanceof SBARRFragment))
                        pushFragments(fragment = new SBARRFragment(), true, false);
                    break;
                case 11:
                    if (!(fragment instanceof SelfReflectionFragment))
                        pushFragments(fragment = new SelfReflectionFragment(), true, false);
                    break;
                case 12:
                    if (!(fragment instanceof RecentChatFragment))
                        pushFragments(fragment = new RecentChatFragment(), true, false);
                    break;
                case 13:
                    if (!(fragment instanceof MyAccountFragment))
                        pushFragments(fragment = new MyAccountFragment(), true, false);
                    // The title is set even when My Account is already shown.
                    setTitle(getString(R.string.my_accounts));
                    break;
                case 14:
                    // Settings and medication pass receive mFrom under "From" in their arguments
                    // so they can tell which role opened them.
                    if (!(fragment instanceof SettingsFragment)) {
                        fragment = new SettingsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("From", mFrom);
                        fragment.setArguments(bundle);
                        pushFragments(fragment, true, false);
                    }
                    break;
                case 15:
                    logout();
                    break;
                case 16:
                    if (!(fragment instanceof MedicationPassFragment)) {
                        fragment = new MedicationPassFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("From", mFrom);
                        fragment.setArguments(bundle);
                        pushFragments(fragment, true, false);
                    }
                    break;
                case 17:
                    if (!(fragment instanceof LEAPFragment)) {
                        pushFragments(fragment = new LEAPFragment(), true, false);
                    }
                    break;
            }

        }
    }

    /**
     * Chooses the screen for an instructor's drawer tap. There is no paid check on this path, and
     * the ids follow loadInstructorList: 12 is logout, and 13 and 14 are medication pass and LEAP.
     */
    private void setInstructorFragments() {
        switch (pos) {
            case 1:
                if (!(fragment instanceof ActivityLogFragmentInstruct))
                    pushFragments(fragment = new ActivityLogFragmentInstruct(), true, false);
                break;
            case 2:
                if (!(fragment instanceof CompetencyCategoryFragment))
                    pushFragments(fragment = new CompetencyCategoryFragment(), true, false);
                break;
            case 3:
                if (!(fragment instanceof ClinicalAbsenceFragment))
                    pushFragments(fragment = new ClinicalAbsenceFragment(), true, false);
                break;
            case 4:
                if (!(fragment instanceof EvaluationFragment))
                    pushFragments(fragment = EvaluationFragment.newInstance(null, null), true, false);
                break;
            case 5:
                if (!(fragment instanceof SummativeEvaluationInstructorFragment))
                    pushFragments(fragment = SummativeEvaluationInstructorFragment.newInstance(null), true, false);
                break;
            case 6:
                if (!(fragment instanceof ReportsInstructorFragment))
                    pushFragments(fragment = new ReportsInstructorFragment(), true, false);
                break;
            case 7:
                if (!(fragment instanceof SBARRInstructorFragment))
                    pushFragments(fragment = SBARRInstructorFragment.newInstance(null), true, false);
                break;
            case 8:
                if (!(fragment instanceof RecentChatFragment))
                    pushFragments(fragment = new RecentChatFragment(), true, false);
                break;
            case 9:
                if (!(fragment instanceof HistoryInstructorFragment))
                    pushFragments(fragment = new HistoryInstructorFragment(), true, false);
                break;
            case 10:
                if (!(fragment instanceof MyAccountFragment))
                    pushFragments(fragment = new MyAccountFragment(), true, false);
                break;
            case 11:
                if (!(fragment instanceof SettingsFragment)) {
                    fragment = new SettingsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("From", mFrom);
                    fragment.setArguments(bundle);
                    pushFragments(fragment, true, false);
                }
                break;
            case 12:
                logout();
                break;
            case 13:
                if (!(fragment instanceof MedicationPassFragment)) {
                    fragment = new MedicationPassFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("From", mFrom);
                    fragment.setArguments(bundle);
                    pushFragments(fragment, true, false);
                }
                break;
            case 14:
                if (!(fragment instanceof LEAPFragment)) {
                    pushFragments(fragment = new LEAPFragment(), true, false);
                }
                break;
        }
    }


    /**
     * Sends this build's version name with the platform "android". When success is "1", the
     * role-specific loading starts first, and then vVersionType "1" shows an optional update
     * dialog and "2" a forced one; any other value shows no dialog. Any other result shows a
     * message and loads nothing more.
     */
    private void checkVersionOfApp() {
        Call<CheckVersionModel> call = ApiClient.getInstance().getApiInterface().checkVersion(String.valueOf(versionName), "android");
        checkVersionOfApp = BaseNetworkCall.Call(mContext, "version/checkVersion", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                CheckVersionModel model = (CheckVersionModel) response.body();
                if (model != null && model.success.equals("1")) {
                    // Only students see the session-hours row. Their init waits for the badge
                    // request, while instructors call init at once.
                    if (mFrom == 0) {
                        binder.llSessionHours.setVisibility(View.VISIBLE);
                        checkUnAcknowledged();
                    } else {
                        binder.llSessionHours.setVisibility(View.GONE);
                        init();
                    }
                    switch (model.data.vVersionType) {
                        case "1":
                            showUpgradeAppDialog(model.data.message);
                            break;
                        case "2":
                            showForceUpgradeAppDialog(model.data.message);
                            break;
                    }

                } else {
                    if (model != null) {
                        showMessage(model.message);
                    } else {
                        showMessage(getString(R.string.somthing_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {
                // A transport failure only shows the error text, so the drawer and the content
                // frame stay unbuilt.
                showMessage(throwable.getMessage());
            }
        }, true);
    }

    /**
     * Fetches the badge counts and total session time, then calls init, which reruns
     * loadFragments. So each successful call also resets the shown screen and rebuilds the drawer.
     * It runs after the version check for students and again from pushFragments when the redeem
     * screen is left.
     */
    private void checkUnAcknowledged() {
        Call<UnAcknowledgedModel> call = ApiClient.getInstance().getApiInterface().checkUnAcknowledged();
        checkUnAcknowledged = BaseNetworkCall.Call(mContext, "user/all_badgecount", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                UnAcknowledgedModel model = (UnAcknowledgedModel) response.body();
                if (model != null && model.success.equals("1")) {
                    // Each count must be a decimal integer string, and any count above zero turns
                    // on its badge: "2" gives true, "0" gives false.
                    badgeRemediation = Integer.parseInt(model.data.remediationBadgecount) > 0;
                    badgeSummativeEvaluation = Integer.parseInt(model.data.summativeformBadgecount) > 0;
                    badgeLearningForm = Integer.parseInt(model.data.learningformBadgecount) > 0;
                    // The total duration text is shown exactly as the server sends it.
                    binder.tvTotalHours.setText(model.data.totalSessionDuration);
                    init();
                } else {
                    showMessage(model != null ? model.message : getString(R.string.somthing_went_wrong));
                }
            }

            @Override
            public void onFailure(String tag, Throwable throwable) {
                showMessage(throwable.getMessage());
            }
        }, true);
    }


    private void showMessage(String string) {
        Utils.showMessage(string, this);
    }


    /**
     * Optional update prompt. It cannot be dismissed by back or by touching outside, so the user
     * must pick a button. "Not now" only logs, and "Update" sends the user to the store.
     */
    private void showUpgradeAppDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(message).setPositiveButton(R.string.label_not_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Log.d(TAG, "onClick() called with: dialog = [" + dialog + "], id = [" + id + "]");
            }
        }).setNegativeButton(R.string.label_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Utils.redirectUserToPlaystore(mContext);
            }
        });

        alertDialogBuilder.create();
        // The dialog is shown only while the activity is not finishing, since the server reply can
        // arrive after the user has left.
        if (!isFinishing()) {
            alertDialogBuilder.show();
        }
    }

    /**
     * Forced update prompt. It has only the update button and cannot be cancelled by back or by
     * touching outside.
     */
    private void showForceUpgradeAppDialog(String message) {
        Log.d(TAG, "showForceUpgradeAppDialog() called with: message = [" + message + "]");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(message).setNegativeButton(R.string.label_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Utils.redirectUserToPlaystore(mContext);
            }
        });

        alertDialogBuilder.create();
        if (!isFinishing()) {
            alertDialogBuilder.show();
        }
    }

    /**
     * Asks for confirmation first. Only the logout button goes on to finalLogout, and cancel just
     * closes the dialog.
     */
    public void logout() {
        new AlertDialog.Builder(MainActivity.this)
                .setMessage(R.string.logout_msg)
                .setPositiveButton(getString(R.string.logout), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finalLogout();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Calls Pref.logout first. If the stored user type is 0 and the paid flag reads "No", the
     * login screen opens at once. In every case the logout request is still sent with the role and
     * the Firebase token, and the stored keys are cleared on the success callback.
     */
    private void finalLogout() {
        Pref.logout(mContext);
        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0 && Pref.getPreference(mContext, "IS_PAID_STUDENT", "No").equalsIgnoreCase("No")) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();
        }
        String userType = "";
        // The role sent to the server comes from the stored USER_TYPE: 0 is sent as "Student", and
        // any other value as "Instructor".
        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
            userType = "Student";
        } else {
            userType = "Instructor";
        }
        Call<LogoutModel> call = ApiClient.getInstance().getApiInterface().logout(userType, FirebaseInstanceId.getInstance().getToken());
        logout = BaseNetworkCall.Call(mContext, "user/logout", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                // A non-2xx response is ignored with no message, and the user stays signed in on
                // this screen.
                if (response.isSuccessful()) {
                    LogoutModel logoutModel = (LogoutModel) response.body();
                    if (logoutModel.success.equals("1")) {
                        Pref.setPreference(mContext, "PREFIX_ID", "");
                        Pref.setPreference(mContext, "USER_ID", "");
                        Pref.setPreference(mContext, "ACCESS_TOKEN", "");
                        Pref.setPreference(mContext, "FIRST_NAME", "");
                        Pref.setPreference(mContext, "LAST_NAME", "");
                        Pref.setPreference(mContext, "PROFILE_PIC_URL", "");
                        Pref.setPreference(mContext, "IS_LOGGED_IN", false);
                        Pref.setPreference(mContext, "INSTRUCTOR_CREDENTIALS", "");
                        Pref.setPreference(mContext, "SCHOOL", "");
                        Pref.setPreference(mContext, "PROGRAM", "");
                        Pref.setPreference(mContext, "STUDENT_ID", "");
                        Pref.setPreference(mContext, "SCHOOL_ZIP_CODE", "");
                        Pref.setPreference(mContext, "PHONE_NUMBER", "");
                        Pref.setPreference(mContext, "NOTIFICATION_SETTING", 0);
                        Pref.setPreference(mContext, "IS_PAID_STUDENT", "No");
                        Pref.setPreference(mContext, "TERMS_CONDITION", "No");
                        Pref.setPreference(mContext, "CODE_EXPIRATION_DATE", "");
                        Pref.setPreference(mContext, "SCHOOL_ID", "");
                        // NEW_TASK together with CLEAR_TASK makes the login screen the root of a
                        // fresh task, and finishAffinity closes this activity and the ones below
                        // it.
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finishAffinity();
                    } else {
                        Utils.showMessage(logoutModel.message, MainActivity.this);
                    }
                }
            }

            // Failures are ignored, so a failed logout leaves the activity open with no message.
            @Override
            public void onFailure(String tag, Throwable throwable) {

            }
        }, true);
    }


    /**
     * Turns the tapped position into the option id through optionList, closes the drawer, then
     * hands off to the role's handler.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        drawerClose = true;
        pos = optionList.get(position).getId();
        binder.myDrawerLayout.closeDrawers();
        if (mFrom == 0) {
            setStudentFragments();
        } else {
            setInstructorFragments();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the new-session request started in init. When that screen answers with 112, the
        // first drawer row's id (the activity log, id 1 for both roles) is chosen. An empty list
        // gives pos 0, which matches no case, so nothing changes.
        if (requestCode == 111 && resultCode == 112) {
            Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
            if (optionList.size() > 0)
                pos = optionList.get(0).getId();
            else
                pos = 0;
            if (mFrom == 0) {
                setStudentFragments();
            } else {
                setInstructorFragments();
            }

        }
    }


    /**
     * Pushing the redeem screen hides and locks the drawer and sets isUnpaid. The first push of
     * any other fragment after that clears the flag, shows and unlocks the drawer, and fetches the
     * badges again; that fetch in turn reruns init.
     */
    public void pushFragments(Fragment fragment, boolean shouldAnimate, boolean shouldAdd) {
        drawerClose = false;
        if (shouldAdd) stack.push(fragment);
        if (fragment instanceof StudentCodeRedeemFragment) {
            binder.llDrawer.setVisibility(View.GONE);
            binder.myDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            isUnpaid = true;
        } else if (isUnpaid) {
            isUnpaid = false;
            checkUnAcknowledged();
            binder.llDrawer.setVisibility(View.VISIBLE);
            binder.myDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        changeFragment(fragment, shouldAnimate, false);
    }


    /**
     * Needs at least two entries on the stack. It shows the one below the top and drops the top:
     * for a stack [A, B], A is shown and [A] remains.
     */
    public void popFragments() {
        Fragment fragment = stack.elementAt(stack.size() - 2);
        stack.pop();
        changeFragment(fragment, false, true);
    }


    /**
     * Replaces whatever is in content_frame, using the fragment's simple class name as its tag.
     * commitAllowingStateLoss lets commits made from network callbacks after the state is saved go
     * through instead of throwing, though such a change may be lost if the activity is recreated.
     */
    private void changeFragment(Fragment fragment, boolean shouldAnimate, boolean isPop) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Links a toolbar supplied through the listener interface to the drawer. syncState makes the
     * toggle icon match whether the drawer is open right now.
     */
    @Override
    public void setUpDrawerLayoutWithToolBar(Toolbar toolbar) {
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binder.myDrawerLayout, toolbar, R.string.open_side_drawer, R.string.close_side_drawer);
        binder.myDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    /**
     * Reloads the header picture and name from the stored preferences after they change.
     */
    public void updateProfilePic() {
        Utils.setRoundedImage(binder.ivUserImage, Pref.getPreference(MainActivity.this, "PROFILE_PIC_URL", ""), this);
        binder.tvUserName.setText(Pref.getPreference(this, "FIRST_NAME", "") + " " + Pref.getPreference(this, "LAST_NAME", ""));
    }

    /**
     * Cancels each request that was started; the fields for calls never made are still null, hence
     * the checks. This runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (checkVersionOfApp != null) checkVersionOfApp.cancel();
        if (logout != null) logout.cancel();
        if (checkUnAcknowledged != null) checkUnAcknowledged.cancel();
        super.onDestroy();
    }
}
