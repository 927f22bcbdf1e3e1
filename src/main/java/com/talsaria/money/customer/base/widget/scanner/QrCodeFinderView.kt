/*
 * Draws a barcode-scanner overlay that darkens everything outside a centred framing rectangle,
 * marks the rectangle's four corners with brackets and sweeps a horizontal scan line down it. The
 * frame rectangle is computed from the view size, aspect ratio, frameSize and vertical bias
 * whenever layout happens or frameSize changes, and onDraw reads it. onDraw and a posted Runnable
 * drive the animation in a loop: each draw posts the Runnable, which moves scanLineY one step and
 * invalidates the view, causing the next draw. startAnimation and stopAnimation start and break
 * that loop through the animating flag.
 */
package com.talsaria.money.customer.base.widget.scanner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.extensions.orZero
import com.journeyapps.barcodescanner.ViewfinderView
import kotlin.math.roundToInt

class QrCodeFinderView : ViewfinderView {

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // The paints are created first because the frameThickness, frameColor and finderMaskColor
        // setters used further down read and write them directly.
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint.style = Paint.Style.FILL
        framePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        framePaint.style = Paint.Style.STROKE
        // EVEN_ODD lets a path holding two nested rectangles fill only the band between them,
        // which is how the mask leaves the frame's interior clear.
        framePath = Path().apply { fillType = Path.FillType.EVEN_ODD }
        // The paint inherited from ViewfinderView is the one onDraw uses for the scan line, so
        // these settings style only that line.
        paint.apply {
            color = ContextCompat.getColor(getContext(), R.color.base_orange_1)
            strokeWidth = 20f
            strokeCap = Paint.Cap.ROUND
        }
        // With animating already true, the first onDraw starts posting the scan-line runnable
        // without anyone calling startAnimation.
        animating = true
        animationStopped = true
        handler = Handler(Looper.getMainLooper())
        // Moves the scan line down the frame and wraps it back to the top.
        scanLineRunnable = Runnable {
            // The step equals the frame stroke width, so with a 6 px thickness and a 600 px frame
            // the line takes 100 steps to cross the frame before wrapping.
            scanLineY += frameThickness
            if (scanLineY >= frameTop + frameHeight) {
                scanLineY = frameTop
            }
            // The redraw this triggers posts the runnable again while animating is true, which
            // keeps the line moving.
            invalidate()
        }

        val density = context.resources.displayMetrics.density

