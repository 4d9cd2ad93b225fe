/*
 * Captures a handwritten signature on a PaintView, encodes it as a Base64 PNG and returns it to
 * the caller under "signature_string" with RESULT_OK. Callers start it through newInstance, which
 * passes the instructor name shown above the canvas and waits for the result.
 */
package com.calmefen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivitySignBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.utility.PaintView;
import com.calmefen.utility.Utils;

import java.io.ByteArrayOutputStream;

public class SignActivity extends BaseActivity {

	private ActivitySignBinding binder;
	private PaintView mPaintView;

	/**
	 * context must be an Activity, since the cast is what allows startActivityForResult;
	 * requestCode comes back in the caller's onActivityResult.
	 */
	public static void newInstance(Context context, int requestCode, String ins_name) {
		Intent signIntent = new Intent(context, SignActivity.class);
		signIntent.putExtra("instructor_name", ins_name);
		((Activity) context).startActivityForResult(signIntent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binder = DataBindingUtil.setContentView(this, R.layout.activity_sign);
		setUpToolbar();
		// Added at index 0 of llCanvas because saveBitmap reads child 0 as the signature view.
		mPaintView = new PaintView(this, null);
		binder.llCanvas.addView(mPaintView, 0);
		mPaintView.requestFocus();
		binder.txtInstructName.setText(getIntent().getStringExtra("instructor_name"));
	}

	/**
	 * Public with a View parameter, the signature a layout onClick handler needs.
	 */
	public void onClick(View view) {
		saveBitmap();
	}

	private void saveBitmap() {
		// An empty arl on the PaintView blocks the result and shows a message instead.
		if (mPaintView.arl.size() == 0) {
			Utils.showMessage(getString(R.string.validate_empty_sign), this);
		} else {
			View contentView = binder.llCanvas.getChildAt(0);

			// The cache is enabled only long enough to copy it; createBitmap makes a copy, which
			// stays valid after the cache is disabled.
			contentView.setDrawingCacheEnabled(true);

			Bitmap b = Bitmap.createBitmap(contentView.getDrawingCache());

			contentView.setDrawingCacheEnabled(false);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// PNG is lossless, so the quality value of 100 has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, baos);

			// Base64.DEFAULT inserts line breaks into the output, and the caller receives the
			// string with them.
			String encodedImage = Base64
					.encodeToString(baos.toByteArray(), Base64.DEFAULT);


			Intent resultIntent = new Intent();
			resultIntent.putExtra("signature_string", encodedImage);
			setResult(RESULT_OK, resultIntent);
			finish();
		}
	}


	private void setUpToolbar() {
		setSupportActionBar(binder.baseToolbar.toolbar);
		setTitle(getString(R.string.sign_session));
		binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
		binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
		binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * A no-op override of BaseActivity's hook; all setup runs in onCreate.
	 */
	@Override
	protected void bindUI() {

	}
}
