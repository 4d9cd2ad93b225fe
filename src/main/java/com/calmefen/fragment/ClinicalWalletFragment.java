/*
 * Shows a paged list of wallet entries loaded from the server, and lets the user add, edit, delete
 * and export entries, each entry carrying an image, a title and an expiry date. The add and edit
 * dialogs share one image flow: a permission check, then the gallery or the camera, then a square
 * crop, whose file path is kept in mSelectedProfilePath and shown in the dialog's image view. Save
 * then sends a multipart request and reloads the list from page 1. Edit is not opened directly
 * from the row menu; it is routed through an app-local broadcast that the receiver registered in
 * init turns into the edit dialog. The fragment must be attached to a host implementing
 * DrawerLayoutInteractionListener before init runs, because setToolBar uses that listener.
 */
package com.calmefen.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.calmefen.R;
import com.calmefen.activity.FullScreenImageActivity;
import com.calmefen.adapter.ClinicalWalletAdapter;
import com.calmefen.databinding.DialogWalletBinding;
import com.calmefen.databinding.FragmentClinicalWalletBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.WalletListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.EndlessRecyclerViewScrollListener;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment behind the wallet screen; the host activity must be an AppCompatActivity that also
 * implements DrawerLayoutInteractionListener.
 */
public class ClinicalWalletFragment extends BaseFragment {

    /**
     * Host activity cast in onAttach and used by setToolBar to attach the drawer toggle; set to
     * null again in onDetach.
     */
    DrawerLayoutInteractionListener mListener;
    /**
     * One handle per kind of request, each overwritten when a new call of that kind starts;
     * onDetach cancels all of them so callbacks stop touching views once the fragment has left its
     * host.
     */
    private CancellableCallback getWalletList, deleteRecord, webCall, sendWalletData, editWalletWebCall;
    private FragmentClinicalWalletBinding binder;
    private ClinicalWalletAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * One-based page number sent to the server. The scroll listener raises it, refresh, add and
     * edit reset it to 1, and a failed load of a later page lowers it again. Example: loading page
     * 3 fails, mPage goes back to 2, and the next load-more asks for 3 again.
     */
    private int mPage = 1;
    /**
     * Listens for the "EditWallet" action sent by the row options menu; it is registered in init
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;

    /**
     * Request codes 1 and 2 are for permission requests, kept apart from the activity result codes
     * 101, 201 and 301, so that onRequestPermissionsResult and onActivityResult each match only
     * their own codes.
     */
    private static final int OPEN_GALLEY = 1;
    private static final int OPEN_CAMERA = 2;
    private static final int PICK_FROM_CAMERA = 201;
    private static final int PICK_FROM_GALLEY = 101;
    private static final int REQUEST_CROP = 301;
    /**
     * Points at the date view of whichever add or edit dialog opened last, and the date picker
     * writes into it; ivImage below works the same way for the crop result.
     */
    private TextView txtExpirationDate;
    ImageView ivImage;
    /**
     * Storage permissions for the gallery; onRequestPermissionsResult checks the first two grant
     * results in this order.
     */
    private String[] PERMISSIONS_REQUIRED_FOR_STORAGE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Camera plus storage permissions; all three grant results are checked by index in
     * onRequestPermissionsResult.
     */
    private String[] PERMISSIONS_REQUIRED_CAMERA = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Shared by the add and edit dialogs; it always holds the dialog shown last, which its own
     * Cancel and Save handlers dismiss.
     */
    AlertDialog alertDialogAddWallet;
    /**
     * Local path of the newly cropped image, where an empty string means no new image was picked.
     * Add refuses to save while it is empty, and edit uploads a new image only when it is
     * non-empty. It is cleared on Cancel and after upload responses.
     */
    String mSelectedProfilePath = "";
    /**
     * File the camera app writes the photo into; its path is kept in the saved state so the camera
     * result can still find it if the fragment is recreated while the camera is in front.
     */
    File photoFile;

