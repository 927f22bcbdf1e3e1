/*
 * Draws a crop overlay: a shade over the whole view with a hole the size of the crop area, centred
 * in the view, and a stroked border around that hole. Each setter stores its value and calls
 * invalidate, so onDraw rebuilds the path and rectangle from the current sizes on every draw.
 */
package com.talsaria.money.customer.base.widget.zoomcropimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Shades everything outside the centred crop area and draws the crop border. Shape 1 is a circle,
 * any other value a rectangle.
 */
public class CropImageBorderView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shadePath = new Path();
    private final RectF cropRect = new RectF();
    private int cropWidth;
    private int cropHeight;
    private int cropShape;

    public CropImageBorderView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        shaderPaint.setStyle(Paint.Style.FILL);
    }

    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShaderColor(int color) {
        shaderPaint.setColor(color);
        invalidate();
    }

    public void setCropShape(int shape) {
        cropShape = shape;
        invalidate();
    }

    public void setCropSize(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until a crop size is set nothing is drawn, not even the shade.
        if (cropWidth == 0 || cropHeight == 0) {
            return;
        }
        // Centres the crop area: a 1080x1920 view with an 800x800 crop gives left 140, top 560 and
        // cropRect 140,560 to 940,1360.
        float left = (getWidth() - cropWidth) / 2f;
        float top = (getHeight() - cropHeight) / 2f;
        cropRect.set(left, top, left + cropWidth, top + cropHeight);
        shadePath.reset();
        // Even-odd fill leaves the area covered by both the full-view rectangle and the inner
        // shape unpainted, so only the outside of the crop area is shaded.
        shadePath.setFillType(Path.FillType.EVEN_ODD);
        shadePath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropShape == 1) {
            shadePath.addOval(cropRect, Path.Direction.CW);
        } else {
            shadePath.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(shadePath, shaderPaint);
        if (cropShape == 1) {
            // The stroke is centred on the crop edge, so half the border width lies over the
            // shaded part.
            canvas.drawOval(cropRect, borderPaint);
        } else {
            canvas.drawRect(cropRect, borderPaint);
        }
    }
}
