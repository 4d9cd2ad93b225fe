/*
 * Collects a student's registration details and posts them as one multipart sign-up request, with
 * an optional cropped profile photo. On creation it loads the school list into mSchoolList.
 * Picking a school in a dialog fills its zip and resets the program, and the program dialog then
 * lists only that school's programs. Submit runs a fixed chain of field checks; when all pass it
 * sends the form, and a reply whose success is "1" stores the student's id and login flags in
 * preferences and moves on to the terms screen. A photo goes through a gallery or camera choice, a
 * runtime permission request and a crop screen, and the cropped file's path is kept for the
 * upload.
 */
package com.calmefen.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.calmefen.R;
import com.calmefen.databinding.ActivityStudentSignupBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.SchoolDetailModel;
import com.calmefen.model.SignUpModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen that is both the click listener for its own views and the receiver of the permission,
 * picker, camera and crop results that make up the photo flow.
 */
public class StudentSignUpActivity extends BaseActivity implements View.OnClickListener {

    ActivityStudentSignupBinding binder;
    /**
     * Handles kept from BaseNetworkCall so both requests can be cancelled in onDestroy; each stays
     * null until its call has been started.
     */
    private CancellableCallback getSchoolList, webCallForSignUp;
    /**
     * Filled once from the school list response; its order matches the item order in the school
     * dialog, so a dialog index picks the same school here.
     */
    private List<SchoolDetailModel.SchoolDetails> mSchoolList = new ArrayList<>();
    /**
     * Rebuilt from the selected school every time the program dialog opens.
     */
    private List<SchoolDetailModel.ProgramList> mProgramList = new ArrayList<>();
    /**
     * Target file the camera app writes into; it is saved and restored through the instance state
     * so the PICK_FROM_CAMERA result can still build its Uri if the activity was recreated while
     * the camera was open.
     */
    File photoFile;