    public ClinicalWalletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Restores the camera target saved by onSaveInstanceState, so a PICK_FROM_CAMERA result
        // that arrives after recreation can still build the file Uri.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        // The binding must exist before init, which wires every view through binder.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_clinical_wallet, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only stored when a camera capture has been prepared; otherwise the key is absent and
        // onCreateView leaves photoFile null.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void init() {
        // Needs mListener, which onAttach has already set by the time the view is created.
        setToolBar();
        // Turns an edit broadcast into the edit dialog; intents without a "model" extra, or with a
        // null model, are ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.hasExtra("model")) {
                    WalletListModel.WalletDetails mWallet = (WalletListModel.WalletDetails) intent.getSerializableExtra("model");
                    if (mWallet != null)
                        openEditWalletDialog(mWallet);
                }
            }
        };
        // The adapter starts empty; getWalletList appends each page to it as the page arrives.
        adapter = new ClinicalWalletAdapter(new ArrayList<WalletListModel.WalletDetails>(), walletInteractionListener);
        binder.list.setAdapter(adapter);
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app, and the sender in
        // walletInteractionListener sets this package on its intent to match.
        mContext.registerReceiver(receiver, new IntentFilter("EditWallet"), Context.RECEIVER_NOT_EXPORTED);
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        // First load is page 1, which also shows the progress indicator.
        getWalletList();

        binder.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_green_light);
        binder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels a page load still in flight so that a stale page cannot append rows
                // after the list has been cleared.
                if (getWalletList != null)
                    getWalletList.cancel();
                adapter.clearList();
                mPage = 1;
                getWalletList();
            }
        });
        binder.floatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddWalletDialog();
            }
        });

        // onLoadMore fires as the user nears the end of the list; its page argument is ignored and
        // mPage drives the request instead.
        binder.list.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                mPage++;
                getWalletList();
            }
        });
    }

    /**
     * Casts mContext to AppCompatActivity, so the host must be one; the toolbar from the layout
     * becomes the action bar and is handed to the drawer.
     */
    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.clinical_wallet));
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, rather than later in setToolBar, when the host cannot drive the
        // drawer.
        if (!(context instanceof DrawerLayoutInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        mListener = (DrawerLayoutInteractionListener) context;
    }

    @Override
    public void onDetach() {
        // Clears the host reference and cancels every request that may still be pending.
        super.onDetach();
        mListener = null;
        if (getWalletList != null) {
            getWalletList.cancel();
        }
        if (deleteRecord != null) {
            deleteRecord.cancel();
        }
        if (webCall != null) {
            webCall.cancel();
        }
        if (sendWalletData != null) {
            sendWalletData.cancel();
        }
        if (editWalletWebCall != null) {
            editWalletWebCall.cancel();
        }
    }

    /**
     * get the current page of wallet entries
     */
    private void getWalletList() {
        // Progress is shown only for the first page; later pages load without it. On success the
        // page is appended, and for page 1 alone the empty-state text shows the server message
        // when no rows came back, or is cleared when rows did.
        final boolean showProgress = mPage <= 1;

        // The page number is sent as a string, for example "3".
        Call<WalletListModel> call = ApiClient.getInstance().getApiInterface().getWalletList(mPage + "");
        getWalletList = BaseNetworkCall.Call(mContext, "user/wallet_list", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requestTag, Response response) {
                binder.swipeRefreshLayout.setRefreshing(false);
                WalletListModel basicResponse = (WalletListModel) response.body();
                // A null body just stops here; the refresh spinner has already been turned off.
                if (basicResponse == null) return;

                // The server marks success with "1"; any other value shows the server message and
                // appends nothing.
                if (basicResponse.success.equals("1")) {
                    adapter.add(basicResponse.data);
                    // Later pages never touch txtMsg, so an empty final page does not cover the
                    // rows already shown with the empty-state message.
                    if (mPage <= 1)
                        binder.txtMsg.setText(basicResponse.data.size() == 0 ? basicResponse.message : "");
                } else {
                    Utils.showMessage(basicResponse.message, getActivity());
                }
            }

            @Override
            public void onFailure(String requestTag, Throwable throwable) {
                binder.swipeRefreshLayout.setRefreshing(false);
                // On a page-1 failure mPage stays at 1. For later pages the number is rolled back
                // and the listener state is reset so scrolling can trigger the same page again.
                if (mPage > 1) {
                    mPage--;
                    mScrollListener.resetState();
                }
            }
        }, showProgress);
    }

    /**
     * Only runs while attached to an activity. Each call inflates a fresh dialog and repoints
     * ivImage and txtExpirationDate at it, so the date picker and crop result update this dialog.
     * The dialog cannot be cancelled by tapping outside; only Cancel or a valid Save closes it.
     */
    private void openAddWalletDialog() {
        if (getActivity() != null) {
            DialogWalletBinding mBinder = (DialogWalletBinding) DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.dialog_wallet, null, false);
            ivImage = mBinder.ivImage;
            txtExpirationDate = mBinder.txtExpirationDate;
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
            mBuilder.setCancelable(false);
            mBuilder.setView(mBinder.getRoot());
            alertDialogAddWallet = mBuilder.create();
            alertDialogAddWallet.show();

            // One listener serves all four controls and dispatches on the clicked view's id.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ivCancel:
                            // Clearing the path means the next dialog starts with no image picked.
                            mSelectedProfilePath = "";
                            alertDialogAddWallet.dismiss();
                            break;
                        case R.id.txtExpirationDate:
                            openDatePicker();
                            break;
                        case R.id.ivImage:
                            OpenDialgPictureSelection();
                            break;
                        case R.id.txt_Save:
                            // Checks run in the order image, title, date; the first one missing
                            // shows its message and the dialog stays open.
                            if (!TextUtils.isEmpty(mSelectedProfilePath)) {
                                if (!TextUtils.isEmpty(mBinder.editTitle.getText().toString().trim())) {

                                    if (!TextUtils.isEmpty(mBinder.txtExpirationDate.getText().toString().trim())) {
                                        // Dismissed before the upload starts; the values passed on
                                        // were already read from the fields.
                                        alertDialogAddWallet.dismiss();
                                        sendWalletData(mSelectedProfilePath, mBinder.editTitle.getText().toString().trim(),
                                                mBinder.txtExpirationDate.getText().toString().trim());

                                    } else {
                                        Utils.showMessage(getString(R.string.please_select_expiration_date), getActivity());
                                    }
                                } else {
                                    Utils.showMessage(getString(R.string.please_enter_title), getActivity());
                                }
                            } else {
                                Utils.showMessage(getString(R.string.please_add_image), getActivity());
                            }
                            break;
                    }
                }
            };
            mBinder.ivCancel.setOnClickListener(listener);
            mBinder.txtExpirationDate.setOnClickListener(listener);
            mBinder.txtSave.setOnClickListener(listener);
            ivImage.setOnClickListener(listener);
        }
    }

    /**
     * The earliest date the user can pick is today plus seven days. Example: on day 28 of a 30-day
     * month, DAY_OF_MONTH becomes 35, which the lenient Calendar rolls over to day 5 of the next
     * month. The chosen date is written into txtExpirationDate as "MMM dd, yyyy".
     */
    private void openDatePicker() {
        Calendar mSelectedCalendar = Calendar.getInstance();
        // Relies on Calendar's lenient mode to carry day overflow into the month and year.
        mSelectedCalendar.set(Calendar.DAY_OF_MONTH, mSelectedCalendar.get(Calendar.DAY_OF_MONTH) + 7);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        // Keeps the current time of day, but only the date part is formatted, so
                        // the time has no effect.
                        calendar.set(year, month, day);

                        // The English locale keeps month abbreviations fixed, and the same "MMM
                        // dd, yyyy" pattern is the source format given to Utils.parseDate when
                        // saving.
                        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
                        txtExpirationDate.setText(sdf.format(calendar.getTime()));
                    }
                }, mSelectedCalendar.get(Calendar.YEAR),
                mSelectedCalendar.get(Calendar.MONTH),
                mSelectedCalendar.get(Calendar.DAY_OF_MONTH));
        // setMinDate takes epoch milliseconds, so the picker blocks any day before the computed
        // date.
        mDatePickerDialog.getDatePicker().setMinDate(mSelectedCalendar.getTime().getTime());
        mDatePickerDialog.show();
    }

    /**
     * Item 0 is the gallery; any other position is the camera. Each path goes through
     * askForPermission with its own permission set and request code.
     */
    private void OpenDialgPictureSelection() {
        CharSequence[] items = {getResources().getString(R.string.gallery),
                getResources().getString(R.string.camera)};

        AlertDialog.Builder items_dialog = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);

        items_dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                if (position == 0) {
                    askForPermission(PERMISSIONS_REQUIRED_FOR_STORAGE, OPEN_GALLEY);
                } else {
                    askForPermission(PERMISSIONS_REQUIRED_CAMERA, OPEN_CAMERA);
                }
            }
        });
        items_dialog.create().show();
    }

    /**
     * Below API 23 permissions are granted at install time, so the chosen source opens at once.
     * Otherwise a request is made only when at least one permission is missing, and when none is
     * missing the source also opens at once.
     */
    private void askForPermission(String[] permission, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (requestCode == OPEN_GALLEY) {
                initGallery();
            } else if (requestCode == OPEN_CAMERA) {
                initCamera();
            }
        } else {
            String[] askPermission = validateRequestedPermission(permission);
            if (askPermission.length != 0) {
                // Passes the full list rather than only the missing ones, so the grant results
                // line up by index with the constant arrays checked in onRequestPermissionsResult.
                askPermission(permission, requestCode);
            } else if (requestCode == OPEN_GALLEY) {
                initGallery();
            } else if (requestCode == OPEN_CAMERA) {
                initCamera();
            }
        }
    }

    /**
     * Uses the fragment's requestPermissions, so the answer comes back to this fragment's
     * onRequestPermissionsResult.
     */
    public void askPermission(String[] permission, int requestCode) {

        requestPermissions(permission, requestCode);
    }

    /**
     * Returns the permissions not yet granted, in their original order; an empty array means all
     * are granted.
     */
    public String[] validateRequestedPermission(String[] permission) {

        ArrayList<String> permissionNeeded = new ArrayList<>();

        for (int counter = 0; counter < permission.length; counter++) {

            if (!checkIfPermissionEnabled(permission[counter])) {

                permissionNeeded.add(permission[counter]);
            }
        }

        String[] arr = new String[permissionNeeded.size()];
        return permissionNeeded.toArray(arr);
    }

    public boolean checkIfPermissionEnabled(String permission) {

        return ActivityCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the source only when the result count equals the number requested and every listed
     * result is granted; an interrupted request gives empty arrays and falls to "Permission
     * denied".
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == OPEN_GALLEY) {
            // Example: for the gallery, both storage results must be PERMISSION_GRANTED; if either
            // is denied, a toast is shown instead.
            if (grantResults.length == PERMISSIONS_REQUIRED_FOR_STORAGE.length
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initGallery();
            } else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == OPEN_CAMERA) {
            if (grantResults.length == PERMISSIONS_REQUIRED_CAMERA.length
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            } else {
                Toast.makeText(mContext, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else {
            // Codes this fragment did not issue go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks for any image type through a system chooser; the picked content Uri returns with
     * PICK_FROM_GALLEY.
     */
    private void initGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_FROM_GALLEY);
    }

    /**
     * Handles three stages: a gallery pick goes to the crop screen with its Uri, and a camera shot
     * goes there with a FileProvider Uri for photoFile. A finished crop is resolved to a file
     * path, stored in mSelectedProfilePath and shown in the current dialog's image. Results that
     * are not RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FROM_GALLEY && resultCode == Activity.RESULT_OK) {
            openCropScreen(data.getData());
        } else if (requestCode == PICK_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
            // Relies on photoFile being set by initCamera or restored from saved state; the
            // authority "<package>.fileprovider" must match a FileProvider declared by the app.
            openCropScreen(FileProvider.getUriForFile(mContext, String.format("%s.fileprovider", mContext.getPackageName()), photoFile));
        } else if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            Uri resultUri = CropImage.getActivityResult(data).getUri();
            String realPath = Utils.getPath(mContext, resultUri);
            LogCat.e("onActivityResult: Path:" + realPath);
            mSelectedProfilePath = realPath;
            Utils.loadImageView(mContext, ivImage, mSelectedProfilePath);
        }
    }

    /**
     * Square 1:1 crop at quality 100 with rotation and auto zoom, started from the fragment so the
     * result returns here with REQUEST_CROP.
     */
    public void openCropScreen(Uri mUri) {
        startActivityForResult(CropImage.activity(mUri).setAspectRatio(1, 1).setActivityTitle(getString(R.string.crop_image))
                .setActivityMenuIconColor(ContextCompat.getColor(mContext, R.color.white))
                .setAutoZoomEnabled(true)
                .setAllowRotation(true)
                .setOutputCompressQuality(100)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setGuidelinesColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setBorderLineColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setBorderLineThickness(Utils.convertDpToPixel(3, mContext))
                .setBorderCornerColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setCropShape(CropImageView.CropShape.RECTANGLE).getIntent(getActivity()), REQUEST_CROP);
    }

    /**
     * Does nothing unless some app can handle image capture. A target file under the app's files
     * directory is prepared, with a leftover file of the same name deleted or the parent directory
     * created if missing, and its FileProvider Uri is passed as EXTRA_OUTPUT so the full-size
     * photo is written there.
     */
    public void initCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            // If createImageFile throws, photoFile stays null and the camera is not launched.
            photoFile = null;

            try {
                photoFile = createImageFile();
                if (photoFile.exists()) {
                    photoFile.delete();
                } else {
                    photoFile.getParentFile().mkdirs();
                }
            } catch (IOException e) {
            }
            if (photoFile != null) {

                Uri photoURI = FileProvider.getUriForFile(mContext, String.format("%s.fileprovider", mContext.getPackageName()), photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // From API 21 the platform applies the grant flag to the EXTRA_OUTPUT Uri. On 16
                // to 20 the Uri must sit in ClipData for the flag to reach it, and older versions
                // grant write access to each app that can handle the intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    takePictureIntent.setClipData(ClipData.newUri(mContext.getContentResolver(), "A photo", photoURI));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList = mContext.getPackageManager()
                            .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        mContext.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }

                startActivityForResult(takePictureIntent, PICK_FROM_CAMERA);
            }
        }
    }

    /**
     * Builds "JPEG_<yyyyMMdd_HHmmss>.jpg" inside a "practracImages" folder in the app's files
     * directory, without creating the file itself. Names only resolve to the second, so two
     * captures in the same second get the same name, which is why initCamera deletes an existing
     * file. It also stores the result in photoFile.
     */
    public File createImageFile() throws IOException {
        // Create an image file name

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());

        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File fileCreating = new File(mContext.getFilesDir(), "practracImages");

        File image = new File(fileCreating, imageFileName);

        photoFile = image;
        return image;
    }

    /**
     * Deletes by iWalletID. When the server flag is "1", the row at the given position is removed;
     * any other flag only shows the server message. Responses that are not 2xx, and network
     * failures, show nothing.
     */
    private void deleteRecord(WalletListModel.WalletDetails details, int position) {
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().deleteWallet(details.iWalletID);
        deleteRecord = BaseNetworkCall.Call(mContext, "user/delete_wallet", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requestTag, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel basicResponse = (CommonSuccessModel) response.body();
                    if (basicResponse.success.equals("1")) {
                        Utils.showMessage(basicResponse.message, (Activity) mContext);
                        // Uses the position captured when the options menu was opened.
                        adapter.remove(position);
                    } else {
                        Utils.showMessage(basicResponse.message, (Activity) mContext);
                    }
                }
            }

            @Override
            public void onFailure(String requestTag, Throwable throwable) {

            }
        }, true);
    }

    /**
     * Asks for an email address, checking in turn that it is non-empty and then that
     * Utils.isValidEmail accepts it; only then is the dialog closed and the export sent for this
     * entry's id.
     */
    private void openExportDialog(int position, WalletListModel.WalletDetails model) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            // Inflated without a parent because the dialog supplies the window.
            View convertView = layoutInflater.inflate(R.layout.dialog_export, null);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
            mBuilder.setView(convertView);
            AlertDialog mAlertDialog = mBuilder.create();
            mAlertDialog.show();

            final EditText editEmail = (EditText) convertView.findViewById(R.id.editEmail);
            TextView txtHeader = (TextView) convertView.findViewById(R.id.txtHeader);
            txtHeader.setText(getString(R.string.export_clinical_wallet));
            TextView txt_export = (TextView) convertView.findViewById(R.id.txt_export);

            txt_export.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(editEmail.getText().toString().trim())) {
                        if (Utils.isValidEmail(editEmail.getText().toString().trim())) {
                            mAlertDialog.dismiss();
                            webCall(model.iWalletID, editEmail.getText().toString().trim());
                        } else {
                            Utils.showMessage(getString(R.string.please_enter_valid_email_address), (Activity) mContext);
                        }
                    } else {
                        Utils.showMessage(getString(R.string.please_enter_email_address), (Activity) mContext);
                    }
                }
            });
        }
    }

    /**
     * Receives adapter callbacks. The options menu maps index 0 to edit, 1 to delete and 2 to
     * export.
     */
    private ClinicalWalletAdapter.WalletInteractionListener walletInteractionListener = new ClinicalWalletAdapter.WalletInteractionListener() {
        @Override
        public void onOptionsClicked(final int position, final WalletListModel.WalletDetails model) {
            CharSequence[] items;
            items = new CharSequence[]{
                    mContext.getString(R.string.edit),
                    mContext.getString(R.string.delete),
                    mContext.getString(R.string.export)
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == 0) {
                        // Edit goes out as an app-local broadcast that the receiver from init
                        // turns into openEditWalletDialog; the model travels as a Serializable
                        // extra.
                        mContext.sendBroadcast(new Intent("EditWallet").setPackage(mContext.getPackageName()).putExtra("model", model));
                    } else if (which == 1) {
                        deleteRecord(model, position);
                    } else if (which == 2) {
                        openExportDialog(position, model);
                    }
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        @Override
        public void onWalletClicked(int position, WalletListModel.WalletDetails model) {
            // A tap opens the entry's file and title in the full-screen viewer.
            mContext.startActivity(new Intent(mContext, FullScreenImageActivity.class)
                    .putExtra("image", model.vFile)
                    .putExtra("name", model.vTitle));
        }
    };

    /**
     * Sends the export request for one entry to the given email; whatever the flag, the server
     * message is shown on a 2xx response.
     */
    private void webCall(String walletID, String email) {
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().clinicalWalletExport(walletID, email);
        webCall = BaseNetworkCall.Call(mContext, "user/student_wallet_export", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requestTag, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel basicResponse = (CommonSuccessModel) response.body();
                    if (basicResponse.success.equals("1")) {
                        Utils.showMessage(basicResponse.message, (Activity) mContext);
                    } else {
                        Utils.showMessage(basicResponse.message, (Activity) mContext);
                    }
                }
            }

            @Override
            public void onFailure(String requestTag, Throwable throwable) {

            }
        }, true);
    }

    /**
     * Builds a multipart upload. The image part "vFile" is sent only when a path is given, and
     * title and expiry date go as text parts. The date is converted from "MMM dd, yyyy" to
     * "yyyy-MM-dd". On a "1" response the list is cleared and reloaded from page 1 so the new
     * entry appears in server order.
     */
    private void sendWalletData(String vFile, String title, String date) {
        MultipartBody.Part mPart = null;
        if (!TextUtils.isEmpty(vFile)) {
            File file = new File(vFile);
            mPart = MultipartBody.Part.createFormData("vFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        }
        RequestBody vTitle = RequestBody.create(MediaType.parse("multipart/form-data"), title);

        String newDate = Utils.parseDate(date, "MMM dd, yyyy", "yyyy-MM-dd");
        RequestBody expiryDate = RequestBody.create(MediaType.parse("multipart/form-data"), newDate);

        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().addWallet(vTitle, mPart, expiryDate);
        sendWalletData = BaseNetworkCall.Call(mContext, "user/clinical_wallet", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requestTag, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel basicResponse = (CommonSuccessModel) response.body();
                    if (basicResponse.success.equals("1")) {
                        Utils.showMessage(basicResponse.message, getActivity());
                        adapter.clearList();
                        mPage = 1;
                        getWalletList();
                    } else {
                        Utils.showMessage(basicResponse.message, getActivity());
                    }
                }
                // Runs after any onSuccess, whether or not it was 2xx, so the next add dialog
                // requires a new image; on onFailure the path is kept.
                mSelectedProfilePath = "";
            }

            @Override
            public void onFailure(String requestTag, Throwable throwable) {

            }
        }, true);
    }

    /**
     * Same layout as add, filled from the model, with the header set to the edit text and the
     * stored image loaded from model.vFile. A new image replaces it only when the user crops one.
     */
    private void openEditWalletDialog(final WalletListModel.WalletDetails model) {
        if (getActivity() != null) {
            final DialogWalletBinding mBinder = (DialogWalletBinding) DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.dialog_wallet, null, false);
            ivImage = mBinder.ivImage;
            txtExpirationDate = mBinder.txtExpirationDate;
            mBinder.txtHeader.setText(R.string.edit);
            mBinder.editTitle.setText(model.vTitle);
            // Expired entries show a message in place of the date, so Save refuses until a new
            // date is picked, because of its check on "expi".
            if ("Yes".equalsIgnoreCase(model.isExpired)) {
                mBinder.txtExpirationDate.setText(getString(R.string.msg_wallet_expired));
            } else {
                // The server keeps "yyyy-MM-dd", shown here as "MMM dd, yyyy", the same pattern
                // the date picker writes and the save path parses.
                mBinder.txtExpirationDate.setText(Utils.parseDate(model.expiryDate, "yyyy-MM-dd", "MMM dd, yyyy"));
            }
            Utils.loadImageView(mContext, ivImage, model.vFile);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
            mBuilder.setCancelable(false);
            mBuilder.setView(mBinder.getRoot());
            alertDialogAddWallet = mBuilder.create();
            alertDialogAddWallet.show();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ivCancel:
                            mSelectedProfilePath = "";
                            alertDialogAddWallet.dismiss();
                            break;
                        case R.id.txtExpirationDate:
                            openDatePicker();
                            break;
                        case R.id.ivImage:
                            OpenDialgPictureSelection();
                            break;
                        case R.id.txt_Save:
                            String date = mBinder.txtExpirationDate.getText().toString().trim();
                            String title = mBinder.editTitle.getText().toString().trim();
                            // Checks the existing model.vFile instead of mSelectedProfilePath, so
                            // an entry can be saved without picking a new image.
                            if (!TextUtils.isEmpty(model.vFile)) {
                                if (!TextUtils.isEmpty(title)) {
                                    // Rejects an empty date and any date text containing "expi",
                                    // such as the expired notice set above.
                                    if (!TextUtils.isEmpty(date) && !date.contains("expi")) {
                                        alertDialogAddWallet.dismiss();
                                        // An empty path means the image was not changed, and
                                        // editWalletWebCall then chooses the request without a
                                        // file.
                                        if (mSelectedProfilePath.equals("")) {
                                            editWalletWebCall(model.iWalletID, "", title, date);
                                            LogCat.e("mSelectedProfilePath is null without image");
                                        } else {
                                            LogCat.e("mSelectedProfilePath is not null with image");
                                            editWalletWebCall(model.iWalletID, mSelectedProfilePath, title, date);
                                        }
                                    } else {
                                        Utils.showMessage(getString(R.string.please_select_expiration_date), getActivity());
                                    }
                                } else {
                                    Utils.showMessage(getString(R.string.please_enter_title), getActivity());
                                }
                            } else {
                                Utils.showMessage(getString(R.string.please_add_image), getActivity());
                            }
                            break;
                    }
                }
            };
            mBinder.ivCancel.setOnClickListener(listener);
            mBinder.txtExpirationDate.setOnClickListener(listener);
            mBinder.txtSave.setOnClickListener(listener);
            ivImage.setOnClickListener(listener);
        }
    }

    /**
     * Sends one of two edit requests: with a new image, every field becomes a multipart part;
     * without one, title, id and date go as plain strings. Either way the date is converted to
     * "yyyy-MM-dd", a "1" response reloads the list from page 1, and mSelectedProfilePath is
     * cleared only on a 2xx response.
     */
    private void editWalletWebCall(String id, String imagePath, String title, String date) {
        String newDate = Utils.parseDate(date, "MMM dd, yyyy", "yyyy-MM-dd");

        Call<CommonSuccessModel> call;
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            MultipartBody.Part vFile = MultipartBody.Part.createFormData("vFile", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            RequestBody vTitle = RequestBody.create(MediaType.parse("multipart/form-data"), title);
            RequestBody wallet_id = RequestBody.create(MediaType.parse("multipart/form-data"), id);
            RequestBody expiryDate = RequestBody.create(MediaType.parse("multipart/form-data"), newDate);

            call = ApiClient.getInstance().getApiInterface().editClinicalWalletWithImage(vTitle, wallet_id, vFile, expiryDate);
            LogCat.e("if------------------");
            LogCat.e("path -- " + imagePath);
            LogCat.e("id -- " + id);
            LogCat.e("title -- " + title);
            // call.request() builds the request without sending it, so the body can be logged
            // before the call is enqueued.
            LogCat.e("call -- " + new Gson().toJson(call.request().body()));

            editWalletWebCall = BaseNetworkCall.Call(mContext, "user/edit_clinical_wallet", call, new NetworkResponseLister() {
                @Override
                public void onSuccess(String requestTag, Response response) {
                    if (response.isSuccessful()) {
                        CommonSuccessModel basicResponse = (CommonSuccessModel) response.body();
                        if (basicResponse.success.equals("1")) {
                            Utils.showMessage(basicResponse.message, getActivity());
                            adapter.clearList();
                            mPage = 1;
                            getWalletList();
                        } else {
                            Utils.showMessage(basicResponse.message, getActivity());
                        }
                        mSelectedProfilePath = "";
                    }
                }
                @Override
                public void onFailure(String requestTag, Throwable throwable) {
                }
            }, true);
        } else {
            // Without a new file the server keeps the stored image, so only title, id and date are
            // sent.
            call = ApiClient.getInstance().getApiInterface().editClinicalWalletWithOutImage(title, id, newDate);
            LogCat.e("else------------------");
            LogCat.e("path -- " + imagePath);
            LogCat.e("id -- " + id);
            LogCat.e("title -- " + title);
            LogCat.e("call -- " + new Gson().toJson(call.request().body()));

            editWalletWebCall = BaseNetworkCall.Call(mContext, "user/edit_clinical_wallet", call, new NetworkResponseLister() {
                @Override
                public void onSuccess(String requestTag, Response response) {
                    if (response.isSuccessful()) {
                        CommonSuccessModel basicResponse = (CommonSuccessModel) response.body();
                        if (basicResponse.success.equals("1")) {
                            Utils.showMessage(basicResponse.message, getActivity());
                            adapter.clearList();
                            mPage = 1;
                            getWalletList();
                        } else {
                            Utils.showMessage(basicResponse.message, getActivity());
                        }
                        mSelectedProfilePath = "";
                    }
                }
                @Override
                public void onFailure(String requestTag, Throwable throwable) {
                }
            }, true);
        }
    }

    /**
     * Removes the receiver registered in init, so edit broadcasts no longer reach this fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
    }
}
