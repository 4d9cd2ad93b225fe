/*
 * Lets a user send feedback made of a comment and one image, and shows the help contact email and
 * phone fetched from the server. bindUI requests the contact info, then wires the image tap and
 * the send button. Tapping the image offers gallery or camera; each route checks runtime
 * permissions first, and onRequestPermissionsResult resumes the chosen route once every permission
 * is granted. onActivityResult stores the picked file path in mSelectedProfilePath, and send
 * requires that path plus a non-blank comment before uploading a multipart request. photoFile
 * survives activity recreation through the saved-instance bundle, so a camera result can still
 * find the file it was written to.
 */
package com.calmefen.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.theartofdev.edmodo.cropper.CropImage;
import com.calmefen.R;
import com.calmefen.databinding.ActivityContactUsBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.ContactInfoModel;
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

public class ContactUsActivity extends BaseActivity {
    ActivityContactUsBinding binder;
    /**
     * These are used as permission request codes, and onRequestPermissionsResult matches on them
     * to resume the gallery or camera route.
     */
    private final static int OPEN_GALLEY = 1;
    private final static int OPEN_CAMERA = 2;

    /**
     * These are the request codes for startActivityForResult; onActivityResult uses them to tell
     * which source returned.
     */
    private final static int PICK_FROM_GALLEY = 101;
    private final static int PICK_FROM_CAMERA = 201;
    private final static int REQUEST_CROP = 301;

