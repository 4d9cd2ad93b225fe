/*
 * Lists the student's site evaluations page by page in a RecyclerView and opens an editor to
 * create a new evaluation or view an existing one. init requests page 1, and the endless scroll
 * listener asks for each next page by raising mPage, the single counter that getSiteEvaluationList
 * reads. A Refresh broadcast cancels any request in flight, empties the adapter and starts again
 * from page 1. Page 1 replies also attach the adapter and decide whether the empty-list card is
 * shown, while later pages only append. onAttach requires a DrawerLayoutInteractionListener for
 * the toolbar, and onDetach unregisters the receiver and cancels the pending list request.
 */
package com.calmefen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.activity.CreateSiteEvaluationActivity;
import com.calmefen.databinding.FragmentSiteEvaluationBinding;
import com.calmefen.instructor.adapter.ClinicalEvaluationAdapter;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.SiteEvaluationListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class SiteEvaluationFragment extends BaseFragment implements ClinicalEvaluationAdapter.EvaluationClickListener {
    private static final String TAG = SiteEvaluationFragment.class.getSimpleName();
    BroadcastReceiver receiver;

    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private ClinicalEvaluationAdapter adapter;

    private FragmentSiteEvaluationBinding binder;
    DrawerLayoutInteractionListener mListener;
    private CancellableCallback getSiteEvaluationList;

    /**
     * The page to request next. It starts at 1, is raised before each load-more request, and is
     * stepped back when that request fails.
     */
    int mPage = 1;

    public static SiteEvaluationFragment newInstance() {
        return new SiteEvaluationFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_site_evaluation, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        // The adapter is created here but is attached to the list only when the first page
        // arrives.
        adapter = new ClinicalEvaluationAdapter(this, 0);
        getSiteEvaluationList();
        binder.floatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null model opens the editor with no existing evaluation; onEvaluationClicked
                // passes the tapped one instead.
                CreateSiteEvaluationActivity.newInstance(mContext, 0, null);
            }
        });
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Cancelling first keeps a reply for the old page from being appended after the
                // list has been cleared and mPage reset.
                if (getSiteEvaluationList != null) {
                    getSiteEvaluationList.cancel();
                }
                adapter.clear();
                mPage = 1;
                getSiteEvaluationList();
            }
        };
        // The receiver is registered on the context for the action Refresh; onDetach unregisters
        // it, so init must have run before detach.
        mContext.registerReceiver(receiver, new IntentFilter("Refresh"));
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page argument from the listener is ignored and mPage is raised instead, so
                // the request and the failure rollback use one counter.
                ++mPage;
                getSiteEvaluationList();
            }
        });
    }

    private void getSiteEvaluationList() {
        // A progress indicator is requested only for page 1, so loading further pages while
        // scrolling shows none.
        final boolean showProgress = mPage > 1 ? false : true;
        Call<SiteEvaluationListModel> siteEvaluationListModelCall = ApiClient.getInstance().getApiInterface().getSiteEvaluationListStudent(mPage + "");
        getSiteEvaluationList = BaseNetworkCall.Call(mContext, "user/student_clinical_evaluation_list_new", siteEvaluationListModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    SiteEvaluationListModel mGroupModel = (SiteEvaluationListModel) response.body();
                    if (mGroupModel.success.equals("1")) {
                        // Later pages only append; the first page also attaches the adapter and
                        // decides whether the empty card appears.
                        if (mPage > 1) {
                            adapter.addAll(mGroupModel.data);
                        } else {
                            adapter.addAll(mGroupModel.data);
                            binder.list.setAdapter(adapter);
                            if (mGroupModel.data.size() == 0) {
                                binder.cardViewNoList.setVisibility(View.VISIBLE);
                                SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.add_site_evaluation_hint));
                                // Show the floating button icon inline in the hint text
                                Drawable d = ContextCompat.getDrawable(mContext, R.drawable.ic_flaoting_btn);
                                d.setBounds(0, 0, (int) Utils.convertDpToPixel(16f, mContext), (int) Utils.convertDpToPixel(16f, mContext));
                                ImageSpan is = new ImageSpan(d, DynamicDrawableSpan.ALIGN_BOTTOM);
                                // The icon replaces one character. If the hint held "the" at index
                                // 4, start is 4 + 3 + 1 = 8 and end is 9, so the character after
                                // the space that follows "the" is drawn as the icon. The hint text
                                // therefore has to place a placeholder character there.
                                builder.setSpan(is, builder.toString().indexOf("the") + "the".length() + 1, builder.toString().indexOf("the") + "the".length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binder.txtMsg.setText(builder);
                            } else {
                                binder.cardViewNoList.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {
                // A failed later page rolls mPage back and resets the scroll listener, so
                // scrolling can request the same page again; a failed first page changes nothing.
                if (mPage > 1) {
                    mPage--;
                    mScrollListener.resetState();
                }
            }
        }, showProgress);

    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.site_evaluation));
        this.mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        mContext.unregisterReceiver(receiver);
        if (getSiteEvaluationList != null) {
            getSiteEvaluationList.cancel();
        }
    }

    @Override
    public void onEvaluationClicked(int evaluatorType, SiteEvaluationListModel.SiteDetails model) {
        // evaluatorType is not used; the tapped model is handed to the editor.
        CreateSiteEvaluationActivity.newInstance(mContext, 0, model);
    }
}
