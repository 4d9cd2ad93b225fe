// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper, not served by
// any registry): the crop screen. It loads the picked image, shows it with the crop window, and on
// Crop writes the cropped region as a JPEG to the cache directory and returns its Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the decoded source image in a CropImageView under a bar of plain Cancel, optional Rotate
 * and Crop buttons, and returns the crop as the Uri of a JPEG in the cache directory. The library
 * puts these actions in the action bar menu instead.
 */
public class CropImageActivity extends Activity {

    /**
     * Larger images are decoded at a halved size until both sides fit.
     */
    private static final int MAX_SIZE = 2048;

    private CropImageView cropImageView;
    private Bundle options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getBundleExtra(CropImage.EXTRA_OPTIONS);
        if (options == null) {
            options = new Bundle();
        }
        Bitmap bitmap = load((Uri) getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE));
        // An unreadable source ends with RESULT_CANCELED here, while the library reports a load
        // failure with its own error result code.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (options.getCharSequence(CropImage.TITLE) != null) {
            setTitle(options.getCharSequence(CropImage.TITLE));
        }
        int actionColor = options.getInt(CropImage.MENU_ICON_COLOR, Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF212121);
        bar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(getTitle());
        title.setTextColor(actionColor);
        title.setTextSize(18);
        title.setBackgroundColor(0xFF212121);
        title.setPadding(padding, padding, padding, 0);
        bar.addView(action("Cancel", actionColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }));
        if (options.getBoolean(CropImage.ALLOW_ROTATION)) {
            bar.addView(action("Rotate", actionColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropImageView.rotate();
                }
            }));
        }
        bar.addView(action("Crop", actionColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        }));

        cropImageView = new CropImageView(this, bitmap, options);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Color.BLACK);
        screen.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        screen.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        screen.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
    }

    private Button action(String word, int color, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(word);
        button.setTextColor(color);
        button.setBackgroundColor(0xFF424242);
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (8 * getResources().getDisplayMetrics().density);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Decodes a content: or file: image; null when it cannot be read.
     */
    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (bounds.outWidth / decode.inSampleSize > MAX_SIZE || bounds.outHeight / decode.inSampleSize > MAX_SIZE) {
                decode.inSampleSize *= 2;
            }
            try (InputStream in = open(uri)) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    private void crop() {
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, options.getInt(CropImage.QUALITY, 90), out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }
}
