package com.talsaria.money.customer.base.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {
    /**
     * Java use constructor
     *
     * @param context
     */
    constructor(context: Context?) : super(context!!)

    /**
     * Xml use
     *
     * @param context
     * @param attrs
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )

    /**
     * The height spec is honoured by super but then overridden, so the view is always as tall as
     * its measured width.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //get the width of this image view
        val width = measuredWidth
        //set the image height to equal the width so that it will just be square
        setMeasuredDimension(width, width)
    }
}
