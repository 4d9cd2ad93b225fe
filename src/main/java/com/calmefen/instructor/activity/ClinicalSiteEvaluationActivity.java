/*
 * Lists the instructor's clinical site evaluations page by page, and can also open one evaluation
 * straight away when an id is passed in the intent. init optionally starts the detail request,
 * then loads page 1 and attaches a broadcast receiver and an endless-scroll listener that load
 * further pages. Page state lives in pageNo, which is shared by the scroll listener, the
 * "UpdateData" receiver and getData. Any detail response or list tap opens
 * CreateSiteEvaluationActivity with mode 1. The receiver and pending calls are released in
 * onDestroy.
 */
package com.calmefen.instructor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.activity.CreateSiteEvaluationActivity;
import com.calmefen.databinding.ActivityClinicalSiteEvaluationBinding;
import com.calmefen.instructor.adapter.ClinicalEvaluationAdapter;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.SiteEvaluationDetailModel;
import com.calmefen.model.SiteEvaluationListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Site evaluation for instructor
 */
public class ClinicalSiteEvaluationActivity extends BaseActivity implements ClinicalEvaluationAdapter.EvaluationClickListener {

    ActivityClinicalSiteEvaluationBinding binder;
    private BroadcastReceiver receiver;
    ClinicalEvaluationAdapter adapter;
    /**
     * Page last requested; 1 means the next response replaces the adapter, and higher values
     * append to it.
     */
    int pageNo = 1;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private CancellableCallback getData, getEvaluationDetail;

    /**
     * The extra is only added for a non-empty id, so init starts no detail request for a null or
     * empty id.
     */
    public static void newInstance(Context mContext,String evalId) {
        Intent i = new Intent(mContext, ClinicalSiteEvaluationActivity.class);
        if(!TextUtils.isEmpty(evalId))
            i.putExtra("SITE_EVALUATION_ID",evalId);
        mContext.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder= DataBindingUtil.setContentView(this,R.layout.activity_clinical_site_evaluation);
        init();
    }

    /**
     * init data and objects
     */
    private void init() {
        setToolBar();
        // The detail request and the page-1 list request run at the same time, so the detail
        // screen can open on top before the list has loaded.
        if(getIntent()!=null && getIntent().hasExtra("SITE_EVALUATION_ID"))
            getEvaluationDetail(getIntent().getStringExtra("SITE_EVALUATION_ID"));
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        getData();
        // An "UpdateData" broadcast empties the list and reloads from page 1. It is registered
        // here and unregistered in onDestroy.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context mContext, Intent intent) {
                adapter.clear();
                pageNo = 1;
                getData();
            }
        };
        registerReceiver(receiver, new IntentFilter("UpdateData"));
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page argument is ignored; pageNo is advanced itself so that onFailure can
                // step it back.
                pageNo++;
                getData();
            }
        });
    }

    /**
     * set up toolbar
     */
    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getString(R.string.clinical_site_evaluation));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * get evaluation detail
     */
    private void getEvaluationDetail(String s) {
        // On a "1" response the returned data goes straight to CreateSiteEvaluationActivity in
        // mode 1; other responses and failures leave only the list showing.
        Call<SiteEvaluationDetailModel> myStudentList = ApiClient.getInstance().getApiInterface().siteEvaluationDetail(s);
        getEvaluationDetail = BaseNetworkCall.Call(mContext, "instructor/site_evaluation_list_new_detail", myStudentList, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response result) {
                if (result.isSuccessful()) {
                    SiteEvaluationDetailModel mModel = (SiteEvaluationDetailModel) result.body();
                    if (mModel.success.equals("1")) {
                        CreateSiteEvaluationActivity.newInstance(mContext, 1,mModel.data);
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }

    /**
     * get evaluation list
     */
    private void getData() {
        // The loading flag is only true for the first page, so later pages load behind the list.
        final boolean isLoading = (pageNo <= 1);
        Call<SiteEvaluationListModel> result = ApiClient.getInstance().getApiInterface().getSiteEvaluationListInstructor(pageNo + "");
        getData = BaseNetworkCall.Call(this, "instructor/site_evaluation_list_new", result, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response result) {
                if (result.isSuccessful()) {
                    SiteEvaluationListModel mModel = (SiteEvaluationListModel) result.body();
                    if (mModel.success.equals("1")) {
                        if (pageNo > 1) {
                            adapter.addAll(mModel.data);
                        } else {
                            // Page 1 always gets a fresh adapter, which drops old rows after a
                            // reload. The server message is shown only when page 1 is empty.
                            adapter = new ClinicalEvaluationAdapter(ClinicalSiteEvaluationActivity.this, 1);
                            adapter.addAll(mModel.data);
                            binder.list.setAdapter(adapter);
                            binder.txtMsg.setText(mModel.data.size()==0 ? mModel.message :"");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {
                // Stepping pageNo back and resetting the scroll listener lets the next scroll
                // retry the same page; for example, a failed page 3 returns pageNo to 2, and the
                // next load-more asks for 3 again.
                if (pageNo > 1) {
                    pageNo--;
                    mScrollListener.resetState();
                }
            }
        }, isLoading);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that init registered, then cancels any requests still pending.
        unregisterReceiver(receiver);
        if (getEvaluationDetail != null) {
            getEvaluationDetail.cancel();
        }
        if (getData != null) {
            getData.cancel();
        }
    }

    @Override
    public void onEvaluationClicked(int status, SiteEvaluationListModel.SiteDetails model) {
        // A tapped row opens the editor in mode 1 with that row's model, just as the detail
        // response does.
        CreateSiteEvaluationActivity.newInstance(mContext, 1,model);
    }
}
