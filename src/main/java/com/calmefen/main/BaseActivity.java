/*
 * Base class for activities that keeps a context and shared UI helpers. onCreate sets mContext, so
 * a subclass must call super.onCreate before it uses any helper. One ProgressDialog field is
 * reused: showing a new one dismisses the current one, and dismissProgress clears the field. Other
 * helpers show toasts, a one-button alert, and an image dialog filled from a URL or from raw
 * bytes.
 */
package com.calmefen.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calmefen.R;
import com.calmefen.utility.Utils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Progress Dialog object
     */
    private ProgressDialog mProgressDialog;
    /**
     * Null until onCreate runs; helpers called earlier would pass a null context.
     */
    protected Context mContext;

    /**
     * Subclasses must implement this; SplashActivity leaves it empty.
     */
    protected abstract void bindUI();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
    }

    /**
     * Show Progress dialog
     *
     * @param message Message to show on dialog
     */
    protected void showProgress(String message) {
        // Only a dialog that is still showing is dismissed first; a dismissed one is simply
        // replaced, so at most one dialog is tracked.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            dismissProgress();
        }
        mProgressDialog = ProgressDialog
                .show(this, getResources().getString(R.string.app_name), message);
    }
    /**
     * Same as showProgress, but passes a null title.
     */
    protected void showProgressWithoutTitle(String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            dismissProgress();
        }
        mProgressDialog = ProgressDialog
                .show(this, null, message);
    }

    /**
     * Dismiss Progress dialog
     */
    protected void dismissProgress() {
        // The null check makes repeated calls harmless, and clearing the field lets the show
        // methods start fresh.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Method to start next activity
     *
     * @param clss Activity Class
     */
    protected void start(Class<? extends BaseActivity> clss) {
        // Accepts only BaseActivity subclasses and starts them with a plain intent that has no
        // extras.
        startActivity(new Intent(mContext, clss));
    }

    /**
     * Method to show toast message
     *
     * @param message string message to show
     */
    protected void showToast(String message) {
        // Always uses the long toast duration.
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Method to show an image in a dialog
     *
     * @param url Image to load
     */
    public void showSignImgDialog(String url) {
        // Full width with adjustViewBounds, so the loaded image keeps its aspect ratio while it
        // scales to the dialog width.
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        Utils.loadImageView(mContext, imageView, url);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setCancelable(true);
        builder.setView(imageView);
        builder.create().show();
        // The dialog gives its view MATCH_PARENT height, which leaves the image no height to load
        // into, so the height wraps again.
        imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

    }

    /**
     * The bytes are decoded at once, before the dialog shows; a null array throws on length, and
     * bytes that don't decode give a null bitmap and an empty image.
     */
    public void showSignImgDialog(byte[] arrData) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(arrData,0,arrData.length));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setCancelable(true);
        builder.setView(imageView);
        builder.create().show();

    }

    /**
     * Method to show dialog
     *
     * @param message Message content
     */
    protected void showAlert(String message) {

            // Not cancelable, so back or an outside tap won't close it; only OK dismisses it.
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.app_name))
                    .setMessage(message)
                    .setCancelable(false)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    )
                    .create().show();
    }

}