        // With no XML attributes, the same defaults are applied as those the styled branch falls
        // back to.
        if (attrs == null) {
            aspectRatioWidth = 1f
            aspectRatioHeight = 1f
            invalidateFrameRect()
            if (isLaidOut) invalidate()
            finderMaskColor = 0x77000000
            frameColor = -0x1
            // Defaults are given in dp and converted to pixels, e.g. 2 dp at density 3.0 gives 6
            // px.
            frameThickness = (2.0f * density).roundToInt()
            frameCornersSize = (40.0f * density).roundToInt()
            frameCornersRadius = (0.0f * density).roundToInt()
            frameSize = 0.75f
        } else {
            var typedArray: TypedArray? = null
            try {
                typedArray =
                    context.theme.obtainStyledAttributes(attrs, R.styleable.ScannerView, 0, 0)
                finderMaskColor =
                    typedArray.getColor(R.styleable.ScannerView_maskColor, 0x77000000)
                frameColor = typedArray.getColor(R.styleable.ScannerView_frameColor, -0x1)
                frameThickness = typedArray.getDimensionPixelOffset(
                    R.styleable.ScannerView_frameThickness,
                    (2.0f * density).roundToInt()
                )
                frameCornersSize = typedArray.getDimensionPixelOffset(
                    R.styleable.ScannerView_frameCornersSize,
                    (40.0f * density).roundToInt()
                )
                frameCornersRadius = typedArray.getDimensionPixelOffset(
                    R.styleable.ScannerView_frameCornersRadius,
                    (0.0f * density).roundToInt()
                )
                val aspectRatioWidth = typedArray.getFloat(
                    R.styleable.ScannerView_frameAspectRatioWidth,
                    1f
                )
                val aspectRatioHeight =
                    typedArray.getFloat(
                        R.styleable.ScannerView_frameAspectRatioHeight,
                        1f
                    )
                // The aspect ratio has to be stored before invalidateFrameRect, which reads both
                // fields to size the frame.
                this.aspectRatioWidth = aspectRatioWidth
                this.aspectRatioHeight = aspectRatioHeight
                invalidateFrameRect()
                if (isLaidOut) invalidate()
                // The frameSize setter recomputes the frame rectangle again, this time with the
                // styled size.
                frameSize =
                    typedArray.getFloat(
                        R.styleable.ScannerView_frameSize,
                        0.75f
                    )
                // This is a plain field with no setter, so the bias only takes effect the next
                // time invalidateFrameRect runs, normally in onLayout.
                frameVerticalOffsetBias =
                    typedArray.getFloat(
                        R.styleable.ScannerView_frameVerticalOffsetBias,
                        0f
                    )
            } finally {
                // The finally block recycles the TypedArray even if reading an attribute throws.
                typedArray?.recycle()
            }
        }
    }

    private lateinit var maskPaint: Paint
    private lateinit var framePaint: Paint
    private lateinit var framePath: Path
    private lateinit var handler: Handler
    private lateinit var scanLineRunnable: Runnable

    private var aspectRatioWidth = 1f
    private var aspectRatioHeight = 1f

    /**
     * This stays null until the view has a positive width and height, and onDraw draws nothing
     * while it is null.
     */
    var frameRect: Rect? = null
        private set

    /**
     * Length of the corners of the frame in pixels.
     */
    @Px
    var frameCornersSize: Int = 0
        set(value) {
            field = value
            if (isLaidOut) invalidate()
        }

    /**
     * Radius of the corners of the frame in pixels.
     */
    @Px
    var frameCornersRadius: Int = 0
        set(value) {
            field = value
            if (isLaidOut) invalidate()
        }

    /**
     * Percentage of the viewfinder's smallest dimension to use for the framing rectangle size.
     */
    @FloatRange(from = 0.1, to = 1.0)
    var frameSize: Float = 0.75f
        set(value) {
            field = value
            invalidateFrameRect()
            if (isLaidOut) invalidate()
        }

    /**
     * Vertical offset bias of the frame in the view.
     * 0.0 for vertically centered, positive values move it up, negative values move it down.
     * Default is 0
     */
    private var frameVerticalOffsetBias: Float = 0.0f

    private var animating: Boolean = false

    private var animationStopped: Boolean = false
    /**
     * onDraw caches these values so the runnable can wrap the scan line without reading frameRect
     * itself.
     */
    private var frameTop: Int = 0
    private var frameHeight: Int = 0
    /**
     * A value of 0 means the line has not been placed yet, and onDraw then moves it to the top of
     * the frame.
     */
    private var scanLineY: Int = 0
    private var scanLineVisible = true

    override fun onDraw(canvas: Canvas) {
        val rect = frameRect ?: return

        val width = width.toFloat()
        val height = height.toFloat()

        val cornerSize = frameCornersSize.toFloat()
        var cornerRadius = frameCornersRadius.toFloat()
        val top = rect.top.toFloat()
        val left = rect.left.toFloat()
        val right = rect.right.toFloat()
        val bottom = rect.bottom.toFloat()
        // The rounded-corner brackets sit outside the frame by 1.8 times the stroke width, e.g.
        // 3.6 px for a 2 px stroke.
        val aux = frameThickness * 1.8f
        val topA = top - aux
        val leftA = left - aux
        val rightA = right + aux
        val bottomA = bottom + aux

        if (scanLineVisible) {
            // The line spans the frame's interior inset by the stroke width on both sides, at the
            // current scanLineY.
            canvas.drawLine(
                left + frameThickness,
                scanLineY.toFloat(),
                left + frameRect?.width().orZero() - frameThickness,
                scanLineY.toFloat(),
                paint
            )
        }

        // Draw the exterior (i.e. outside the framing rect) darkened and the frame.
        if (cornerRadius > 0) {

            // The radius is limited to one less than the bracket length, e.g. corner size 40 and
            // radius 60 give radius 39, so each arc leaves a straight part.
            val maxCornerRadius: Float = (cornerSize - 1).coerceAtLeast(0f)
            cornerRadius = if (cornerRadius > maxCornerRadius) maxCornerRadius else cornerRadius

            framePath.apply {
                reset()

                // The inner rectangle is the frame and the outer one is the whole view; with
                // even-odd filling, only the area outside the frame gets the mask colour.
                moveTo(left, top)
                lineTo(right, top)
                lineTo(right, bottom)
                lineTo(left, bottom)
                lineTo(left, top)

                moveTo(0f, 0f)
                lineTo(width, 0f)
                lineTo(width, height)
                lineTo(0f, height)
                lineTo(0f, 0f)
            }
            canvas.drawPath(framePath, maskPaint)

            framePath.apply {
                reset()

                // Each bracket runs from a point along one edge, curves round the corner with a
                // quadratic arc and continues along the other edge.
                moveTo(leftA, topA + cornerSize)
                lineTo(leftA, topA + cornerRadius)
                quadTo(leftA, topA, leftA + cornerRadius, topA)
                lineTo(leftA + cornerSize, topA)

                moveTo(rightA - cornerSize, topA)
                lineTo(rightA - cornerRadius, topA)
                quadTo(rightA, topA, rightA, topA + cornerRadius)
                lineTo(rightA, topA + cornerSize)

                moveTo(rightA, bottomA - cornerSize)
                lineTo(rightA, bottomA - cornerRadius)
                quadTo(rightA, bottomA, rightA - cornerRadius, bottomA)
                lineTo(rightA - cornerSize, bottomA)

                moveTo(leftA + cornerSize, bottomA)
                lineTo(leftA + cornerRadius, bottomA)
                quadTo(leftA, bottomA, leftA, bottomA - cornerRadius)
                lineTo(leftA, bottomA - cornerSize)
            }
            canvas.drawPath(framePath, framePaint)
        } else {

            framePath.apply {
                reset()

                moveTo(left, top)
                lineTo(right, top)
                lineTo(right, bottom)
                lineTo(left, bottom)
                lineTo(left, top)

                moveTo(0f, 0f)
                lineTo(width, 0f)
                lineTo(width, height)
                lineTo(0f, height)
                lineTo(0f, 0f)
            }
            canvas.drawPath(framePath, maskPaint)

            framePath.apply {
                reset()

                // Without a radius, each bracket is two straight strokes meeting exactly on the
                // frame's corner, with no outward offset.
                moveTo(left, top + cornerSize)
                lineTo(left, top)
                lineTo(left + cornerSize, top)

                moveTo(right - cornerSize, top)
                lineTo(right, top)
                lineTo(right, top + cornerSize)

                moveTo(right, bottom - cornerSize)
                lineTo(right, bottom)
                lineTo(right - cornerSize, bottom)

                moveTo(left + cornerSize, bottom)
                lineTo(left, bottom)
                lineTo(left, bottom - cornerSize)
            }
            canvas.drawPath(framePath, framePaint)
        }

        frameHeight = frameRect?.height().orZero()
        frameTop = top.toInt()

        // After stopAnimation resets scanLineY to 0, this restarts the line at the frame's top
        // edge.
        if (scanLineY == 0) {
            scanLineY = frameTop
        }

        if (animating) {
            // A zero delay means the next step runs as soon as the main looper is free, so the
            // sweep speed depends on how often the view redraws.
            handler.postDelayed(scanLineRunnable, 0L)
        }
    }

    /**
     * The width of the frame.
     */
    @get:Px
    var frameThickness: Int
        get() = framePaint.strokeWidth.toInt()
        set(value) {
            // The same value also sets the scan line's step size and inset, so changing it changes
            // the animation speed as well.
            framePaint.strokeWidth = value.toFloat()
            if (isLaidOut) invalidate()
        }

    /**
     * The color of the frame.
     */
    @get:ColorInt
    var frameColor: Int
        get() = framePaint.color
        set(value) {
            framePaint.color = value
            if (isLaidOut) invalidate()
        }

    /**
     * The color of everything that is outside the framing rect.
     * This includes the background that depending on the frame shape can be seen in the corners.
     */
    @get:ColorInt
    var finderMaskColor: Int
        get() = maskPaint.color
        set(value) {
            maskPaint.color = value
            if (isLaidOut) invalidate()
        }

    /**
     * Start the animation
     */
    fun startAnimation() {
        animating = true
        scanLineVisible = true
        // The redraw reaches onDraw, which resumes posting the runnable now that animating is
        // true.
        invalidate()
    }

    /**
     * Stop the animation
     */
    fun stopAnimation() {
        animating = false
        scanLineVisible = false
        // Removing the pending runnable and clearing animating stops the loop; scanLineY = 0 makes
        // the next start begin at the top of the frame.
        handler.removeCallbacks(scanLineRunnable)
        scanLineY = 0
        animationStopped = true
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The frame is recomputed from the new bounds on every layout, so it follows size changes.
        invalidateFrameRect(right - left, bottom - top)
    }

    private fun invalidateFrameRect(width: Int = getWidth(), height: Int = this.height) {
        // A zero size before the first layout returns early and leaves frameRect unchanged.
        if (width <= 0 || height <= 0) {
            return
        }

        val width = width.toFloat()
        val height = height.toFloat()
        val frameAspectRatio = aspectRatioWidth / aspectRatioHeight


        val frameWidth: Int
        val frameHeight: Int

        // The frame fits whichever dimension limits it: a 1080x1920 view with a 1:1 ratio has
        // 0.5625 <= 1, so the frame is 810x810 at frameSize 0.75.
        if (width / height <= frameAspectRatio) {
            frameWidth = (width * frameSize).roundToInt()
            frameHeight = (frameWidth / frameAspectRatio).roundToInt()
        } else {
            frameHeight = (height * frameSize).roundToInt()
            frameWidth = (frameHeight * frameAspectRatio).roundToInt()
        }

        val left = (width.toInt() - frameWidth) / 2
        // For that 1920 px height, a bias of 0 gives top = 555 (centred), while a bias of 0.5
        // gives top = 277.5, which Rect truncates to 277 (moved up).
        val top = (1 - frameVerticalOffsetBias) * (height.toInt() - frameHeight) / 2

        frameRect = Rect(left, top.toInt(), frameWidth + left, (top + frameHeight).toInt())
    }

    companion object
}
