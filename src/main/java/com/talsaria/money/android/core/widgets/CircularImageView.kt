package com.talsaria.money.android.core.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircularImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        // Without a drawable nothing is drawn, and a zero width or height is skipped because
        // Bitmap.createBitmap throws for a side of 0.
        val drawable = drawable ?: return
        if (width == 0 || height == 0) {
            return
        }
        val fullSizeBitmap: Bitmap

        if (drawable is BitmapDrawable) {
            // The copy is always ARGB_8888, whatever config the drawable's bitmap uses.
            fullSizeBitmap = drawable.bitmap.copy(Bitmap.Config.ARGB_8888, true)
        } else {
            fullSizeBitmap = Bitmap.createBitmap(
                if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else width,
                if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(fullSizeBitmap)
            // Non-bitmap drawables are drawn at their intrinsic size (or the view size when they
            // have none) into a fresh bitmap, so scaling below works the same for both kinds.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        // The circle is sized from the view width alone; the view height is only checked for zero.
        val targetWidth = width
        // Scale the image so its smallest side matches the view width
        val smallest =
            if (fullSizeBitmap.width <= fullSizeBitmap.height) fullSizeBitmap.width else fullSizeBitmap.height
        val targetBitmap: Bitmap
        // Scaling is skipped only when the bitmap is already a targetWidth square.
        if (fullSizeBitmap.width != targetWidth || fullSizeBitmap.height != targetWidth) {
            // Example: a 200x300 bitmap in a 100px-wide view gives smallest 200 and scale 2.0, so
            // the result is 100x150 and the longer side overflows.
            val scale = smallest.toFloat() / targetWidth

            val scaleWidth = (fullSizeBitmap.width / scale).toInt()
            val scaleHeight = (fullSizeBitmap.height / scale).toInt()
            val squareBitmap = Bitmap.createScaledBitmap(fullSizeBitmap, scaleWidth, scaleHeight, false)
            targetBitmap = squareBitmap
        } else {
            targetBitmap = fullSizeBitmap
        }
        // Initialize a new Bitmap to make it circular
        val circleBitmap = Bitmap.createBitmap(targetWidth, targetWidth, Bitmap.Config.ARGB_8888)
        // Initialize a new Canvas to draw the circular bitmap
        val targetCanvas = Canvas(circleBitmap)

        // The source rect starts at the top-left, so any overflow on the longer side is cut from
        // the right or bottom, not centred.
        val rect = Rect(0, 0, targetWidth, targetWidth)
        // Initialize a new Paint instance to draw the circular bitmap on Canvas
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        // Clearing to full transparency leaves alpha 0 outside the circle.
        targetCanvas.drawARGB(0, 0, 0, 0)
        // The mask colour never shows, because SRC_IN keeps only the bitmap's pixels wherever the
        // circle is opaque.
        paint.color = Color.parseColor("#BAB399")
        // Draw the circle used as the mask for the bitmap
        targetCanvas.drawCircle(
            targetWidth / 2 + 0.7f,
            targetWidth / 2 + 0.7f,
            targetWidth / 2 + 0.1f,
            paint
        )
        // This must be set after the circle is drawn and before the bitmap; set earlier, it would
        // also clip the mask itself.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        targetCanvas.drawBitmap(targetBitmap, rect, rect, paint)
        // Finally, draw the circular bitmap on the Canvas
        canvas.drawBitmap(circleBitmap, 0f, 0f, null)


    }

    companion object
}
