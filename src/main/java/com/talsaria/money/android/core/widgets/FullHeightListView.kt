/*
 * Makes a RecyclerView measure its height without limit, so it grows to fit all its items rather
 * than the height its parent offers.
 */
package com.talsaria.money.android.core.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FullHeightListView : RecyclerView {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The incoming heightSpec is replaced. Int.MAX_VALUE shr 2 keeps the size within the bits
        // a MeasureSpec can hold.
        val heightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.UNSPECIFIED)
        super.onMeasure(widthSpec, heightSpec)
    }
}
