/*
 * A LinearLayoutManager whose smoothScrollToPosition starts a SnappingSmoothScroller, a
 * LinearSmoothScroller that takes its scroll direction from this manager. The constructor is
 * protected and passes a null context.
 */
package com.talsaria.money.android.core.widgets.recentphone

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // A new scroller is built on each call, and startSmoothScroll stops any scroll already
        // running.
        val linearSmoothScroller = SnappingSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    inner class SnappingSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }
    }
}
