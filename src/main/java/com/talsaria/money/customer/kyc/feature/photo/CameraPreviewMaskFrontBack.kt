/*
 * Overlay for front/back capture. It erases a card-shaped rounded viewport centred vertically in
 * the view and draws corner marks around it. Each draw recomputes rect, which
 * CameraFrontBackFragment reads to crop captured bitmaps, so rect stays unset until the view has
 * drawn once.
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
class CameraPreviewMaskFrontBack : BaseCameraPreviewMask {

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

        val rectWidth: Float
        val rectHeight: Float
        rectWidth = width - margin * 2
        // The height is the width divided by a fixed 1.6. On a 1080 px wide view with a 20 px
        // margin, the width is 1040 and the height 650.
        rectHeight = (rectWidth / 1.6).toFloat()

        // Centres the viewport vertically: on a 1920 px tall view it spans 960 - 325 = 635 to 960
        // + 325 = 1285.
        rect = RectF(
            margin,
            height / 2 - rectHeight / 2,
            right - margin,
            height / 2 + rectHeight / 2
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
