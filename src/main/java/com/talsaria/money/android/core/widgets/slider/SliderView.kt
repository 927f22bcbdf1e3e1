/*
 * A horizontal LinearLayoutManager with a PagerSnapHelper drives a RecyclerView that fills the
 * frame. Page numbers sent to the listener are adapter positions taken modulo the SliderAdapter's
 * itemsSize, so positions beyond itemsSize wrap onto the same pages. Auto scroll is a Runnable
 * that reposts itself while the period stays positive. setEnableAutoScroll and detaching from the
 * window cancel it.
 */
package com.talsaria.money.android.core.widgets.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal pager over a SliderAdapter: one page at a time, optional auto scroll, page and scroll
 * progress reported to a SliderPageListener.
 */
class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private var pageListener: SliderPageListener? = null
    /**
     * 0 means off. The runnable reads this on each run to decide whether to repost.
     */
    private var autoScrollPeriod = 0L

    private val autoScroll = object : Runnable {
        override fun run() {
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 1) {
                val current = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: 0
                // Moves one item past the snapped one and wraps after the last, so with 4 items
                // position 3 goes to 0. With no snapped view it counts from 0 and moves to 1.
                recyclerView.smoothScrollToPosition((current + 1) % count)
            }
            if (autoScrollPeriod > 0) postDelayed(this, autoScrollPeriod)
        }
    }

    init {
        recyclerView.layoutManager = layoutManager
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val pages = pageCount()
                val first = layoutManager.findFirstVisibleItemPosition()
                val view = layoutManager.findViewByPosition(first) ?: return
                if (pages == 0 || view.width == 0) return
                // Share of the first visible page scrolled off the left edge. A left of -270 on a
                // width of 1080 gives 0.25 toward the next page.
                val percent = -view.left.toFloat() / view.width
                pageListener?.onScrolled(percent, first % pages, (first + 1) % pages)
            }

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                val pages = pageCount()
                // Reports only once scrolling has settled, and only the snapped page.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || pages == 0) return
                snapHelper.findSnapView(layoutManager)?.let {
                    pageListener?.onPageSelected(layoutManager.getPosition(it) % pages)
                }
            }
        })
    }

    private fun pageCount(): Int = (recyclerView.adapter as? SliderAdapter<*>)?.itemsSize ?: 0

    fun setAdapter(adapter: SliderAdapter<*>) {
        // Reassigning the same instance would make the RecyclerView drop and rebind its views.
        if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter
    }

    fun setOnScrollListener(listener: SliderPageListener) {
        pageListener = listener
    }

    /**
     * period in milliseconds; 0 or less stops auto scroll.
     */
    fun setEnableAutoScroll(period: Long) {
        // Clearing any pending run first keeps repeated calls from stacking several loops.
        removeCallbacks(autoScroll)
        autoScrollPeriod = period
        if (period > 0) postDelayed(autoScroll, period)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }
}
