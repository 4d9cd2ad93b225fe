/*
 * Shows the home screen for a student who has not yet paid, with options to redeem a promo code or
 * open a subscription link, and moves on to the activity log once the account is paid. Each
 * onResume fetches the student profile. A 404 result forces logout through a blocking dialog, a
 * 405 result stores the subscription link that the click-here row later opens, and a paid profile
 * stores the paid flag and replaces this screen with ActivityLogFragment. A successful redeem does
 * the same replacement. Both requests are kept as cancellable handles that onDetach cancels, and
 * the options menu offers logout through MainActivity.
 */
package com.calmefen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.calmefen.R;
import com.calmefen.activity.LoginActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.databinding.ActivityStudentCodeRedeemBinding;
import com.calmefen.databinding.DialogRedeemCodeBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.CommonResponseModel;
import com.calmefen.model.StudentProfileModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;
import com.calmefen.utility.ProgressBarHandler;
import com.calmefen.utility.Utils;

import java.net.SocketTimeoutException;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentCodeRedeemFragment extends BaseFragment implements View.OnClickListener {

    DrawerLayoutInteractionListener mListener;
    private CancellableCallback<StudentProfileModel> cancellableCallback;
    private CancellableCallback callRedeemCode;
    ActivityStudentCodeRedeemBinding binder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu does not run and the logout item
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.activity_student_code_redeem, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the listener type is checked here; setToolBar in this fragment does not use it.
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
        if (callRedeemCode != null) {
            callRedeemCode.cancel();
        }
        if (cancellableCallback != null) {
            cancellableCallback.cancel();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_logout, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.logout) {
            ((MainActivity) getActivity()).logout();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void init() {
        setToolBar();
        binder.txtRedeemCode.setOnClickListener(this);
        binder.txtClickHere.setOnClickListener(this);
    }

    /**
     * Sets the toolbar and the home title only; unlike the other screens, it does not hook up the
     * drawer.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolBar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.home));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the browser or another screen checks again
        // whether the student is now paid.
        webCall();
    }

    /*
     * call student profile api call
     *
     * */
    private void webCall() {
        // The profile is requested for the stored USER_ID; an empty string is sent when none is
        // stored.
        final Call<StudentProfileModel> mStudentProfileModelCall = ApiClient.getInstance().getApiInterface()
                .getStudentProfileDetail(Pref.getPreference(mContext, "USER_ID", ""));
        // With no network only a message is shown, and neither a request nor a progress indicator
        // is started.
        if (Utils.isNetworkAvailable(mContext)) {
            LogCat.e("request -- >" + new Gson().toJson(mStudentProfileModelCall.request().body()));

            final ProgressBarHandler progressBarHandler = new ProgressBarHandler(getActivity());
            progressBarHandler.show();

            Callback<StudentProfileModel> mloginListCallback = new Callback<StudentProfileModel>() {
                @Override
                public void onResponse(Call<StudentProfileModel> call, Response<StudentProfileModel> response) {
                    // The progress indicator is hidden first in both callbacks, so it goes away
                    // after either a reply or a failure.
                    progressBarHandler.hide();
                    // The body is turned back into JSON and read as CommonResponseModel to get
                    // success, message and link from any reply shape. A null body becomes the JSON
                    // null, which Gson reads back as null, so both status checks fail and the
                    // profile branch then finds mModel null and does nothing.
                    String jsonStr = new Gson().toJson(response.body());
                    CommonResponseModel model = new Gson().fromJson(jsonStr, CommonResponseModel.class);
                    if (model != null && model.success.equalsIgnoreCase("404")) {
                        openAutoLogoutDialog(mContext, model.message);
                    } else if (model != null && model.success.equalsIgnoreCase("405")) {
                        Pref.setPreference(getActivity(), "SUBSCRIPTION_URL", model.link);
                    } else {
                        StudentProfileModel mModel = response.body();
                        // Only success "1" with ePaid equal to yes, in any letter case, moves on;
                        // an unpaid profile leaves this screen in place.
                        if (mModel != null && mModel.success.equalsIgnoreCase("1") && mModel.data.ePaid.equalsIgnoreCase("yes")) {
                            LogCat.e("----------------------");

                            Pref.setPreference(getActivity(), "IS_PAID_STUDENT", mModel.data.ePaid);
                            ActivityLogFragment signUpFragment = new ActivityLogFragment();
                            ((MainActivity) getActivity()).pushFragments(signUpFragment, false, true);
                        }
                    }

                }

                @Override
                public void onFailure(Call<StudentProfileModel> call, Throwable t) {
                    progressBarHandler.hide();
                    // Timeouts get a fixed localized message; other failures show the throwable's
                    // own message.
                    if (t instanceof SocketTimeoutException) {
                        Utils.showMessage(getResources().getString(com.calmefen.R.string.connection_timeout), getActivity());
                    } else {
                        Utils.showMessage(t.getMessage(), getActivity());
                    }
                }
            };
            // Wrapping the callback lets onDetach cancel it through cancellableCallback.
            cancellableCallback = new CancellableCallback<StudentProfileModel>(mloginListCallback);
            mStudentProfileModelCall.enqueue(cancellableCallback);
        } else {
            Utils.showMessage(getActivity().getResources().getString(R.string.no_internet_connection), getActivity());
        }
    }

    /*
     * Auto Logout
     * */
    private void openAutoLogoutDialog(final Context mContext, String message) {
        // The dialog cannot be closed by back or by touching outside it, so the only way out is
        // the submit button, which ends the session.
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_information, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        TextView txtInstruction = (TextView) dialogView.findViewById(R.id.txtInstruction);
        TextView mSubmit = (TextView) dialogView.findViewById(R.id.txt_Submit);
        txtInstruction.setText(message);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                // Clears the stored login state and identity keys; other stored values such as
                // SUBSCRIPTION_URL and IS_PAID_STUDENT are left as they are.
                Pref.setPreference(mContext, "IS_LOGGED_IN", false);
                Pref.setPreference(mContext, "USER_ID", "");
                Pref.setPreference(mContext, "ACCESS_TOKEN", "");
                Pref.setPreference(mContext, "FIRST_NAME", "");
                Pref.setPreference(mContext, "LAST_NAME", "");
                Pref.setPreference(mContext, "PROFILE_PIC_URL", "");
                Pref.setPreference(mContext, "SCHOOL", "");

                Intent intent = new Intent(mContext, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK starts login as the root of a fresh task, and
                // finishAffinity then closes the remaining activities. Both happen only when the
                // context is an Activity; otherwise the button just dismisses the dialog and
                // clears the keys.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                if (mContext instanceof Activity) {
                    mContext.startActivity(intent);
                    ((Activity) mContext).finishAffinity();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.txtRedeemCode:
                openDialogToRedeemCode();
                break;
            case R.id.txtClickHere:
                LogCat.e("URl _---" + Pref.getPreference(mContext, "SUBSCRIPTION_URL", ""));
                // The link is stored only by the 405 branch of the profile reply; until then this
                // row does nothing.
                if (!TextUtils.isEmpty(Pref.getPreference(mContext, "SUBSCRIPTION_URL", ""))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Pref.getPreference(mContext, "SUBSCRIPTION_URL", ""))));
                }
                break;
        }
    }

    /*
     * Redeem Code
     * */
    private void openDialogToRedeemCode() {

        // Builds the dialog from the redeem layout with no parent, because the AlertDialog
        // supplies the window.
        LayoutInflater lInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final DialogRedeemCodeBinding binding = DataBindingUtil.inflate(lInflater, R.layout.dialog_redeem_code, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        binding.txtRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code shows a toast and keeps the dialog open. A non-empty code starts
                // the request and closes the dialog at once, before any reply.
                if (TextUtils.isEmpty(binding.editCode.getText())) {
                    Toast.makeText(mContext, getString(R.string.please_enter_code), Toast.LENGTH_SHORT).show();
                } else {
                    callRedeemCode(binding.editCode.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });

    }

    /*
     * check promocode is valid to redeem or not
     * */
    private void callRedeemCode(String promoCode) {
        // Sends the code together with the device's time zone ID, such as America/New_York.
        Call<CommonResponseModel> commonResponseModelCall = ApiClient.getInstance().getApiInterface().studentRedeemCode(promoCode, TimeZone.getDefault().getID());
        callRedeemCode = BaseNetworkCall.Call(mContext, "user/add_promocode", commonResponseModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    CommonResponseModel mModel = (CommonResponseModel) response.body();
                    // On success "1" the paid flag is stored as the localized yes string and the
                    // screen moves to the activity log; any other result shows the server's
                    // message and leaves the user here.
                    if (mModel.success.equals("1")) {
                        Pref.setPreference(getActivity(), "IS_PAID_STUDENT", getString(R.string.yes));
                        ActivityLogFragment signUpFragment = new ActivityLogFragment();
                        ((MainActivity) getActivity()).pushFragments(signUpFragment, false, true);
                    } else {
                        Utils.showMessage(mModel.message, getActivity());
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {

            }
        }, true);
    }
}
