/*
 * Overlay for the single-photo camera. On each draw it erases a rounded viewport from whatever was
 * already drawn, then adds corner marks with drawCorners. The viewport rect is recomputed on every
 * draw and exposed so that CameraFragment can crop to it. Because rect is lateinit, reading it
 * before the first draw throws.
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

/**
 * A [android.view.View] drawn above the camera preview that has a transparent viewport
 */
class CameraPreviewMask : BaseCameraPreviewMask {

    lateinit var rect: RectF

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val margin = viewportMargin

        val transparentPaint = Paint()
        transparentPaint.alpha = 255
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // The horizontal inset is twice the vertical one. With a 20 px margin on a 1080 by 1920
        // view, the rect runs from (40, 20) to (1040, 1900).
        rect = RectF(
            margin * 2,
            margin.toFloat(),
            width - margin * 2,
            height - margin.toFloat()
        )
        canvas.drawRoundRect(
            rect,
            CORNER_RADIUS_IN_PX.toFloat(),
            CORNER_RADIUS_IN_PX.toFloat(),
            transparentPaint
        )
        drawCorners(context, canvas, rect, margin)
    }
}
