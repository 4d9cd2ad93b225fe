/*
 * Shows a paged list of clinical absences in a RecyclerView, using a student or an instructor
 * variant depending on the stored "USER_TYPE" preference (0 means student, any other value
 * instructor). init sets up the toolbar, the adapter and the first page request. The shared mPage
 * counter holds the page number: the endless scroll listener increments it, and swipe-to-refresh,
 * the ABSENCE_ADDED broadcast and failed requests reset it or step it back. Each successful list
 * request appends its page to the matching list, and for instructors it also marks the rows that
 * start a new date for the sticky header decoration. An options menu item opens a dialog that asks
 * the server to export the absences to a typed email address.
 */
package com.calmefen.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.calmefen.R;
import com.calmefen.activity.ClinicalAbsenceAddAndDetailActivity;
import com.calmefen.adapter.ClinicalAbsenceAdapter;
import com.calmefen.databinding.FragmentClinicalAbsenceBinding;
import com.calmefen.instructor.activity.ClinicalAbsenceInstructorAddAndDetailActivity;
import com.calmefen.instructor.adapter.ClinicalAbsenceInstructorAdapter;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.ClinicalAbsenceInstructorModel;
import com.calmefen.model.ClinicalAbsenceStudentModel;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClinicalAbsenceFragment extends BaseFragment {

    /**
     * Intent action that the receiver registered in init filters on; receiving it clears the
     * current list and reloads from page one.
     */
    public final static String ABSENCE_ADDED = "com.calmefen.absenceadded";
    private static final String TAG = "ClinicalAbsenceInstructorFragment";
    private FragmentClinicalAbsenceBinding binder;
    /**
     * Student and instructor rows are kept in separate lists, and only the one matching the user
     * type is filled. The adapters wrap these same list objects, so each change to a list is
     * followed by a notify call or a new adapter.
     */
    private List<ClinicalAbsenceStudentModel.ClinicalAbsenceDetails> mStudentList = new ArrayList<>();
    private List<ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails> mInstructorList = new ArrayList<>();
    DrawerLayoutInteractionListener mListener;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * One-based page number, sent to the server as a string; both loaders read it and every scroll
     * listener increments it.
     */
    int mPage = 1;
    BroadcastReceiver receiver;
    /**
     * Handles of the pending list and export requests, kept so onDetach can cancel them.
     */
    private CancellableCallback getClinicalAbsenceListInstructor, getClinicalAbsenceList, webCall;
    private ClinicalAbsenceInstructorAdapter mInstructorAdapter;
    private ClinicalAbsenceAdapter mStudentAdapter;
    private StickyHeaderDecoration decor;
    /**
     * Set only when the broadcast arrives in instructor mode, so that the next successful
     * instructor load clears the sticky header cache once and then resets the flag.
     */
    private boolean mAbsenceAdded;

    public static ClinicalAbsenceFragment newInstance() {
        return new ClinicalAbsenceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated before init runs, because init reads its views.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_clinical_absence, container, false);
        init();
        // Without this the fragment's onCreateOptionsMenu is never called, so the export item
        // would not appear.
        setHasOptionsMenu(true);

        return binder.getRoot();
    }

    @Override
    public void init() {
        // setToolBar uses mListener, so it depends on onAttach having run first.
        setToolBar();

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
            mStudentAdapter = new ClinicalAbsenceAdapter(mStudentList);
            binder.list.setAdapter(mStudentAdapter);
            getClinicalAbsenceList();
        } else {
            mInstructorAdapter = new ClinicalAbsenceInstructorAdapter(mInstructorList);
            binder.list.setAdapter(mInstructorAdapter);
            // The decoration draws date headers from the adapter rows flagged by initializeHeader.
            decor = new StickyHeaderDecoration(mInstructorAdapter);
            // Index 0 puts the header decoration first among the list's item decorations.
            binder.list.addItemDecoration(decor, 0);
            getClinicalAbsenceListInstructor();
        }

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_green_light);

        // A refresh resets mPage to 1, so the success handler sees isRefreshing() as true, clears
        // the list and rebuilds the adapter. It also installs a new scroll listener and stores it
        // in mScrollListener, which the failure handlers reset.
        binder.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                mPage = 1;
                getClinicalAbsenceList();

                // onLoadMore ignores the page number the listener tracks and advances the shared
                // mPage instead, so the request always uses the fragment's counter.
                binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        mPage++;
                        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                            getClinicalAbsenceList();
                        } else {
                            getClinicalAbsenceListInstructor();
                        }
                    }
                });
            } else {
                mPage = 1;
                getClinicalAbsenceListInstructor();

                binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        mPage++;
                        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                            getClinicalAbsenceList();
                        } else {
                            getClinicalAbsenceListInstructor();
                        }
                    }
                });
            }
        });

        // Opens the student or instructor add/detail screen, depending on the user type, passing
        // null as the second argument.
        binder.floatingBtn.setOnClickListener(v -> {
            if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0)
                ClinicalAbsenceAddAndDetailActivity.newInstance(mContext, null);
            else
                ClinicalAbsenceInstructorAddAndDetailActivity.newInstance(mContext, null);
        });

        // When an absence is added, the receiver empties the list and notifies the adapter right
        // away, so stale rows disappear before page one is fetched again.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                    mStudentList.clear();
                    mStudentAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getClinicalAbsenceList();

                    binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount) {
                            mPage++;
                            if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                                getClinicalAbsenceList();
                            } else {
                                getClinicalAbsenceListInstructor();
                            }
                        }
                    });
                } else {
                    // Marks the header cache for clearing, because cached headers from before the
                    // reload would no longer match the new rows.
                    mAbsenceAdded = true;
                    mInstructorList.clear();
                    mInstructorAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getClinicalAbsenceListInstructor();

                    binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount) {
                            mPage++;
                            if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                                getClinicalAbsenceList();
                            } else {
                                getClinicalAbsenceListInstructor();
                            }
                        }
                    });
                }
            }
        };

        // Reload the list whenever an absence has been added
        mContext.registerReceiver(receiver, new IntentFilter(ABSENCE_ADDED));

        // The initial scroll listener. mPage is incremented before the request is made, which is
        // why the failure handlers step it back.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                mPage++;
                if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
                    getClinicalAbsenceList();
                } else {
                    getClinicalAbsenceListInstructor();
                }
            }
        });
    }

    private void getClinicalAbsenceListInstructor() {
        // The last argument of BaseNetworkCall.Call is true only for the first page (mPage of 1 or
        // less), so loads of later pages pass false.
        boolean showLoader = mPage <= 1;
        Call<ClinicalAbsenceInstructorModel> call = ApiClient.getInstance().getApiInterface().getClinicalAbsenceListInstructor(mPage + "");
        getClinicalAbsenceListInstructor = BaseNetworkCall.Call(mContext, "instructor/absence_list", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                // The refresh flag is checked before setRefreshing(false) is called; otherwise a
                // refresh could not be told apart from a scroll load, and the old rows would stay
                // ahead of the new page.
                if (binder.swipeRefreshLayout.isRefreshing())
                    mInstructorList.clear();

                binder.swipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    ClinicalAbsenceInstructorModel model = (ClinicalAbsenceInstructorModel) response.body();
                    // Only a success value of "1" changes the list; any other value leaves the
                    // list and the message text as they were.
                    if (model.success.equals("1")) {
                        if (mAbsenceAdded) {
                            decor.clearHeaderCache();
                            mAbsenceAdded = false;
                        }

                        // Appends this page's rows to mInstructorList with their header flags set.
                        initializeHeader(model);

                        // Later pages only notify the existing adapter. Page one gets a fresh
                        // adapter, and the server message is shown only when the list is still
                        // empty, otherwise the message text is cleared.
                        if (mPage > 1)
                            mInstructorAdapter.notifyDataSetChanged();
                        else {
                            mInstructorAdapter = new ClinicalAbsenceInstructorAdapter(mInstructorList);
                            binder.list.setAdapter(mInstructorAdapter);
                            binder.txtMsg.setText(mInstructorList.size() == 0 ? model.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {
                // On failure the spinner is stopped and a later page is stepped back, so the next
                // scroll asks for it again; the list is kept.
                binder.swipeRefreshLayout.setRefreshing(false);
                if (mPage > 1) {
                    mPage--;
                    mScrollListener.resetState();
                }
            }
        }, showLoader);
    }

    /**
     * Flags a row as a header when its dtAbsence differs from the row before it; the first row of
     * a page is compared with the last row already in the list. For example, if the list ends on
     * date A and the page brings A, A, B, the flags are false, false, true. With an empty list,
     * the first row is always a header. The flags are written into the response objects
     * themselves, which are then appended.
     */
    private void initializeHeader(ClinicalAbsenceInstructorModel model) {
        for (int i = 0; i < model.data.size(); i++) {
            ClinicalAbsenceInstructorModel.ClinicalAbsenceDetails modelDetails = model.data.get(i);

            if (i == 0) {
                if (mInstructorList.size() != 0) {
                    modelDetails.isHeader = !modelDetails.dtAbsence.equals(mInstructorList.get(mInstructorList.size() - 1).dtAbsence);
                } else {
                    modelDetails.isHeader = true;
                }
            } else {
                if (!modelDetails.dtAbsence.equals(model.data.get(i - 1).dtAbsence)) {
                    modelDetails.isHeader = true;
                } else modelDetails.isHeader = false;
            }

            mInstructorList.add(modelDetails);
        }
    }

    /**
     * The student loader works like the instructor loader, but it appends the page unchanged,
     * without header flags or a decoration.
     */
    private void getClinicalAbsenceList() {
        boolean showLoader = mPage <= 1;
        Call<ClinicalAbsenceStudentModel> call = ApiClient.getInstance().getApiInterface().getClinicalAbsenceList(mPage + "");
        getClinicalAbsenceList = BaseNetworkCall.Call(mContext, "user/absence_list", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (binder.swipeRefreshLayout.isRefreshing())
                    mStudentList.clear();

                binder.swipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    ClinicalAbsenceStudentModel model = (ClinicalAbsenceStudentModel) response.body();
                    if (model.success.equals("1")) {
                        // Rows are appended, so each later page extends the list that scrolling
                        // has built up.
                        mStudentList.addAll(model.data);

                        if (mPage > 1)
                            mStudentAdapter.notifyDataSetChanged();
                        else {
                            mStudentAdapter = new ClinicalAbsenceAdapter(mStudentList);
                            binder.list.setAdapter(mStudentAdapter);
                            binder.txtMsg.setText(mStudentList.size() == 0 ? model.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {
                // As with the instructor list, the spinner stops and a failed later page is
                // stepped back and the scroll state reset, so scrolling again retries it; a failed
                // first page leaves mPage at 1.
                binder.swipeRefreshLayout.setRefreshing(false);
                if (mPage > 1) {
                    mPage--;
                    mScrollListener.resetState();
                }
            }
        }, showLoader);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_export, menu);

        MenuItem item = menu.findItem(R.id.action_export);
        // The item title is built at runtime from the string resource instead of using the menu's
        // own title.
        item.setTitle("Export " + getString(R.string.clinical_absence));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int i = item.getItemId();
        if (i == R.id.action_export) {
            openExportDialog();
        }

        // Returns true for every item id, so any item reaching this fragment counts as handled.
        return true;
    }

    /**
     * The dialog closes only after a valid address is entered; an empty or malformed address shows
     * a message and the dialog stays open.
     */
    private void openExportDialog() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_export, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setView(layout);
        final AlertDialog alertDialogAddWallet = builder.create();
        alertDialogAddWallet.show();

        TextView txtHeader = layout.findViewById(R.id.txtHeader);
        txtHeader.setText(R.string.export_clinical_absence);

        EditText editEmail = layout.findViewById(R.id.editEmail);

        TextView txtExport = layout.findViewById(R.id.txt_export);
        txtExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before every check. The empty check comes first, so blank
                // input gets the "enter address" message rather than the "valid address" one.
                if (!TextUtils.isEmpty(editEmail.getText().toString().trim())) {
                    if (Utils.isValidEmail(editEmail.getText().toString().trim())) {
                        alertDialogAddWallet.dismiss();
                        webCall(editEmail.getText().toString().trim());
                    } else {
                        Utils.showMessage(getString(R.string.please_enter_valid_email_address), (Activity) mContext);
                    }
                } else {
                    Utils.showMessage(getString(R.string.please_enter_email_address), (Activity) mContext);
                }
            }
        });
    }

    /**
     * Chooses the student or instructor export endpoint from the same USER_TYPE preference used
     * for the list, and passes a matching tag.
     */
    private void webCall(String strEmail) {
        Call<CommonSuccessModel> call;
        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0)
            call = ApiClient.getInstance().getApiInterface().studentAbsenceExport(strEmail);
        else
            call = ApiClient.getInstance().getApiInterface().absenceInstructorExport(strEmail);
        // The loader flag is always true here, unlike the list calls, where it depends on the
        // page.
        webCall = BaseNetworkCall.Call(mContext, Pref.getPreference(mContext, "USER_TYPE", 0) == 0 ? "user/student_absence_export" : "instructor/instructor_absence_export", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                // Both success values show the server's message; an unsuccessful HTTP response or
                // a failed call shows nothing.
                if (response.isSuccessful()) {
                    CommonSuccessModel model = (CommonSuccessModel) response.body();
                    if (model.success.equals("1")) {
                        Utils.showMessage(model.message, (Activity) mContext);
                    } else {
                        Utils.showMessage(model.message, (Activity) mContext);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * Requires the host context to be an AppCompatActivity; the drawer toggle is hooked to the
     * same toolbar through the host listener.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(R.string.clinical_absence);
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement DrawerLayoutInteractionListener, because
        // setToolBar calls that listener unconditionally.
        if (context instanceof DrawerLayoutInteractionListener) {
            mListener = (DrawerLayoutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DrawerLayoutInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Unregisters the receiver registered in init and cancels any list or export calls still
        // in flight, so their callbacks do not touch the views after the fragment leaves its host.
        mContext.unregisterReceiver(receiver);
        if (getClinicalAbsenceListInstructor != null)
            getClinicalAbsenceListInstructor.cancel();
        if (getClinicalAbsenceList != null)
            getClinicalAbsenceList.cancel();
        if (webCall != null)
            webCall.cancel();
    }
}
