// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper, not served by
// any registry): the view of CropImageActivity. It shows the whole image with the crop window,
// the largest region of the asked aspect ratio centred in the image, and cuts that region out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

/**
 * Draws the image fitted and centred in the view, shades everything outside a crop window, and
 * cuts that window out on request. The window is the largest region of the asked ratio centred in
 * the image, or the whole image without a ratio. This view handles no touches, so the crop window
 * cannot be moved or resized, unlike the library, where the user drags it.
 */
public class CropImageView extends View {

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    private Bitmap bitmap;
    private final int aspectX;
    private final int aspectY;
    private final boolean guidelines;
    private final boolean oval;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CropImageView(Context context, Bitmap bitmap, Bundle options) {
        super(context);
        this.bitmap = bitmap;
        aspectX = options.getInt(CropImage.ASPECT_X);
        aspectY = options.getInt(CropImage.ASPECT_Y);
        guidelines = Guidelines.ON.name().equals(options.getString(CropImage.GUIDELINES));
        oval = CropShape.OVAL.name().equals(options.getString(CropImage.CROP_SHAPE));
        float density = context.getResources().getDisplayMetrics().density;
        float thickness = options.getFloat(CropImage.BORDER_LINE_THICKNESS, 3 * density);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(thickness);
        borderPaint.setColor(options.getInt(CropImage.BORDER_LINE_COLOR, Color.WHITE));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(thickness * 2);
        cornerPaint.setColor(options.getInt(CropImage.BORDER_CORNER_COLOR, Color.WHITE));
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(density);
        guidelinePaint.setColor(options.getInt(CropImage.GUIDELINES_COLOR, Color.LTGRAY));
        shadePaint.setColor(0x99000000);
    }

    void rotate() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        invalidate();
    }

    Bitmap getCroppedImage() {
        Rect crop = cropRect();
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    /**
     * For example, a 400x300 image with the ratio 1:1 gives the square 50,0 - 350,300. Without a
     * ratio the whole image is kept.
     */
    private Rect cropRect() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                cropWidth = (int) Math.max(1, (long) height * aspectX / aspectY);
            } else {
                cropHeight = (int) Math.max(1, (long) width * aspectY / aspectX);
            }
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF image = new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, image, null);

        Rect crop = cropRect();
        RectF frame = new RectF(left + crop.left * scale, top + crop.top * scale,
                left + crop.right * scale, top + crop.bottom * scale);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        if (oval) {
            outside.addOval(frame, Path.Direction.CW);
        } else {
            outside.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(outside, shadePaint);

        if (guidelines) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, guidelinePaint);
                canvas.drawLine(frame.left, y, frame.right, y, guidelinePaint);
            }
        }
        if (oval) {
            canvas.drawOval(frame, borderPaint);
        } else {
            canvas.drawRect(frame, borderPaint);
        }
        float length = Math.min(frame.width(), frame.height()) / 10;
        for (int i = 0; i < 4; i++) {
            float x = i % 2 == 0 ? frame.left : frame.right;
            float y = i < 2 ? frame.top : frame.bottom;
            canvas.drawLine(x, y, x + (i % 2 == 0 ? length : -length), y, cornerPaint);
            canvas.drawLine(x, y, x, y + (i < 2 ? length : -length), cornerPaint);
        }
    }
}
