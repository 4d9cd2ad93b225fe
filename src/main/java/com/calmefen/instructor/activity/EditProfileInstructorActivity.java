/*
 * Lets an instructor edit their first name, last name and credentials, and optionally replace the
 * profile picture, before uploading the changes. The text fields are prefilled from stored
 * preferences. A new picture passes through a chain of activity results: a gallery or camera
 * choice, a permission check, the picker or camera, the cropper, and finally mSelectedProfilePath.
 * Saving checks the three text fields and sends a multipart request. On success it writes the
 * returned values back to preferences, mirrors them to the Firebase instructor node, broadcasts
 * "Update" and closes. photoFile is shared by initCamera, createImageFile and the camera result,
 * and it is kept across recreation through the saved instance state.
 */
package com.calmefen.instructor.activity;

import android.Manifest;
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
import com.calmefen.model.EditProfileInstructorModel;
import com.calmefen.model.InstructorModel;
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

public class EditProfileInstructorActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * OPEN_GALLEY and OPEN_CAMERA are permission request codes handled in
     * onRequestPermissionsResult, while the 101, 201 and 301 codes below are activity-result codes
     * handled in onActivityResult.
     */
    private static final int OPEN_GALLEY = 1;
    private static final int OPEN_CAMERA = 2;
    private static final int PICK_FROM_GALLEY = 101;
    private static final int PICK_FROM_CAMERA = 201;
    private static final int REQUEST_CROP = 301;
    ActivityEditProfileBinding binder;
    /**
     * The file the camera writes its picture into. It is set by createImageFile and read again
     * when the camera returns, so it must survive the activity being recreated in between.
     */
    File photoFile;
    /**
     * onRequestPermissionsResult expects exactly 2 grant results for the storage request and 3 for
     * the camera request, matching the lengths of these two arrays.
     */
    private String[] PERMISSIONS_REQUIRED_FOR_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] PERMISSIONS_REQUIRED_CAMERA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Handle to the save request in flight, kept so that onDestroy can cancel it.
     */
    private CancellableCallback webCallForEditProfile;
    /**
     * Local path of the cropped picture. While it is empty, no image part is uploaded and only the
     * text fields are saved.
     */
    String mSelectedProfilePath = "";
    private int mPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path, so a camera result that arrives after the activity was
        // recreated can still be turned into a URI.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }

        bindUI();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        init();
    }

    private void init() {
        setUpToolbar();
        // These preference keys are the same ones a successful save writes back, so reopening the
        // screen shows the saved values.
        binder.editFirstName.setText(Pref.getPreference(this,"FIRST_NAME",""));
        binder.editLastName.setText(Pref.getPreference(this,"LAST_NAME",""));
        // The phone field is hidden and the credentials field is shown in its place.
        binder.editPhone.setVisibility(View.GONE);
        binder.editDr.setVisibility(View.VISIBLE);
        binder.editDr.setText(Pref.getPreference(this,"INSTRUCTOR_CREDENTIALS",""));
        Utils.setRoundedImage(binder.ivProfileImage,Pref.getPreference(this,"PROFILE_PIC_URL",""),mContext);
        binder.ivAdd.setOnClickListener(this);
        binder.txtSave.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending save request, if one was started, before the activity is torn down.
        if(webCallForEditProfile != null) {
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
        switch (view.getId())
        {
            case R.id.ivAdd:
                OpenDialogPictureSelection();
                break;
            case R.id.txt_Save:
                // The checks run in order: first name, last name, then credentials. Only the first
                // empty field is reported, and the request is sent only when all three are
                // non-empty. The picture is optional.
                if(!TextUtils.isEmpty(binder.editFirstName.getText())) {
                    if(!TextUtils.isEmpty(binder.editLastName.getText())) {
                        if(!TextUtils.isEmpty(binder.editDr.getText())) {
                            webCallForEditProfile();
                        }
                        else
                        {
                            showMessage(getString(R.string.please_enter_credentials));
                        }
                    }
                    else
                    {
                        showMessage(getString(R.string.please_enter_last_name));
                    }
                }
                else
                {
                    showMessage(getString(R.string.please_enter_first_name));
                }
                break;
        }
    }

    private void OpenDialogPictureSelection() {
        CharSequence options[] = new CharSequence[]
                {getResources().getString(R.string.gallery),
                        getResources().getString(R.string.camera)
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the gallery item. Any other index, which here can only be the camera
                // item, asks for the camera permission set.
                switch (which) {
                    case 0:
                        askForPermission(PERMISSIONS_REQUIRED_FOR_STORAGE, OPEN_GALLEY);
                        break;
                    default:
                        askForPermission(PERMISSIONS_REQUIRED_CAMERA, OPEN_CAMERA);
                        break;
                }
            }
        });
        builder.create().show();
    }

    private void askForPermission(String[] permissionRequired, int code) {
        // Below API 23 permissions are granted at install time, so the picker or camera opens
        // straight away.
        if (Build.VERSION.SDK_INT < 23) {
            if(code == OPEN_GALLEY)
            {
                initGallery();
            }
            else if(code == OPEN_CAMERA)
            {
                initCamera();
            }
            return;
        }

        String[] itemsNew = validateRequestedPermission(permissionRequired);
        // If even one permission is missing, the whole original array is requested rather than
        // only the missing ones, which keeps the result counts equal to 2 or 3.
        if (itemsNew.length > 0) {
            askPermission(permissionRequired, code);
        } else {
            if(code == OPEN_GALLEY)
            {
                initGallery();
            }
            else if (code == OPEN_CAMERA)
            {
                initCamera();
            }
        }
    }

    public void askPermission(String permissionRequired[], int code) {
        ActivityCompat.requestPermissions(this, permissionRequired, code);
    }

    /**
     * Returns the permissions that are not yet granted, in their input order. The array is empty
     * when all of them are granted.
     */
    public String[] validateRequestedPermission(String[] permissionsRequried) {
        ArrayList<String> permissionNotEnbled = new ArrayList<>();
        for (int i = 0; i < permissionsRequried.length; i++) {
            if (!checkIfPermissionEnabled(permissionsRequried[i]))
                permissionNotEnbled.add(permissionsRequried[i]);

        }
        return permissionNotEnbled.toArray(new String[permissionNotEnbled.size()]);
    }

    public boolean checkIfPermissionEnabled(String requiredPermission) {
        if (ActivityCompat.checkSelfPermission(this, requiredPermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case OPEN_GALLEY:
                // The gallery opens only when exactly two results come back and both are granted.
                // An interrupted request returns an empty array and falls through to the toast.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initGallery();
                } else {
                    Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
                }
                break;
            case OPEN_CAMERA:

                if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    initCamera();
                } else {
                    Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Any other request code is passed on to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    private void initGallery() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chosen image comes back in onActivityResult under PICK_FROM_GALLEY as a content URI
        // in data.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_FROM_GALLEY);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each successful step feeds the next: a gallery URI or the camera file goes to the
        // cropper, and the crop result becomes the stored path. Results that are not OK are
        // ignored, so cancelling keeps the previous selection.
        if (requestCode == PICK_FROM_GALLEY && resultCode == RESULT_OK) {
            Uri fileUri = data.getData();
            openCropScreen(fileUri);
        } else if (requestCode == PICK_FROM_CAMERA && resultCode == RESULT_OK) {
            // The camera wrote into photoFile, so the result intent does not carry the image. The
            // URI is rebuilt from the file using the same authority as in initCamera.
            Uri uri = FileProvider.getUriForFile(this, String.format("%s.fileprovider", getPackageName()), photoFile);
            openCropScreen(uri);

        }
        else if (requestCode == REQUEST_CROP && resultCode == RESULT_OK)
        {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropped URI is turned into a file path because the upload builds a File from
                // mSelectedProfilePath.
                String selectedImagePath = Utils.getPath(mContext, resultUri);
                LogCat.e("onActivityResult: Path:" + selectedImagePath);
                mSelectedProfilePath = selectedImagePath;
                Utils.loadImageView(mContext, binder.ivProfileImage, mSelectedProfilePath);
            }
        }
    }

    /**
     * Opens the cropper fixed to a square 1:1 ratio with output quality 100. Its result returns
     * under REQUEST_CROP.
     */
    public void openCropScreen(Uri fileUri) {
        startActivityForResult(
                CropImage.activity(fileUri)
                        .setAspectRatio(1, 1)
                        .setActivityTitle(getString(R.string.crop_image))
                        .setActivityMenuIconColor(ContextCompat.getColor(this, R.color.white))
                        .setAutoZoomEnabled(true)
                        .setAllowRotation(true)
                        .setOutputCompressQuality(100)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setGuidelinesColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setBorderLineColor(ContextCompat.getColor(this, R.color.colorAccent))
                        .setBorderLineThickness(Utils.convertDpToPixel(3, this))
                        .setBorderCornerColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .getIntent(this), REQUEST_CROP);
    }



    public void initCamera() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no installed app can handle image capture.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {


            // Cleared first so that, if createImageFile throws, photoFile stays null and the
            // camera is not launched.
            photoFile = null;
            try {
                photoFile = createImageFile();
                // A leftover file with the same name is deleted. Otherwise the parent folder is
                // created so the camera app has a place to write.
                if (photoFile.exists())
                    photoFile.delete();
                else
                    photoFile.getParentFile().mkdirs();
            } catch (IOException ex) {

            }
            if (photoFile != null) {
                // The authority is "<package name>.fileprovider" and has to match the FileProvider
                // authority configured for the app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this, String.format("%s.fileprovider", getPackageName()), photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // On Lollipop and later the write-grant flag on the intent is enough. On Jelly
                // Bean the URI also has to be put in ClipData for the flag to apply. On older
                // versions write access is granted explicitly to every app that can handle the
                // intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ClipData clip =
                            ClipData.newUri(this.getContentResolver(),
                                    "A photo",
                                    photoURI);
                    takePictureIntent.setClipData(clip);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList =
                            getPackageManager()
                                    .queryIntentActivities(takePictureIntent,
                                            PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }

                }
                startActivityForResult(takePictureIntent, PICK_FROM_CAMERA);
            }
        }

    }


    /**
     * Builds a name from the current date and time to the second, in the form
     * JPEG_yyyyMMdd_HHmmss.jpg, and also assigns it to photoFile. It does not create the file or
     * its folder; initCamera creates the folder.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        // The folder lives under the app's private files directory, which is why the camera gets
        // access through a FileProvider URI and not a plain file path.
        File storageDir = new File(getFilesDir(), "practracImages");
        photoFile = new File(storageDir, imageFileName);

        return photoFile;
    }

    private void webCallForEditProfile() {

        MultipartBody.Part partFile = null;
        // The image part is built only when a crop has produced a path. Otherwise partFile stays
        // null and is passed as null.
        if (!TextUtils.isEmpty(mSelectedProfilePath)) {
            File imgFile = new File(mSelectedProfilePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imgFile);
            // The image is sent under the form field "vImage", with the file's own name as the
            // file name.
            partFile = MultipartBody.Part.createFormData("vImage", imgFile.getName(), requestFile);
        }

        // Each text field is sent trimmed as a separate form part.
        RequestBody partFirstName = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editFirstName.getText().toString().trim());
        RequestBody partLastName = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editLastName.getText().toString().trim());
        RequestBody partCredentials = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editDr.getText().toString().trim());

        final Call<EditProfileInstructorModel> mCall = ApiClient.getInstance().getApiInterface().editProfileInstructor(partFirstName, partLastName, partCredentials, partFile);

        // The reply is handled by the listener below. The returned handle is stored so that
        // onDestroy can cancel the call.
        webCallForEditProfile = BaseNetworkCall.Call(mContext, "instructor/edit_profile_instructor", mCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requestName, Response response) {
                EditProfileInstructorModel model = (EditProfileInstructorModel) response.body();
                // Success is signalled by the string "1". Any other value shows the server's
                // message and keeps the screen open for another attempt.
                if (model.success.equals("1")) {
                    Pref.setPreference(mContext, "FIRST_NAME", model.data.vFirstName);
                    Pref.setPreference(mContext, "LAST_NAME", model.data.vLastName);
                    // The server's thumbnail URL is stored as the profile picture, so the next
                    // prefill shows the uploaded image.
                    Pref.setPreference(mContext, "PROFILE_PIC_URL", model.data.thumb);
                    Pref.setPreference(mContext, "INSTRUCTOR_CREDENTIALS", model.data.vCredentials);

                    InstructorModel instructorModel = new InstructorModel();
                    // The Firebase key is the instructor ID with an "i" prefix; for example, ID 42
                    // becomes the child "i42".
                    instructorModel.iInstructorID = "i" + model.data.iInstructorID;
                    instructorModel.vFirstName = model.data.vFirstName;
                    instructorModel.vLastName = model.data.vLastName;
                    instructorModel.vImage = model.data.thumb;

                    FirebaseUtils.getInstructorNode().child(instructorModel.iInstructorID).setValue(instructorModel);

                    // The broadcast carries the action "Update", and the screen closes right after
                    // it is sent.
                    sendBroadcast(new Intent("Update"));

                    finish();
                } else {
                    showMessage(model.message);

                }
            }

            @Override
            public void onFailure(String requestName, Throwable t) {
            }
        },true);

    }
    private void showMessage(String message) {
        Utils.showMessage(message,this);
    }


}
