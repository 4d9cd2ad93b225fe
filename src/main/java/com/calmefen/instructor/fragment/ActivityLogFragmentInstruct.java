/*
 * Shows the instructor's activity log as a paged list fetched from the instructor/activity_log
 * call. When the fragment is built with a session id, it also looks up that session and opens the
 * student activities screen for it. init runs on each view creation: it sets up the toolbar and
 * the list, then adds an endless-scroll listener whose load-more raises pageNo and calls getData
 * again. Every page is appended to one adapter, which is attached to the list only after the first
 * page arrives. Tapping an entry opens that student's hospital listing, and onDetach cancels any
 * request still running.
 */
package com.calmefen.instructor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.FragmentActivityLogInstructorBinding;
import com.calmefen.instructor.activity.StudentActivitiesActivity;
import com.calmefen.instructor.activity.StudentHospitalListingActivity;
import com.calmefen.instructor.adapter.ActivityLogInstructorAdapter;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.InstructorActivityLogModel;
import com.calmefen.model.SessionDetailModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives row taps from its adapter through InstructorLogClickListener.
 */
public class ActivityLogFragmentInstruct extends BaseFragment implements ActivityLogInstructorAdapter.InstructorLogClickListener {
    private static final String TAG = "ActivityLogFragmentInst";

    FragmentActivityLogInstructorBinding binder;

    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    ActivityLogInstructorAdapter adapter;

    DrawerLayoutInteractionListener mListener;

    /**
     * Page requested by the latest getData call; it starts at 1, grows on each load-more and steps
     * back when a later page fails.
     */
    int pageNo = 1;

    /**
     * Handles of the running requests, kept so onDetach can cancel them; each stays null until its
     * request is started.
     */
    private CancellableCallback getSessionDetail, getData;

    /**
     * An empty or null sessionId leaves the arguments without SESSION_ID, so init skips the
     * session lookup.
     */
    public static ActivityLogFragmentInstruct newInstance(String sessionId) {
        Bundle args = new Bundle();
        ActivityLogFragmentInstruct fragment = new ActivityLogFragmentInstruct();

        if (!TextUtils.isEmpty(sessionId)) {
            args.putString("SESSION_ID", sessionId);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_log_instructor, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();

        // The argument is not removed, so the session lookup runs on every init, alongside the
        // first page load.
        if (getArguments() != null && getArguments().containsKey("SESSION_ID"))
            getSessionDetail(getArguments().getString("SESSION_ID"));

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        // A fresh adapter and page 1 on every init, so a recreated view starts over instead of
        // appending to old rows.
        adapter = new ActivityLogInstructorAdapter(this);
        pageNo = 1;

        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // pageNo is raised before the call so getData asks for the next page; onFailure
                // undoes this.
                pageNo++;
                getData();
            }
        });

        getData();
    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.activity_log));
        // mListener is set in onAttach, which the lifecycle runs before onCreateView, so it is not
        // null here.
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must provide the drawer callback; any other host fails at attach time
        // with a RuntimeException.
        if (context instanceof DrawerLayoutInteractionListener) {
            mListener = (DrawerLayoutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;

        // Either handle is null if its request never started.
        if (getSessionDetail != null)
            getSessionDetail.cancel();
        if (getData != null)
            getData.cancel();
    }


    private void getSessionDetail(String sessionId) {
        Call<SessionDetailModel> call = ApiClient.getInstance().getApiInterface().sessionDetail(sessionId);
        getSessionDetail = BaseNetworkCall.Call(mContext, "user/get_session_detail", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    SessionDetailModel model = (SessionDetailModel) response.body();
                    // Only a success value of "1" opens the student activities screen; any other
                    // reply or a failure does nothing.
                    if (model.success.equals("1")) {
                        StudentActivitiesActivity.newInstance(mContext, model.data);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {

            }
        }, true);
    }


    private void getData() {
        // Only the first page passes true as the last BaseNetworkCall argument; later pages load
        // with false.
        boolean isPrgShow = pageNo <= 1;

        Call<InstructorActivityLogModel> call = ApiClient.getInstance().getApiInterface().getInstructorActivity("" + pageNo);
        getData = BaseNetworkCall.Call(mContext, "instructor/activity_log", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    InstructorActivityLogModel model = (InstructorActivityLogModel) response.body();

                    if (model.success.equals("1")) {

                        // Every successful page is appended, but the adapter is attached on page 1
                        // only and later pages extend it. For example, 10 rows on page 1 show the
                        // list with an empty message, and 10 more on page 2 make 20 rows.
                        adapter.addAll(model.data);
                        if (pageNo == 1) {
                            binder.list.setAdapter(adapter);
                            // The server's message appears only when the first page comes back
                            // empty.
                            binder.txtMsg.setText(adapter.getItemCount() == 0 ? model.message : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {
                // A failed later page steps the counter back, for example from 3 to 2, so the next
                // load-more asks for page 3 again; a failed page 1 leaves pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                    mScrollListener.resetState();
                }
            }
        }, isPrgShow);
    }

    @Override
    public void onInstructorLogClick(int layoutPosition, InstructorActivityLogModel.StudentDetails item) {
        // Opens the hospital listing for the tapped student, passing its id and full name.
        StudentHospitalListingActivity.newInstance(mContext, item.iStudentID, item.vFullname);
    }
}
