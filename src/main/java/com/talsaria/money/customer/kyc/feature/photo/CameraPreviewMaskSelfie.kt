/*
 * Clears a rounded square out of the drawn mask so the camera shows through, then marks its
 * corners; the square's bounds stay in rect for other code to read.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import app.common.drawCorners

class CameraPreviewMaskSelfie : BaseCameraPreviewMask {

    /**
     * Replaced on every draw; reading it before the first draw throws.
     */
    lateinit var rect:RectF

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val doubleMargin = 2 * viewportMargin
        val paint = Paint()
        paint.alpha = 672011820
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // With a 1080 px view and viewportMargin 20, doubleMargin is 40, width is 1000 and the
        // half-height is 500, so the hole is a 1000 px square.
        val width = width - 2 * doubleMargin
        val height = width / 2
        // Square viewport centred vertically in the view
        rect = RectF(
            doubleMargin,
            this.height / 2 - height,
            right - doubleMargin,
            this.height / 2 + height
        )
        canvas.drawRoundRect(rect, CORNER_RADIUS_IN_PX.toFloat(), CORNER_RADIUS_IN_PX.toFloat(), paint)
        drawCorners(context, canvas, rect, viewportMargin)
    }
}