    /**
     * Array order and length matter: onRequestPermissionsResult expects exactly 2 results for this
     * array and 3 for the camera one, in this order.
     */
    private String[] PERMISSIONS_REQUIRED_FOR_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] PERMISSIONS_REQUIRED_CAMERA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Stays empty until a gallery, camera or crop result sets it, and send refuses to upload while
     * it is empty.
     */
    String mSelectedProfilePath = "";
    /**
     * Holds the target file handed to the camera app. It is set by createImageFile and read back
     * when PICK_FROM_CAMERA returns.
     */
    File photoFile;
    private CancellableCallback feedbackWebCall, getInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera app is in front. Restoring the path here
        // lets the PICK_FROM_CAMERA branch still call photoFile.getPath().
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        bindUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        getInfo();
        init();
    }

    private void init() {
        setUpToolbar();
        binder.imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDialogPictureSelection();
            }
        });

        binder.txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is checked before the image, so a blank comment is reported even
                // when no image was picked either.
                if (binder.editComments.getText().toString().trim().equalsIgnoreCase("")) {
                    Utils.showMessage("Please enter comments.", ContactUsActivity.this);
                } else if (mSelectedProfilePath != null && !TextUtils.isEmpty(mSelectedProfilePath)) {
                    feedbackWebCall(mSelectedProfilePath);
                } else {
                    Utils.showMessage("Please add image.", ContactUsActivity.this);
                }
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(R.string.contact_us);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Item index 0 is the gallery and any other index is the camera, each paired with its own
     * permission set and request code.
     */
    private void OpenDialogPictureSelection() {
        final CharSequence[] items = {getResources().getString(R.string.gallery),
                getResources().getString(R.string.camera)};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    askForPermission(PERMISSIONS_REQUIRED_FOR_STORAGE, OPEN_GALLEY);
                } else {
                    askForPermission(PERMISSIONS_REQUIRED_CAMERA, OPEN_CAMERA);
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Below Android M, permissions are granted at install time, so the chosen source launches at
     * once without asking.
     */
    private void askForPermission(String[] arrPermissionRequired, int PermissionModel) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (PermissionModel == OPEN_GALLEY) {
                initGallery();
            } else if (PermissionModel == OPEN_CAMERA) {
                initCamera();
            }
        } else {
            String[] notGrantedPermission = validateRequestedPermission(arrPermissionRequired);
            if (notGrantedPermission.length > 0) {
                // The full array is requested, not only the missing entries, so the number of
                // grant results always matches the array length checked in
                // onRequestPermissionsResult.
                askPermission(arrPermissionRequired, PermissionModel);
            } else if (PermissionModel == OPEN_GALLEY) {
                initGallery();
            } else if (PermissionModel == OPEN_CAMERA) {
                initCamera();
            }
        }
    }

    public void askPermission(String[] requestedPermission, int permissionModel) {
        ActivityCompat.requestPermissions(this, requestedPermission, permissionModel);
    }

    /**
     * Returns the entries not yet granted, in their original order. An empty array means
     * everything is already granted.
     */
    public String[] validateRequestedPermission(String[] requestedPermission) {
        List<String> notGrantedPermission = new ArrayList<>();
        for (int i = 0; i < requestedPermission.length; i++) {
            if (!checkIfPermissionEnabled(requestedPermission[i])) {
                notGrantedPermission.add(requestedPermission[i]);
            }
        }
        String[] notGrantedPer = new String[notGrantedPermission.size()];
        notGrantedPermission.toArray(notGrantedPer);
        return notGrantedPer;
    }

    public boolean checkIfPermissionEnabled(String permissionStr) {
        int res = ActivityCompat.checkSelfPermission(this, permissionStr);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == OPEN_GALLEY) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initGallery();
            } else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == OPEN_CAMERA) {
            if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            } else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * ACTION_GET_CONTENT filtered to images, wrapped in a chooser so the user picks the app. The
     * result returns under PICK_FROM_GALLEY.
     */
    private void initGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_FROM_GALLEY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results change the selection, so a cancelled pick keeps any earlier image
        // and path.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FROM_GALLEY && resultCode == Activity.RESULT_OK) {
            // The gallery returns a content Uri, which Utils.getPath turns into a file path that
            // can be uploaded later.
            mSelectedProfilePath = Utils.getPath(mContext, data.getData());
            Utils.loadImageView(mContext, binder.imgPic, mSelectedProfilePath);
        } else if (requestCode == PICK_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera writes to the EXTRA_OUTPUT file and returns no usable data, so the path
            // comes from photoFile rather than the result intent.
            mSelectedProfilePath = photoFile.getPath();
            Utils.loadImageView(mContext, binder.imgPic, mSelectedProfilePath);
        } else if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The cropped image's Uri comes from the CropImage result. It is resolved to a path
            // and decoded straight into the image view.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            String cropUri = Utils.getPath(mContext, resultUri);
            LogCat.e("onActivityResult: Path:" + cropUri);
            mSelectedProfilePath = cropUri;
            Bitmap cropBitmap = BitmapFactory.decodeFile(mSelectedProfilePath);
            binder.imgPic.setImageBitmap(cropBitmap);
        }
    }

    /**
     * Nothing happens unless some app can handle the capture intent.
     */
    public void initCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // createImageFile also assigns photoFile itself; resetting it first means an exception
            // leaves it null, and the camera is then not launched.
            photoFile = null;
            try {
                photoFile = createImageFile();
                // An existing file with the same name is deleted so the capture starts fresh;
                // otherwise the parent folder is created so the camera app can write there.
                if (photoFile.exists()) {
                    photoFile.delete();
                } else {
                    photoFile.getParentFile().mkdirs();
                }
            } catch (IOException ex) {
            }

            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider", and it has to match a
                // provider the app declares, or getUriForFile fails.
                Uri imageUri = FileProvider.getUriForFile(ContactUsActivity.this,
                        String.format("%s.fileprovider", getPackageName()), photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // The write grant has to reach the camera app: from Lollipop the flag is enough,
                // on Jelly Bean to KitKat the Uri is also set as ClipData so the flag applies to
                // it, and on older versions each matching package is granted directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    takePictureIntent.setClipData(ClipData.newUri(getContentResolver(), "A photo", imageUri));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList = getPackageManager()
                            .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
                startActivityForResult(takePictureIntent, PICK_FROM_CAMERA);
            }
        }
    }

    /**
     * Names the file JPEG_yyyyMMdd_HHmmss.jpg under the app's private practracImages folder. Two
     * captures within the same second get the same name, and initCamera then deletes the earlier
     * file.
     */
    public File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = new File(ContactUsActivity.this.getFilesDir(), "practracImages");
        File file = new File(storageDir, imageFileName);
        photoFile = file;
        return file;
    }

    private void feedbackWebCall(String path) {
        File file = new File(path);
        String addBy;

        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
            addBy = "Student";
        } else {
            addBy = "Instructor";
        }
        MultipartBody.Part body = MultipartBody.Part.createFormData("vFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        RequestBody category = RequestBody.create(MediaType.parse("multipart/form-data"), addBy);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), binder.editComments.getText().toString().trim());
        Call<CommonSuccessModel> uploadImage = ApiClient.getInstance().getApiInterface().feedBack(body, category, description);
        LogCat.e("if------------------");
        LogCat.e("path -- " + path);
        LogCat.e("addBy -- " + category);
        feedbackWebCall = BaseNetworkCall.Call(mContext, "user/feedback", uploadImage,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String endpoint, Response response) {
                        if (response.isSuccessful()) {
                            CommonSuccessModel model = (CommonSuccessModel) response.body();
                            // On success "1" the server message is toasted and the screen closes.
                            // Any other value shows the message in a dialog and keeps the form, so
                            // the user can retry.
                            if (model.success.equals("1")) {
                                Toast.makeText(mContext, model.message, Toast.LENGTH_LONG).show();
                                ContactUsActivity.super.onBackPressed();
                            } else {
                                Utils.showMessage(model.message, ContactUsActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String endpoint, Throwable t) {

                    }
                }
                , true);
    }

    /**
     * Asks for the "help" contact info. Email and phone are each set only when non-empty, so a
     * missing value leaves that view's layout text in place.
     */
    private void getInfo() {
        Call<ContactInfoModel> apiCall = ApiClient.getInstance().getApiInterface().getContactInfo("help");
        getInfo = BaseNetworkCall.Call(mContext, "admin/contact_info", apiCall,
                new NetworkResponseLister() {
                    @Override
                    public void onSuccess(String endpoint, Response response) {
                        if (response.isSuccessful()) {
                            ContactInfoModel model = (ContactInfoModel) response.body();
                            if (model.success.equals("1")) {
                                if (model.data.vEmail != null && !TextUtils.isEmpty(model.data.vEmail)) {
                                    binder.txtEmail.setText("Email: " + model.data.vEmail);
                                }
                                if (model.data.vPhone != null && !TextUtils.isEmpty(model.data.vPhone)) {
                                    binder.txtPhone.setText("Phone: " + model.data.vPhone);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String endpoint, Throwable t) {

                    }
                }, true);
    }

    /**
     * Both calls are cancelled before the activity goes away, so no callback writes to the
     * released binding.
     */
    @Override
    protected void onDestroy() {
        if (feedbackWebCall != null) {
            feedbackWebCall.cancel();
        }
        if (getInfo != null) {
            getInfo.cancel();
        }
        super.onDestroy();
    }
}
