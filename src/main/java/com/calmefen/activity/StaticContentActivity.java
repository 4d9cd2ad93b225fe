/*
 * Displays a server-provided HTML page: the "From" extra becomes the toolbar title and the "param"
 * extra chooses which page to request. When the call succeeds and the body's success field is "1",
 * the data string is rendered into a TextView with Html.fromHtml; on failure the view is left as
 * laid out. The request handle is kept so onDestroy can cancel it.
 */
package com.calmefen.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityStaticContentBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.StaticContentModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;

import retrofit2.Call;
import retrofit2.Response;

public class StaticContentActivity extends BaseActivity {

    ActivityStaticContentBinding binder;
    String mTitle, mParam;
    private CancellableCallback getContents;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(StaticContentActivity.this, R.layout.activity_static_content);
        init();
    }

    private void init() {
        // Read before setUpToolbar, which uses mTitle as the title; a missing "From" key yields a
        // null title.
        mTitle = getIntent().getExtras().getString("From");
        mParam = getIntent().getExtras().getString("param");

        setUpToolbar();
        getContents();
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(mTitle);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getContents() {
        Call<StaticContentModel> call = ApiClient.getInstance().getApiInterface().getStaticContant(mParam);
        getContents = BaseNetworkCall.Call(this, "admin/static_page", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String from, Response response) {
                if (response.isSuccessful()) {
                    StaticContentModel login = (StaticContentModel) response.body();
                    if (login.success.equals("1")) {
                        // Html.fromHtml turns the markup into styled text spans for the TextView.
                        binder.txtView.setText(Html.fromHtml(login.data));
                    }
                }
            }

            @Override
            public void onFailure(String from, Throwable t) {

            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        // The page request is cancelled before the base class tears the activity down.
        if (getContents != null)
            getContents.cancel();
        super.onDestroy();
    }
}
