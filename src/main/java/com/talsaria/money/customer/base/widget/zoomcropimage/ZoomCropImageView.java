/*
 * Shows a bitmap through imageMatrix, which fitImage resets so the image just covers the crop
 * area, or the whole view when no crop size is set, centred in the view. setCropSize,
 * setImageBitmap and a size change all call fitImage, so each discards the current pan and zoom.
 * Touch moves the image with the pointers' centre point, and a pinch scales it about the gesture
 * focus within scaleMin to scaleMax times that fitted scale. crop() reuses the same matrix, so the
 * output shows what lies under the centred area.
 */
package com.talsaria.money.customer.base.widget.zoomcropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that the user drags and pinches under a centred crop area; crop() returns that area's
 * pixels at the requested output size. The zoom stays between the scale limits, taken relative
 * to the size that first covers the crop area.
 */
public class ZoomCropImageView extends AppCompatImageView {
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Limits are multiples of baseScale, not absolute matrix scales: 0.5 lets the image shrink to
     * half the size that covers the crop area.
     */
    private float scaleMin = 0.5f;
    private float scaleMax = 4.0f;
    /**
     * Scale at which the image first covers the area; set by fitImage and read by onScale.
     */
    private float baseScale = 1f;
    private int cropWidth;
    private int cropHeight;
    private int cropShape;
    private float lastX;
    private float lastY;
    private int lastPointerCount;

    public ZoomCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Works in zoom relative to baseScale. Example: baseScale 0.25 and matrix scale
                // 0.8 give current 3.2; a pinch factor of 1.5 would reach 4.8, is clamped to 4.0,
                // and the applied factor becomes 4.0 / 3.2 = 1.25.
                float current = currentScale() / baseScale;
                float factor = detector.getScaleFactor();
                float target = Math.max(scaleMin, Math.min(scaleMax, current * factor));
                factor = target / current;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public void setScaleSize(float min, float max) {
        scaleMin = min;
        scaleMax = max;
    }

    public void setCropShape(int shape) {
        cropShape = shape;
    }

    public void setCropSize(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        fitImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * MSCALE_X is the scale factor because the matrix only ever gets scales and translations here,
     * never rotation or skew.
     */
    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // The larger ratio makes both sides cover the area. Example: view 1080x1920, crop 800x800
        // and bitmap 4000x3000 give max(0.2, 0.267) = 0.267, an image of about 1067x800, moved by
        // about 6.7 and 560 so it sits centred.
        int coverWidth = cropWidth > 0 ? cropWidth : getWidth();
        int coverHeight = cropHeight > 0 ? cropHeight : getHeight();
        baseScale = Math.max((float) coverWidth / dw, (float) coverHeight / dh);
        imageMatrix.reset();
        imageMatrix.postScale(baseScale, baseScale);
        imageMatrix.postTranslate((getWidth() - dw * baseScale) / 2f, (getHeight() - dh * baseScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; the pan below still runs, so a pinch also
        // moves the image with the fingers' centre.
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // Pans with the average position of all pointers.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // Adding or lifting a finger makes the average jump; re-anchoring when the count changes
        // keeps that jump from moving the image.
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = pointerCount;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                imageMatrix.postTranslate(x - lastX, y - lastY);
                setImageMatrix(imageMatrix);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to 0 makes the first event of the next gesture re-anchor, even when it
                // again uses one finger.
                lastPointerCount = 0;
                break;
        }
        // Consumes every event so this view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Returns null while no image is set or no crop size is known.
     */
    public Bitmap crop(int outputWidth, int outputHeight) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || cropWidth == 0 || cropHeight == 0
                || outputWidth == 0 || outputHeight == 0) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        // Same centring as the border overlay. Example: view 1080x1920, crop 800x800 and output
        // 400x400: toOutput shifts by -140 and -560, then halves, so view point 140,560 lands on
        // output 0,0.
        float left = (getWidth() - cropWidth) / 2f;
        float top = (getHeight() - cropHeight) / 2f;
        Matrix toOutput = new Matrix(imageMatrix);
        toOutput.postTranslate(-left, -top);
        toOutput.postScale((float) outputWidth / cropWidth, (float) outputHeight / cropHeight);
        Bitmap output = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Shape 1 clips to the oval inscribed in the output; pixels outside it stay transparent.
        if (cropShape == 1) {
            Path clip = new Path();
            clip.addOval(new RectF(0, 0, outputWidth, outputHeight), Path.Direction.CW);
            canvas.clipPath(clip);
        }
        canvas.drawBitmap(source, toOutput, new Paint(Paint.FILTER_BITMAP_FLAG));
        return output;
    }
}
