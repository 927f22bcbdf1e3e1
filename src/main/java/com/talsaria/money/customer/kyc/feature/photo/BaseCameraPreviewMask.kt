/*
 * Base overlay for camera previews. Every constructor switches the view to a software layer, so
 * that CLEAR-mode drawing in subclasses erases pixels within the view's own layer. It also
 * provides the shared corner radius and the viewport margin. It lays out no children and sizes
 * itself straight from the measure specs.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsaria.money.customer.base.R

/**
 * Base of the [android.view.View]s drawn above the camera preview that leave a transparent viewport
 */
open class BaseCameraPreviewMask : FrameLayout {


    val CORNER_RADIUS_IN_PX: Int = 50

    /**
     * Read from resources on every access rather than cached.
     */
    val viewportMargin: Float
        get() = context.resources.getDimension(R.dimen._13sdp)

    constructor(context: Context) : super(context) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * No child is ever positioned; subclasses produce the overlay by drawing in dispatchDraw.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
