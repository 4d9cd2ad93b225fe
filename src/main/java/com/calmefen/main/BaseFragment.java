package com.calmefen.main;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.calmefen.R;

/**
 * Base for the app's fragments. It stores the host context on attach and owns a single reusable
 * progress dialog.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Context the fragment is attached to
     */
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    private String TAG = BaseFragment.class.getSimpleName();

    /**
     * Init view here
     */
    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is the host activity, valid from onAttach onward.
        mContext = context;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismiss the dialog if showing and drop the reference.
        closeProgressDialog();
    }

    /**
     * method will show the progressDialog
     */
    protected void showProgressDialog() {
        // The dialog is created lazily and reused on repeated show calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(getString(R.string.loading));
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.show();
    }

    /**
     * method will dismiss the progressDialog
     */
    protected void closeProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Clearing the field means the next show call builds a new dialog.
        mProgressDialog = null;
    }


}
