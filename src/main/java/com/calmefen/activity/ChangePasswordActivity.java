/*
 * Lets the user set a new password. The submit button runs a chain of checks on the new and
 * confirm fields, and only when all of them pass does changePwdCall send the trimmed new password
 * with a user type taken from the stored USER_TYPE preference. The returned CancellableCallback is
 * kept in a field so onDestroy can cancel a request that is still in flight. A success flag of "1"
 * closes the screen after showing the server message; any other value shows that message and keeps
 * the screen open.
 */
package com.calmefen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityChangePasswordBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.ChangePasswordModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseActivity {

    ActivityChangePasswordBinding binder;
    private CancellableCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        init();
    }

    private void init() {
        setUpToolbar();
        // The checks run in a fixed order and stop at the first failure, each with its own string
        // resource: the new password is non-empty after trimming, longer than 5 characters (so
        // "abc12" fails and "abc123" passes the length check), accepted by Utils.isValidPassword,
        // the confirm field is non-empty, and both trimmed values are equal.
        binder.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(binder.editnewPwd.getText().toString().trim())) {
                    if (binder.editnewPwd.getText().toString().trim().length() > 5) {
                        if (Utils.isValidPassword(binder.editnewPwd.getText().toString().trim())) {
                            if (!TextUtils.isEmpty(binder.editConfirmPwd.getText().toString().trim())) {
                                if(binder.editnewPwd.getText().toString().trim().equals(binder.editConfirmPwd.getText().toString().trim())){
                                changePwdCall();
                                }else{
                                    Utils.showMessage(getString(R.string.password_not_matched),ChangePasswordActivity.this);
                                }
                            } else {
                                Utils.showMessage(getString(R.string.please_enter_confirm_password), ChangePasswordActivity.this);
                            }

                        } else {
                            Utils.showMessage(getString(R.string.password_warning_for_characters), ChangePasswordActivity.this);
                        }

                    } else {
                        Utils.showMessage(getString(R.string.password_warning), ChangePasswordActivity.this);
                    }

                } else {
                    Utils.showMessage(getString(R.string.please_enter_password), ChangePasswordActivity.this);
                }
            }
        });
    }

    private void changePwdCall() {
        // Despite its name this holds the USER_TYPE preference, read with a fallback of 0: 0 maps
        // to "Student" and every other value, for example 1, maps to "Instructor".
        int user_id= Pref.getPreference(mContext,"USER_TYPE",0);
        String user_type="";
        if (user_id==0){
            user_type="Student";
        }else{
            user_type="Instructor";
        }
        // Only the trimmed new password and the user type are sent; the confirm field is used only
        // for the local equality check above.
        Call<ChangePasswordModel> changePassword = ApiClient.getInstance().getApiInterface().changePassword(binder.editnewPwd.getText().toString().trim(),user_type);
        callback = BaseNetworkCall.Call(mContext, "user/change_password", changePassword, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    ChangePasswordModel changePasswordModel = (ChangePasswordModel) response.body();
                    // success is compared as the string "1"; a body with any other value, such as
                    // "0", keeps the activity open and shows the server message instead of a
                    // toast.
                    if (changePasswordModel.success.equals("1")) {
                        Toast.makeText(mContext, changePasswordModel.message, Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Utils.showMessage(changePasswordModel.message, ChangePasswordActivity.this);
                    }

                }

            }

            @Override
            public void onFailure(String tag, Throwable t) {

            }
        }, true);


    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(R.string.change_pwd);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the request started by changePwdCall before teardown; callback stays null when
        // the user never got past validation, hence the null check.
        if (callback != null) {
            callback.cancel();
        }
        super.onDestroy();
    }
}
