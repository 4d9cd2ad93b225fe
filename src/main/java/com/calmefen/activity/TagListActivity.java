package com.calmefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.TagListAdapter;
import com.calmefen.databinding.ActivityTagListBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.TagModel;

import java.util.ArrayList;

/**
 * Lets the instructor tick the tags for a rating. The whole list, with its isSelected flags, goes
 * back to RatingActivity in the "TagData" broadcast when the screen is left.
 */
public class TagListActivity extends BaseActivity {

    ActivityTagListBinding binder;
    private ArrayList<TagModel.TagDetail> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(TagListActivity.this, R.layout.activity_tag_list);
        init();
    }

    private void init() {
        setUpToolbar();
        if (getIntent().hasExtra("list")) {
            mList = (ArrayList<TagModel.TagDetail>) getIntent().getSerializableExtra("list");
        }
        binder.list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter toggles isSelected on the entries of mList itself.
        binder.list.setAdapter(new TagListAdapter(mContext, mList));
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(R.string.tags);
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * RatingActivity's receiver is not exported, so the broadcast is limited to this package.
     */
    @Override
    public void onBackPressed() {
        sendBroadcast(new Intent("TagData").setPackage(getPackageName()).putExtra("list", mList));
        super.onBackPressed();
    }
}
