// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper, not served by
// any registry): builds the intent for CropImageActivity and reads the cropped image's Uri back
// from its result.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Collects crop options into a Bundle and puts them, with the source Uri, into an intent for
 * CropImageActivity. It also reads the cropped image's Uri back out of the returned intent.
 */
public final class CropImage {

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    static final String ASPECT_X = "aspectX";
    static final String ASPECT_Y = "aspectY";
    static final String TITLE = "title";
    static final String MENU_ICON_COLOR = "menuIconColor";
    static final String ALLOW_ROTATION = "allowRotation";
    static final String QUALITY = "quality";
    static final String GUIDELINES = "guidelines";
    static final String GUIDELINES_COLOR = "guidelinesColor";
    static final String BORDER_LINE_COLOR = "borderLineColor";
    static final String BORDER_LINE_THICKNESS = "borderLineThickness";
    static final String BORDER_CORNER_COLOR = "borderCornerColor";
    static final String CROP_SHAPE = "cropShape";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result of CropImageActivity; null when the intent is null.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private final Bundle options = new Bundle();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt(ASPECT_X, aspectRatioX);
            options.putInt(ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            options.putCharSequence(TITLE, title);
            return this;
        }

        /**
         * The colour of the screen's action words (Cancel, Rotate, Crop) and title.
         */
        public ActivityBuilder setActivityMenuIconColor(int color) {
            options.putInt(MENU_ICON_COLOR, color);
            return this;
        }

        /**
         * The crop screen shows the whole image with a fixed crop window, so there is nothing to
         * zoom into.
         */
        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            // The argument is ignored here, unlike the library, where it turns automatic zooming
            // on the crop window on or off.
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.putBoolean(ALLOW_ROTATION, allowRotation);
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int quality) {
            options.putInt(QUALITY, quality);
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putString(GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setGuidelinesColor(int color) {
            options.putInt(GUIDELINES_COLOR, color);
            return this;
        }

        public ActivityBuilder setBorderLineColor(int color) {
            options.putInt(BORDER_LINE_COLOR, color);
            return this;
        }

        public ActivityBuilder setBorderLineThickness(float thickness) {
            options.putFloat(BORDER_LINE_THICKNESS, thickness);
            return this;
        }

        public ActivityBuilder setBorderCornerColor(int color) {
            options.putInt(BORDER_CORNER_COLOR, color);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.putString(CROP_SHAPE, cropShape.name());
            return this;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_OPTIONS, options);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        private ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /**
         * A file: Uri of the cropped JPEG in the app's cache directory.
         */
        public Uri getUri() {
            return uri;
        }
    }
}
