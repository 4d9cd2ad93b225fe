/*
 * Signs a student or instructor in by email and password, after first asking the server whether
 * the installed app version needs an update. bindUI inflates the layout, restores the last user
 * type and email from Pref, reads the package version name and starts the version check. A sign-in
 * tap validates the fields, records the checked radio index in mSelection, and loginWebCall routes
 * it to the student or instructor request. On success the profile is saved to Pref, mirrored into
 * a Firebase node, and the next screen replaces this one. Each request handle is kept in a field
 * so that onDestroy can cancel it.
 */
package com.calmefen.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.calmefen.R;
import com.calmefen.databinding.ActivityStudentLoginBinding;
import com.calmefen.firebasechat.FirebaseUtils;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CheckVersionModel;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.InstructorLoginModel;
import com.calmefen.model.InstructorModel;
import com.calmefen.model.LoginModel;
import com.calmefen.model.StudentModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import retrofit2.Call;
import retrofit2.Response;

/*
If user is already register,he can enter already verified email and password with selection of
student or Instructor
*/

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = LoginActivity.class.getSimpleName();

    ActivityStudentLoginBinding binding;

    /**
     * Index of the checked child in radioGroup: 0 takes the student path and any other value the
     * instructor path. It is refreshed on a sign-in tap and on the forgot-password link, and is
     * saved as USER_TYPE after a successful login.
     */
    private int mSelection;
    /**
     * Installed version name sent to the version check; it stays null if the package lookup fails.
     */
    private String versionName;
    /**
     * Handles returned by BaseNetworkCall.Call, one per kind of request; each stays null until its
     * request is first made.
     */
    private CancellableCallback forgotPassword, InstructorLogin, StudentLogin, checkVersionOfApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_student_login);
        init();
        PackageInfo pInfo = null;
        try {
            // The catch only logs the exception, so a failed lookup leaves versionName null.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Runs on every bindUI, so the check repeats whenever the activity is created again.
        checkVersionOfApp();
    }

    private void init() {
        binding.txtSignIn.setOnClickListener(this);
        binding.txtStudentSignUp.setOnClickListener(this);
        // USER_TYPE holds the mSelection saved by the last sign-in; the default of 0 preselects
        // rdStudent on a first launch.
        if (Pref.getPreference(LoginActivity.this, "USER_TYPE", 0) == 0) {
            binding.rdStudent.setChecked(true);
        } else {
            binding.rdInstructor.setChecked(true);
        }
        // Prefills the email saved by the last successful sign-in, or leaves the field empty.
        binding.editEmail.setText(Pref.getPreference(LoginActivity.this, "EMAIL", ""));
        binding.txtForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is captured before the dialog opens, because the OK handler reads
                // mSelection to choose the user type.
                mSelection = binding.radioGroup.indexOfChild(findViewById(binding.radioGroup.getCheckedRadioButtonId()));
                openForgotPasswordDialog();
            }
        });
    }

    private void checkVersionOfApp() {
        // String.valueOf turns a null versionName into the text "null", so the request is still
        // sent.
        Call<CheckVersionModel> call = ApiClient.getInstance().getApiInterface().checkVersion(String.valueOf(versionName),
                "android");
        checkVersionOfApp = BaseNetworkCall.Call(mContext, "version/checkVersion", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String flag, Response response) {
                CheckVersionModel model = (CheckVersionModel) response.body();
                // Only a success of "1" is examined further: version type "1" gets a prompt that
                // can be declined, "2" gets a prompt with only the update button, and any other
                // type shows nothing.
                if (model.success.equals("1")) {
                    switch (model.data.vVersionType) {
                        case "1":
                            showUpgradeAppDialog(model.data.message);
                            break;
                        case "2":
                            showForceUpgradeAppDialog(model.data.message);
                            break;
                    }
                } else {
                    showMessage(model.message);
                }
            }

            @Override
            public void onFailure(String flag, Throwable error) {
                // Network or parsing failures show the throwable's message.
                showMessage(error.getMessage());
            }
        }, true);
    }

    private void showUpgradeAppDialog(String serverMessage) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        // Back presses and outside taps do not close it, so the user must pick a button; "not now"
        // only logs and lets the dialog close.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(serverMessage)

                .setPositiveButton(R.string.label_not_now, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "onClick() called with: dialog = not now clicked");
                    }
                })
                .setNegativeButton(R.string.label_update, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.redirectUserToPlaystore(mContext);

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    private void showForceUpgradeAppDialog(String message) {
        Log.d(TAG, "showForceUpgradeAppDialog() called with: message = [" + message + "]");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        // There is no "not now" button here, so the update button, which hands off to
        // Utils.redirectUserToPlaystore, is the only way out of the dialog.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(message)

                .setNegativeButton(R.string.label_update, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Utils.redirectUserToPlaystore(mContext);

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtSignIn:
                // The checks run in order and stop at the first failure, each with its own
                // message: email present, email valid, password present, then password long
                // enough.
                if (!TextUtils.isEmpty(binding.editEmail.getText().toString().trim())) {
                    if (Utils.isValidEmail(binding.editEmail.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(binding.editPwd.getText())) {
                            // Length is measured after trimming and must exceed 5, so "abc12" is
                            // rejected while "abc123" passes; the trimmed password is also what
                            // gets sent.
                            if (binding.editPwd.getText().toString().trim().length() > 5) {
                                // The role is read at tap time, so changing the radio buttons
                                // between taps takes effect.
                                mSelection = binding.radioGroup.indexOfChild(findViewById(binding.radioGroup.getCheckedRadioButtonId()));
                                LogCat.e("  Selected Index " + mSelection);
                                loginWebCall();
                            } else {
                                showMessage(getString(R.string.password_warning));
                            }
                        } else {
                            showMessage(getString(R.string.please_enter_password));
                        }
                    } else {
                        showMessage(getString(R.string.please_enter_valid_email_address));
                    }
                } else {
                    showMessage(getString(R.string.please_enter_email_address));
                }
                break;
            // Sign-up opens StudentSignUpActivity whichever role is checked.
            case R.id.txtStudent_SignUp:
                start(StudentSignUpActivity.class);
                break;
        }
    }

    private void loginWebCall() {
        // 0 is treated as student, the same value init maps to rdStudent.
        if (mSelection == 0) {
            StudentLogin("Student");
        } else {
            InstructorLogin("Instructor");
        }
    }

    private void StudentLogin(final String userType) {
        // Sends the trimmed email and password, the platform label, the current Firebase messaging
        // token and the role string. The token can be null if none has been issued yet.
        Call<LoginModel> loginModelCall = ApiClient.getInstance().getApiInterface().loginStudent(binding.editEmail.getText().toString().trim(), binding.editPwd.getText().toString().trim(), "Android", FirebaseInstanceId.getInstance().getToken(), userType);

        StudentLogin = BaseNetworkCall.Call(mContext, "login/login", loginModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String label, Response response) {
                LoginModel model = (LoginModel) response.body();
                // The whole profile is written to Pref before navigating, so the next screen can
                // read it.
                if (model.success.equals("1")) {
                    Pref.setPreference(mContext, "PREFIX_ID", "s" + model.data.iStudentID);
                    Pref.setPreference(mContext, "USER_ID", model.data.iStudentID);
                    Pref.setPreference(mContext, "ACCESS_TOKEN", model.data.vAccessToken);
                    Pref.setPreference(mContext, "USER_ID", model.data.iStudentID);
                    Pref.setPreference(mContext, "SCHOOL_ID", model.data.iSchoolID);
                    Pref.setPreference(mContext, "FIRST_NAME", model.data.vFirstName);
                    Pref.setPreference(mContext, "LAST_NAME", model.data.vLastName);
                    Pref.setPreference(mContext, "PROFILE_PIC_URL", model.data.thumb);
                    Pref.setPreference(mContext, "IS_LOGGED_IN", true);
                    // Stores the index, which init later turns back into the checked radio button.
                    Pref.setPreference(mContext, "USER_TYPE", mSelection);
                    Pref.setPreference(mContext, "CODE_EXPIRATION_DATE", model.data.dtSubscriptionUpdate);
                    Pref.setPreference(mContext, "EMAIL", model.data.vEmail);
                    Pref.setPreference(mContext, "SCHOOL", model.data.vSchoolName);
                    Pref.setPreference(mContext, "PROGRAM", model.data.vProgramName);
                    Pref.setPreference(mContext, "STUDENT_ID", model.data.vStudentID);
                    Pref.setPreference(mContext, "SCHOOL_ZIP_CODE", model.data.vZip);
                    Pref.setPreference(mContext, "PHONE_NUMBER", model.data.vPhone);
                    Pref.setPreference(mContext, "NOTIFICATION_SETTING", model.data.eNotification);
                    Pref.setPreference(mContext, "IS_PAID_STUDENT", model.data.ePaid);
                    Pref.setPreference(mContext, "TERMS_CONDITION", model.data.eTermsCondition);

                    StudentModel studentModel = new StudentModel();
                    // Uses the same prefixed id as PREFIX_ID, so id 42 becomes child "s42" under
                    // the student node.
                    studentModel.iStudentID = "s"+model.data.iStudentID;
                    studentModel.vFirstName = model.data.vFirstName;
                    studentModel.vLastName = model.data.vLastName;
                    studentModel.vImage = model.data.thumb;
                    FirebaseUtils.getStudentNode().child(studentModel.iStudentID).setValue(studentModel);
                    // A terms flag of "No", in any letter case, routes to
                    // TermsAndConditionActivity with fromLogin set; any other value goes straight
                    // to MainActivity. In both cases finish removes this screen from the back
                    // stack.
                    if (model.data.eTermsCondition.equalsIgnoreCase("No")) {
                        startActivity(new Intent(mContext, TermsAndConditionActivity.class)
                                .putExtra("From", 0)
                                .putExtra("fromLogin", true));
                        finish();
                    } else {
                        startActivity(new Intent(mContext, MainActivity.class).putExtra("From", 0));
                        finish();
                    }
                } else {
                    showMessage(model.message);
                }
            }

            @Override
            public void onFailure(String flag, Throwable error) {
                showMessage(error.getMessage());
            }
        }, true);
    }

    private void InstructorLogin(final String userType) {
        Call<InstructorLoginModel> loginModelCall = ApiClient.getInstance().getApiInterface().loginInstructor(binding.editEmail.getText().toString().trim(),
                binding.editPwd.getText().toString().trim(), "Android", FirebaseInstanceId.getInstance().getToken(), userType);

        // Shares the login/login label with the student request but parses the reply into
        // InstructorLoginModel.
        InstructorLogin = BaseNetworkCall.Call(mContext, "login/login", loginModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String label, Response response) {
                InstructorLoginModel model = (InstructorLoginModel) response.body();
                if (model.success.equals("1")) {
                    // Saves a smaller set of keys than the student path and uses an "i" prefix. A
                    // student and an instructor with the same numeric id therefore get distinct
                    // PREFIX_ID values and Firebase keys.
                    Pref.setPreference(LoginActivity.this, "USER_ID", model.data.iInstructorID);
                    Pref.setPreference(LoginActivity.this, "PREFIX_ID", "i" + model.data.iInstructorID);
                    Pref.setPreference(LoginActivity.this, "ACCESS_TOKEN", model.data.vAccessToken);
                    Pref.setPreference(LoginActivity.this, "FIRST_NAME", model.data.vFirstName);
                    Pref.setPreference(LoginActivity.this, "LAST_NAME", model.data.vLastName);
                    Pref.setPreference(LoginActivity.this, "PROFILE_PIC_URL", model.data.thumb);
                    Pref.setPreference(LoginActivity.this, "IS_LOGGED_IN", true);
                    Pref.setPreference(LoginActivity.this, "USER_TYPE", mSelection);
                    Pref.setPreference(LoginActivity.this, "INSTRUCTOR_CODE", model.data.vInstructorCode);
                    Pref.setPreference(LoginActivity.this, "INSTRUCTOR_CREDENTIALS", model.data.vCredentials);
                    Pref.setPreference(LoginActivity.this, "NOTIFICATION_SETTING", model.data.eNotification);
                    Pref.setPreference(LoginActivity.this, "EMAIL", model.data.vEmail);
                    Pref.setPreference(LoginActivity.this, "SCHOOL", model.data.vSchoolName);

                    InstructorModel instructorModel = new InstructorModel();
                    instructorModel.iInstructorID = "i"+model.data.iInstructorID;
                    instructorModel.vFirstName = model.data.vFirstName;
                    instructorModel.vLastName = model.data.vLastName;
                    instructorModel.vImage = model.data.thumb;
                    FirebaseUtils.getInstructorNode().child(instructorModel.iInstructorID).setValue(instructorModel);

                    // From is 1 here and 0 on the student path, matching the role index.
                    startActivity(new Intent(mContext, MainActivity.class).putExtra("From", 1));
                    finish();
                } else {
                    showMessage(model.message);
                }
            }

            @Override
            public void onFailure(String flag, Throwable error) {
                showMessage(error.getMessage());
            }
        }, true);
    }

    /*
     * forgotPassword dialog
     * */
    private void openForgotPasswordDialog() {
        //show a dialog view
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addPaymentMethodDialogView = li.inflate(R.layout.dialog_forgot_password, null);
        AlertDialog.Builder addPayMethodAlertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);

        addPayMethodAlertDialogBuilder.setView(addPaymentMethodDialogView);
        // The dialog is shown before its views are looked up; the OK handler keeps a reference to
        // it so it can close it.
        final AlertDialog alertDialogAddWallet = addPayMethodAlertDialogBuilder.create();
        alertDialogAddWallet.show();
        final EditText editEmail = addPaymentMethodDialogView.findViewById(R.id.editEmail);
        TextView txtOk = addPaymentMethodDialogView.findViewById(R.id.txtOk);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_type;
                // An empty email keeps the dialog open and shows a message; otherwise the dialog
                // closes before the request starts.
                if (!TextUtils.isEmpty(editEmail.getText().toString().trim())) {
                    alertDialogAddWallet.dismiss();
                    // The role comes from the mSelection captured when the forgot-password link
                    // was tapped.
                    if (mSelection == 0) {
                        user_type = "Student";
                    } else {
                        user_type = "Instructor";
                    }
                    forgotPassword(editEmail.getText().toString().trim(), user_type);
                } else {
                    Utils.showMessage(getString(R.string.please_enter_email_address), LoginActivity.this);
                }
            }
        });
    }

    private void forgotPassword(String user_email, String user_type) {
        forgotPassword = BaseNetworkCall.Call(this, "admin/forgot_pwd",
                ApiClient.getInstance().getApiInterface().forgotPassword(user_email, user_type), new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String label, Response response) {
                        CommonSuccessModel model = (CommonSuccessModel) response.body();
                        // The server message is shown whether or not the reply reports success.
                        if (model.success.equals("1")) {
                            showMessage(model.message);
                        } else {
                            showMessage(model.message);
                        }
                    }

                    @Override
                    public void onFailure(String flag, Throwable error) {
                        showMessage(error.getMessage());
                    }
                }, true);
    }

    private void showMessage(String msg) {
        Utils.showMessage(msg, LoginActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Cancels each request that was started, before handing off to super.onDestroy.
        if (checkVersionOfApp != null) {
            checkVersionOfApp.cancel();
        }
        if (forgotPassword != null) {
            forgotPassword.cancel();
        }
        if (InstructorLogin != null) {
            InstructorLogin.cancel();
        }
        if (StudentLogin != null) {
            StudentLogin.cancel();
        }
        super.onDestroy();
    }
}
