/*
 * Lets the user edit their first name, last name, phone number and profile photo, with the fields
 * prefilled from stored preferences. Choosing a photo opens a dialog. Once the needed runtime
 * permissions are granted, either a gallery pick or a camera capture into an app-private file goes
 * to a square crop screen, and the cropped file's path is kept in mSelectedProfilePath. Saving
 * checks that the three text fields hold text, then sends them, with the optional image, as one
 * multipart request. When the success flag is "1", the returned values are written to preferences
 * and to the student's Firebase node, an "Update" broadcast is sent and the screen closes. The
 * camera target file is kept across activity recreation through the saved instance state.
 */
package com.calmefen.activity;

import android.Manifest;
import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.calmefen.R;
import com.calmefen.databinding.ActivityEditProfileBinding;
import com.calmefen.firebasechat.FirebaseUtils;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.EditProfileModel;
import com.calmefen.model.StudentModel;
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

public class EditProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the permission prompt. onRequestPermissionsResult uses them to decide
     * which picker to open once access is granted.
     */
    private static final int OPEN_GALLEY = 1;
    private static final int OPEN_CAMERA = 2;
    /**
     * Activity-result codes for the gallery pick, the camera capture and the crop screen.
     * onActivityResult tells the three results apart by these values, so they must stay distinct.
     */
    private static final int PICK_FROM_GALLEY = 101;
    private static final int PICK_FROM_CAMERA = 201;
    private static final int REQUEST_CROP = 301;
    ActivityEditProfileBinding binder;
    /**
     * Target file for the camera capture. It has to outlive the camera app's round trip, so it is
     * saved in onSaveInstanceState and restored in onCreate.
     */
    File photoFile;
    /**
     * Permission sets passed to askForPermission. onRequestPermissionsResult checks the grant
     * array against these exact lengths, two for storage and three for the camera, so adding or
     * removing an entry here needs a matching change there.
     */
    private String[] PERMISSIONS_REQUIRED_FOR_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private String[] PERMISSIONS_REQUIRED_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Local path of the cropped image, empty until a crop succeeds. An empty value means the save
     * request carries no image part.
     */
    String mSelectedProfilePath = "";
    /**
     * Handle of the pending save request. It is cancelled in onDestroy so its callback does not
     * run after the screen is gone.
     */
    private CancellableCallback webCallForEditProfile;
    private int mPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera output file, so a capture result that arrives after the activity
            // was recreated can still be turned into a URI.
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
        }
        // Runs after photoFile is restored. bindUI inflates the layout and prefills the fields
        // from preferences.
        bindUI();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photoFile", photoFile);
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        init();
    }

    private void init() {
        setUpToolbar();
        // Prefills the fields from the values stored after the last successful save, defaulting to
        // empty strings.
        binder.editFirstName.setText(Pref.getPreference(EditProfileActivity.this, "FIRST_NAME", ""));
        binder.editLastName.setText(Pref.getPreference(EditProfileActivity.this, "LAST_NAME", ""));
        binder.editPhone.setText(Pref.getPreference(EditProfileActivity.this, "PHONE_NUMBER", ""));
        binder.editDr.setVisibility(View.VISIBLE);
        binder.editDr.setVisibility(View.GONE);
        // Shows the stored profile picture URL as a rounded image until a new crop replaces it.
        Utils.setRoundedImage(binder.ivProfileImage, Pref.getPreference(EditProfileActivity.this, "PROFILE_PIC_URL", ""), mContext);
        binder.ivAdd.setOnClickListener(this);
        binder.txtSave.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (webCallForEditProfile != null) {
            webCallForEditProfile.cancel();
        }
        super.onDestroy();
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(getString(R.string.edit_profile));
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_Save:
                // Fields are checked in order: first name, last name, phone. Only the first empty
                // one is reported, and the request goes out only when all three hold text.
                // TextUtils.isEmpty checks length only, so whitespace-only input passes here and
                // is then trimmed to an empty string when sent.
                if (!TextUtils.isEmpty(binder.editFirstName.getText())) {
                    if (!TextUtils.isEmpty(binder.editLastName.getText())) {
                        if (!TextUtils.isEmpty(binder.editPhone.getText())) {
                            webCallForEditProfile();
                        } else {
                            showMessage(getString(R.string.please_enter_phone_number));
                        }
                    } else {
                        showMessage(getString(R.string.please_enter_last_name));
                    }
                } else {
                    showMessage(getString(R.string.please_enter_first_name));
                }
                break;
            case R.id.ivAdd:
                OpenDialogPictureSelection();
                break;
        }
    }

    private void OpenDialogPictureSelection() {
        String[] items = new String[]{getResources().getString(R.string.gallery), getResources().getString(R.string.camera)};
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // item 0 is the gallery, item 1 the camera
                if (i == 0) {
                    askForPermission(PERMISSIONS_REQUIRED_FOR_STORAGE, OPEN_GALLEY);
                } else {
                    askForPermission(PERMISSIONS_REQUIRED_CAMERA, OPEN_CAMERA);
                }
            }
        });
        alertDialog.create().show();
    }

    private void askForPermission(String[] permissions, int requestCode) {
        // Below Android 6.0, permissions are granted at install time, so the picker opens at once.
        // From 6.0 on, a prompt appears only when at least one permission in the set is still
        // missing, and the picker then opens from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (requestCode == OPEN_GALLEY) {
                initGallery();
            } else if (requestCode == OPEN_CAMERA) {
                initCamera();
            }
        } else {
            String[] needRequestPermissionList = validateRequestedPermission(permissions);
            if (needRequestPermissionList.length > 0) {
                // Requests the full set rather than only the missing entries. This keeps the grant
                // array at the length onRequestPermissionsResult checks for.
                askPermission(permissions, requestCode);
            } else {
                if (requestCode == OPEN_GALLEY) {
                    initGallery();
                } else if (requestCode == OPEN_CAMERA) {
                    initCamera();
                }
            }
        }
    }

    public void askPermission(String[] requestPermissionList, int requestCode) {
        ActivityCompat.requestPermissions((Activity) mContext, requestPermissionList, requestCode);
    }

    /**
     * Returns, in input order, the permissions not yet granted; an empty array means all are
     * granted. Example: if the camera is granted but storage is not, the camera set yields the two
     * storage entries.
     */
    public String[] validateRequestedPermission(String[] RequestedPermissionList) {
        ArrayList<String> needRequestPermissionList = new ArrayList<>();
        for (int i = 0; i < RequestedPermissionList.length; i++) {
            if (!checkIfPermissionEnabled(RequestedPermissionList[i])) {
                needRequestPermissionList.add(RequestedPermissionList[i]);
            }
        }
        return needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]);
    }

    public boolean checkIfPermissionEnabled(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == OPEN_GALLEY) {
            // Both storage permissions must be granted. A partial grant, or an empty result array
            // after the prompt is dismissed, falls through to the denial toast.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initGallery();
            } else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == OPEN_CAMERA) {
            // Same rule for the camera set: all three results must be granted before the camera
            // opens.
            if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            } else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else {
            // Request codes this screen does not own are passed on to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initGallery() {
        Intent photoPickerIntent = new Intent();
        // ACTION_GET_CONTENT with an image type lets any installed picker return an image URI. The
        // chooser lets the user pick which app to use.
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), PICK_FROM_GALLEY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the gallery and the camera lead to the crop screen. Results other than RESULT_OK
        // are ignored, so a cancelled pick leaves the current photo unchanged.
        if (requestCode == PICK_FROM_GALLEY && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            openCropScreen(uri);
        } else if (requestCode == PICK_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera wrote into photoFile, so the URI is rebuilt from that file through the
            // same file provider authority used when the capture was launched.
            Uri uri = FileProvider.getUriForFile(EditProfileActivity.this, String.format("%s.fileprovider", getPackageName()), photoFile);
            openCropScreen(uri);
        } else if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The crop result URI is turned into a file path because the upload later builds a
                // File from mSelectedProfilePath. The preview updates immediately, but nothing is
                // sent until Save.
                String path = Utils.getPath(mContext, resultUri);
                LogCat.e("onActivityResult: Path:" + path);
                mSelectedProfilePath = path;
                Utils.loadImageView(mContext, binder.ivProfileImage, mSelectedProfilePath);
            }
        }
    }

    public void openCropScreen(Uri uri) {
        // Forces a 1:1 rectangular crop at full output quality, with rotation and auto-zoom
        // allowed. The result returns under REQUEST_CROP.
        startActivityForResult(CropImage.activity(uri)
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
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .getIntent(mContext), REQUEST_CROP);
    }

    public void initCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no installed app can handle the capture intent.
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            photoFile = null;
            try {
                // createImageFile also assigns photoFile. A leftover file with the same name is
                // deleted; otherwise the parent folder is created so the camera app has somewhere
                // to write. If an IOException is thrown before photoFile is set, it stays null and
                // the camera is not launched.
                photoFile = createImageFile();
                if (photoFile.exists()) {
                    photoFile.delete();
                } else photoFile.getParentFile().mkdirs();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                // The camera app receives a content URI from the file provider instead of a raw
                // file path, and it needs write access to that URI.
                Uri photoURI = FileProvider.getUriForFile(EditProfileActivity.this, String.format("%s.fileprovider", getPackageName()), photoFile);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // From 5.0 on, the write flag on the intent is enough. On 4.1 to 4.4 the URI is
                // also set as clip data so the flag takes effect. On older versions, every app
                // that can handle the intent is granted write access explicitly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    takePhotoIntent.setClipData(ClipData.newUri(getContentResolver(), "A photo", photoURI));
                    takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePhotoIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
                startActivityForResult(takePhotoIntent, PICK_FROM_CAMERA);
            }
        }
    }

    public File createImageFile() throws IOException {
        // The name is JPEG_ followed by the current date and time to the second, then .jpg, inside
        // practracImages under the app's internal files directory. The file itself is not created
        // here.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File dirPath = new File(getFilesDir(), "practracImages");
        File image = new File(dirPath, imageFileName);
        photoFile = image;
        return image;
    }

    //    Web Call For Edit Profile Data
    private void webCallForEditProfile() {
        // The image part is built only when a crop produced a path. Otherwise body stays null and
        // is passed as null alongside the text parts.
        MultipartBody.Part body = null;
        if (!TextUtils.isEmpty(mSelectedProfilePath)) {
            File file = new File(mSelectedProfilePath);
            RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), file);
            // The image is sent in the form field vImage, under the cropped file's own name.
            body = MultipartBody.Part.createFormData("vImage", file.getName(), fbody);
        }
        // Each text field is trimmed before it is wrapped as a form part.
        RequestBody mFirstName = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editFirstName.getText().toString().trim());
        RequestBody mLastName = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editLastName.getText().toString().trim());
        RequestBody mPhone = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editPhone.getText().toString().trim());
        Call<EditProfileModel> call = ApiClient.getInstance().getApiInterface().editProfile(mFirstName, mLastName,
                mPhone, body);
        webCallForEditProfile = BaseNetworkCall.<EditProfileModel>Call(mContext, "user/edit_profile", call, new NetworkResponseLister<EditProfileModel>() {
            @Override
            public void onSuccess(String tag, Response<EditProfileModel> response) {
                EditProfileModel model = response.body();
                // Only a success value of "1" counts as saved. Any other value shows the server's
                // message and keeps the screen open so the user can correct the input.
                if (model.success.equals("1")) {
                    // These keys are the ones init reads to prefill the form next time, and the
                    // returned thumbnail URL becomes the stored profile picture.
                    Pref.setPreference(mContext, "FIRST_NAME", model.data.vFirstName);
                    Pref.setPreference(mContext, "LAST_NAME", model.data.vLastName);
                    Pref.setPreference(mContext, "PROFILE_PIC_URL", model.data.thumb);
                    Pref.setPreference(mContext, "PHONE_NUMBER", model.data.vPhone);
                    StudentModel firebaseUser = new StudentModel();
                    // The Firebase node key is "s" plus the server's student id; for example, id
                    // 42 becomes node s42. The write is started without waiting for its result.
                    firebaseUser.iStudentID = "s" + model.data.iStudentID;
                    firebaseUser.vFirstName = model.data.vFirstName;
                    firebaseUser.vLastName = model.data.vLastName;
                    firebaseUser.vImage = model.data.thumb;
                    FirebaseUtils.getStudentNode().child(firebaseUser.iStudentID).setValue
                            (firebaseUser);
                    // Receivers of the "Update" action get their signal before this screen
                    // finishes.
                    sendBroadcast(new Intent("Update"));
                    finish();
                } else {
                    showMessage(model.message);
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {

            }
        }, true);
    }

    /**
     * Every validation and server message on this screen goes through Utils.showMessage.
     */
    private void showMessage(String message) {
        Utils.showMessage(message, this);
    }
}