    /**
     * Two entries, so onRequestPermissionsResult for OPEN_GALLEY expects exactly two grant
     * results.
     */
    private String[] PERMISSIONS_REQUIRED_FOR_STORAGE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Three entries, so the OPEN_CAMERA result check expects exactly three grant results.
     */
    private String[] PERMISSIONS_REQUIRED_CAMERA = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * An empty string means nothing was chosen; checkValidations and webCallForSignUp rely on
     * TextUtils.isEmpty for these.
     */
    String mSchoolId = "", mProgramId = "", mSelectedProfilePath = "";
    /**
     * OPEN_GALLEY and OPEN_CAMERA are permission request codes, while the other three are
     * startActivityForResult codes; they are compared in different callbacks, so their values do
     * not clash.
     */
    private static final int PICK_FROM_GALLEY = 101, PICK_FROM_CAMERA = 201, REQUEST_CROP = 301, OPEN_GALLEY = 1, OPEN_CAMERA = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target only when one was saved, so a fresh start leaves photoFile
        // null.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        bindUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after initCamera has created a target, matching the null check in onCreate.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void bindUI() {
        // The binding must exist before init, because every later step reaches views through
        // binder.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_student_signup);
        init();
    }


    private void init() {
        setUpToolbar();
        // Starts the school request before the listeners are set; if the school field is tapped
        // before the reply arrives, the dialog simply has no items.
        getSchoolList();
        binder.txtSubmit.setOnClickListener(this);
        binder.editSchool.setOnClickListener(this);
        binder.editProgram.setOnClickListener(this);
        binder.ivProfileImage.setOnClickListener(this);
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(R.string.sign_up);

        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getSchoolList() {
        Call<SchoolDetailModel> call = ApiClient.getInstance().getApiInterface().getSchoolList();
        getSchoolList = BaseNetworkCall.Call(StudentSignUpActivity.this, "admin/school_list", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String request, Response response) {

                // Non-successful HTTP replies and a success value other than "1" both leave
                // mSchoolList empty.
                if (response.isSuccessful()) {
                    SchoolDetailModel model = (SchoolDetailModel) response.body();
                    if (model.success.equals("1")) {
                        mSchoolList.addAll(model.data);
                    }
                }
            }

            @Override
            public void onFailure(String request, Throwable t) {
            }
        }, false);
    }

    private void openSchoolList() {
        // Names are copied in list order, so the dialog's which index lines up with mSchoolList.
        String[] items = new String[mSchoolList.size()];
        for (int i = 0; i < mSchoolList.size(); i++) {
            items[i] = mSchoolList.get(i).vSchoolName;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(StudentSignUpActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.schools_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Choosing a school copies its id and zip, then clears the program, because the
                // previous program belonged to the previously chosen school.
                binder.editSchool.setText(items[which]);
                mSchoolId = mSchoolList.get(which).iSchoolID;
                binder.editZip.setText(mSchoolList.get(which).vZip);
                binder.editProgram.setText("");
                mProgramId = "";
            }
        });
        builder.create().show();
    }

    private void openProgramList() {
        // Clearing first stops reopening the dialog from adding the same programs twice.
        mProgramList.clear();
        for (int i = 0; i < mSchoolList.size(); i++) {
            // With no school chosen, mSchoolId is empty and matches no school id unless one is
            // empty, so the dialog shows no programs.
            if (mSchoolList.get(i).iSchoolID.equals(mSchoolId)) {
                mProgramList.addAll(mSchoolList.get(i).programList);
            }
        }
        String[] items = new String[mProgramList.size()];
        for (int i = 0; i < mProgramList.size(); i++) {
            items[i] = mProgramList.get(i).vProgramName;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(StudentSignUpActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.program_list));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                binder.editProgram.setText(items[which]);
                mProgramId = mProgramList.get(which).iProgramID;
            }
        });
        builder.create().show();
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id to the four views registered in init.
        switch (v.getId()) {
            case R.id.txt_Submit:
                checkValidations();
                break;
            case R.id.editSchool:
                openSchoolList();
                break;
            case R.id.editProgram:
                openProgramList();
                break;
            case R.id.ivProfileImage:
                OpenDialgPictureSelection();
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; for example, a blank last
     * name with every other field filled shows only please_enter_last_name, and the request is
     * sent only when every check passes.
     */
    private void checkValidations() {
        if (!TextUtils.isEmpty(binder.editFirstName.getText())) {
            if (!TextUtils.isEmpty(binder.editLastName.getText())) {
                if (!TextUtils.isEmpty(binder.editEmail.getText())) {
                    if (Utils.isValidEmail(binder.editEmail.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(binder.editPassword.getText())) {
                            // The trimmed password must have at least six characters, so "abc12"
                            // (five) fails here before the isValidPassword check runs.
                            if (binder.editPassword.getText().toString().trim().length() > 5) {
                                if ((Utils.isValidPassword(binder.editPassword.getText().toString().trim()))) {
                                    if (!TextUtils.isEmpty(binder.editConfirmPassword.getText())) {
                                        // Both password fields are compared after trimming, so a
                                        // trailing space in either one does not cause a mismatch.
                                        if ((binder.editPassword.getText().toString().trim()).equals(binder.editConfirmPassword.getText().toString().trim())) {
                                            if (!TextUtils.isEmpty(binder.editPhone.getText())) {
                                                if (!TextUtils.isEmpty(binder.editStudentID.getText())) {
                                                    if (!TextUtils.isEmpty(mSchoolId)) {
                                                        if (!TextUtils.isEmpty(mProgramId)) {
                                                            if (!TextUtils.isEmpty(binder.editZip.getText().toString())) {
                                                                webCallForSignUp();
                                                            } else {
                                                                showMessage(getString(R.string.please_enter_zip_code));
                                                            }
                                                        } else {
                                                            showMessage(getString(R.string.please_select_program));
                                                        }
                                                    } else {
                                                        showMessage(getString(R.string.please_select_school));
                                                    }
                                                } else {
                                                    showMessage(getString(R.string.please_enter_student_id));
                                                }
                                            } else {
                                                showMessage(getString(R.string.please_enter_phone_number));
                                            }
                                        } else {
                                            showMessage(getString(R.string.password_not_matched));
                                        }
                                    } else {
                                        showMessage(getString(R.string.please_enter_confirm_password));
                                    }
                                } else {
                                    showMessage(getString(R.string.password_warning_for_characters));
                                }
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
            } else {
                showMessage(getString(R.string.please_enter_last_name));
            }
        } else {
            showMessage(getString(R.string.please_enter_first_name));
        }
    }

    private void webCallForSignUp() {

        // Stays null when no cropped photo was chosen, and the signup call is then given a null
        // image part.
        MultipartBody.Part image = null;
        if (!TextUtils.isEmpty(mSelectedProfilePath)) {
            File file = new File(mSelectedProfilePath);
            // The file is sent under the form field name vImage, using the name taken from its
            // path.
            image = MultipartBody.Part.createFormData("vImage", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // Each text value is trimmed and sent as its own part; the order passed to signup below
        // must match that interface's parameter order.
        RequestBody FirstName = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editFirstName.getText().toString().trim());
        RequestBody LastName = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editLastName.getText().toString().trim());
        RequestBody Password = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editPassword.getText().toString().trim());
        RequestBody Phone = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editPhone.getText().toString().trim());
        RequestBody StudentID = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editStudentID.getText().toString().trim());
        RequestBody Zip = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editZip.getText().toString().trim());
        // The messaging token may not exist yet, and in that case an empty string is sent in its
        // place.
        String token = FirebaseInstanceId.getInstance().getToken();
        RequestBody DeviceToken = RequestBody.create(MediaType.parse("multipart/form-data"), token != null ? token : "");
        RequestBody DeviceType = RequestBody.create(MediaType.parse("multipart/form-data"), "Android");
        RequestBody SchoolId = RequestBody.create(MediaType.parse("multipart/form-data"), mSchoolId);
        RequestBody ProgramId = RequestBody.create(MediaType.parse("multipart/form-data"), mProgramId);
        RequestBody Email = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editEmail.getText().toString().trim());

        Call<SignUpModel> call = ApiClient.getInstance().getApiInterface().signup(FirstName, LastName, Email,
                Password, DeviceToken, DeviceType, StudentID, SchoolId, ProgramId, Zip, Phone, image);
        webCallForSignUp = BaseNetworkCall.Call(mContext, "admin/student_registration", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String request, Response response) {

                LogCat.e("   Response   " + response.body());

                if (response.isSuccessful()) {
                    SignUpModel model = (SignUpModel) response.body();
                    // On success the id is stored twice, once as is and once with an "s" prefix
                    // (an id of 42 gives "s42"), together with the logged-in flag and user type 0.
                    if (model.success.equals("1")) {
                        Pref.setPreference(StudentSignUpActivity.this, "PREFIX_ID", "s" + model.data.iStudentID);
                        Pref.setPreference(StudentSignUpActivity.this, "USER_ID", model.data.iStudentID);
                        Pref.setPreference(StudentSignUpActivity.this, "IS_LOGGED_IN", true);
                        Pref.setPreference(StudentSignUpActivity.this, "USER_TYPE", 0);
                        // The server's message and From value 0 are passed to the terms screen,
                        // and finish removes this screen from the back stack.
                        startActivity(new Intent(mContext, TermsAndConditionActivity.class).putExtra("message", model.message)
                                .putExtra("From", 0));
                        finish();
                    } else {
                        // A success value other than "1" shows the server's message and leaves the
                        // form as it is for another try.
                        showMessage(model.message);
                    }
                }
            }

            @Override
            public void onFailure(String request, Throwable t) {
            }
        }, true);

    }

    /**
     * Option order matters: index 0 is the gallery and any other index is the camera.
     */
    private void OpenDialgPictureSelection() {
        CharSequence options[] = new CharSequence[]{getResources().getString(R.string.gallery),
                getResources().getString(R.string.camera)};

        // Uses the AndroidX dialog builder with its own style, unlike the framework builder used
        // for the school and program lists.
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(StudentSignUpActivity.this, R.style.MyAlertDialogStyle);

        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    askForPermission(PERMISSIONS_REQUIRED_FOR_STORAGE, OPEN_GALLEY);
                } else {
                    askForPermission(PERMISSIONS_REQUIRED_CAMERA, OPEN_CAMERA);
                }
            }
        });
        builder.create().show();
    }

    /**
     * Below Android M, permissions are granted at install time, so the picker opens directly.
     */
    private void askForPermission(String permissions[], int WHICH_PERMISSIONS) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any permission is missing, the whole array is requested again, not only the
            // missing entries, which is why the result handler checks against the full array
            // length.
            if (validateRequestedPermission(permissions).length > 0)
                askPermission(permissions, WHICH_PERMISSIONS);
            else {
                if (WHICH_PERMISSIONS == OPEN_GALLEY)
                    initGallery();
                else if (WHICH_PERMISSIONS == OPEN_CAMERA)
                    initCamera();
            }
        } else {
            if (WHICH_PERMISSIONS == OPEN_GALLEY)
                initGallery();
            else if (WHICH_PERMISSIONS == OPEN_CAMERA)
                initCamera();
        }
    }

    public void askPermission(String permissions[], int WHICH_PERMISSIONS) {
        // The request code is reused as the permission code, so the result comes back to
        // onRequestPermissionsResult as OPEN_GALLEY or OPEN_CAMERA.
        ActivityCompat.requestPermissions(this, permissions, WHICH_PERMISSIONS);
    }


    /**
     * Returns the permissions not yet granted, in input order; an empty array means everything is
     * already granted.
     */
    public String[] validateRequestedPermission(String permissions[]) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (!checkIfPermissionEnabled(permissions[i]))
                arrayList.add(permissions[i]);
        }
        return arrayList.toArray(new String[arrayList.size()]);
    }

    public boolean checkIfPermissionEnabled(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == OPEN_GALLEY) {
            // Every entry must be granted; a cancelled request returns an empty results array and
            // therefore shows the denied toast.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                initGallery();
            else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == OPEN_CAMERA) {
            if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)
                initCamera();
            else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else {
            // Other request codes are passed to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The picked image comes back as a content Uri in data.getData(), handled under
        // PICK_FROM_GALLEY.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_FROM_GALLEY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery results are cropped straight from the returned Uri, while camera results carry
        // no usable data and are read from photoFile through the same FileProvider authority used
        // when the capture started.
        if (requestCode == PICK_FROM_GALLEY && resultCode == RESULT_OK) {
            openCropScreen(data.getData());
        } else if (requestCode == PICK_FROM_CAMERA && resultCode == RESULT_OK) {
            openCropScreen(FileProvider.getUriForFile(this, String.format("%s.fileprovider", getPackageName()), photoFile));
        } else if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
            // The crop result's Uri is turned into a file path with Utils.getPath, and that path
            // is what webCallForSignUp uploads.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                final String picturePath = Utils.getPath(mContext, resultUri);
                LogCat.e("onActivityResult: Path:" + picturePath);
                mSelectedProfilePath = picturePath;
                Utils.setRoundedImage(binder.ivProfileImage, picturePath, this);
            }
        }
    }

    public void openCropScreen(Uri uri) {

        // Forces a 1:1 aspect ratio with an oval crop guide at full compression quality, and
        // returns through REQUEST_CROP.
        startActivityForResult(CropImage
                        .activity(uri)
                        .setAspectRatio(1, 1)
                        .setActivityTitle(getString(R.string.crop_image))
                        .setActivityMenuIconColor(ContextCompat.getColor(mContext, R.color.white))
                        .setAutoZoomEnabled(true)
                        .setAllowRotation(true)
                        .setOutputCompressQuality(100)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setGuidelinesColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                        .setBorderLineColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                        .setBorderLineThickness(Utils.convertDpToPixel(3, mContext))
                        .setBorderCornerColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .getIntent(this),
                REQUEST_CROP);
    }

    public void initCamera() {
        // If no app can handle the capture intent, nothing happens and no message is shown.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = null;
            try {
                // createImageFile also assigns photoFile; an existing file with the same name is
                // deleted so the camera writes a fresh one, and otherwise the parent folder is
                // created.
                photoFile = createImageFile();
                if (photoFile.exists()) {
                    photoFile.delete();
                } else {
                    photoFile.getParentFile().mkdirs();
                }
            } catch (IOException ex) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app writes through a FileProvider Uri, so it needs write access:
                // Lollipop and later grant it through the flag, Jelly Bean to KitKat also need
                // ClipData for the grant to reach the target, and older versions grant it to each
                // matching package.
                Uri photoURI = FileProvider.getUriForFile(this, String.format("%s.fileprovider", getPackageName()), photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    intent.setClipData(ClipData.newUri(getContentResolver(), "A photo", photoURI));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
                startActivityForResult(intent, PICK_FROM_CAMERA);
            }
        }
    }

    public File createImageFile() throws IOException {
        // The timestamp has one-second resolution, so two captures within the same second get the
        // same name and the second replaces the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        // The folder sits under the app's private files directory and is reached by other apps
        // only through the FileProvider Uri.
        File storageDir = new File(getFilesDir(), "practracImages");
        photoFile = new File(storageDir, imageFileName);
        return photoFile;
    }

    /**
     * Routes every validation and server message through the shared Utils helper.
     */
    private void showMessage(String msg) {
        Utils.showMessage(msg, this);
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever requests were started before the activity is destroyed; a handle is
        // null only if its call never began.
        if (getSchoolList != null)
            getSchoolList.cancel();
        if (webCallForSignUp != null)
            webCallForSignUp.cancel();
        super.onDestroy();
    }
}
