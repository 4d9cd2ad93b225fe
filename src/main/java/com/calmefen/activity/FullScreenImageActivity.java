/*
 * Shows one image full screen, loaded from the URL in the "image" intent extra, with the "name"
 * extra as the toolbar title. A progress indicator is shown before loading starts and is hidden on
 * both success and failure.
 */
package com.calmefen.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.calmefen.R;
import com.calmefen.databinding.ActivityFullScreenImageBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.ProgressBarHandler;
import com.calmefen.utility.Utils;

import java.net.SocketTimeoutException;

public class FullScreenImageActivity extends BaseActivity {

    ActivityFullScreenImageBinding binder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image);
        init();
    }

    private void init() {
        String img_url = getIntent().getStringExtra("image");
        String name = getIntent().getStringExtra("name");
        setUpToolbar(name);
        LogCat.e("" + img_url);
        // Declared final so both callbacks of the anonymous target can hide it.
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // asBitmap with a SimpleTarget hands the decoded bitmap to this callback instead of
        // letting Glide bind it to a view. The callback therefore has to set the image and hide
        // the progress itself.
        Glide.with(this).load(img_url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                progressBarHandler.hide();
                // The progress is hidden before the bitmap is set, so the indicator is gone as
                // soon as the image is ready.
                binder.imgFull.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // Timeouts get a fixed message, while other failures show the exception's own
                // message, or a fixed one when no exception is given.
                if (e instanceof SocketTimeoutException) {
                    Utils.showMessage("Time out exception", FullScreenImageActivity.this);
                } else {
                    Utils.showMessage(e != null ? e.getMessage() : "Unable to load image", FullScreenImageActivity.this);
                }
                progressBarHandler.hide();
            }
        });
    }

    private void setUpToolbar(String name) {
        setSupportActionBar(binder.baseToolBar.toolbar);
        // The title is the "name" extra exactly as passed in.
        setTitle(name);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        // The back arrow simply finishes the activity; nothing is returned to the caller.
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
