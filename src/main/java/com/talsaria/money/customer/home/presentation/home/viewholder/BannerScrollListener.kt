/*
 * Runs a looping announcement banner. On each scroll-state change it cancels and, outside
 * dragging, re-posts the auto-scroll runnable on the controller's handler. On idle past the real
 * items it jumps back by position modulo itemCount. On scroll it appends copies of the leading
 * announcements so the row can keep going. It reads handler, widget, layoutManager and
 * bannerAdapter from the AnnouncementBannerViewHolder.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import app.decor.SafePagerSnapHelper
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class BannerScrollListener (
    private val itemCount: Int,
    private val bannerController: AnnouncementBannerViewHolder,
    private val pageCallback: SafePagerSnapHelper,
    private val announcements: MutableList<AnnouncementResponse>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        bannerController.apply {
            // Pending runnables are cleared on every state change, so this listener never queues
            // more than one auto-scroll at a time.
            handler.removeCallbacksAndMessages(null)
            // Nothing is posted while the user drags, so auto-scroll restarts only after the
            // finger lifts.
            if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                val autoScrollPeriod = widget?.getAutoScrollPeriod().orZero()
                // A period of 2 or less disables auto-scroll, and a missing widget gives 0 through
                // orZero. For example, 5 posts the runnable after 5000 ms.
                if (autoScrollPeriod > 2) {
                    handler.postDelayed(
                        SnapScrollRunnable(
                            this,
                            recyclerView,
                            pageCallback
                        ),
                        autoScrollPeriod * 1000L
                    )
                }
            }
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // True when firstVisibleItem >= itemCount, meaning an appended copy is in view.
                // For example, with itemCount 4 and first visible 4, it scrolls to (4 + 1) % 4 =
                // 1.
                if (firstVisibleItem + 1 > itemCount) {
                    // The layout listener is registered before the jump, so it is in place for the
                    // layout that scrollToPosition causes.
                    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                        SnapToPositionListener(
                            currentPosition = firstVisibleItem,
                            itemCount = itemCount,
                            recyclerView = recyclerView,
                            snapCalculator = pageCallback
                        )
                    )
                    recyclerView.scrollToPosition((firstVisibleItem + 1) % itemCount)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The content must be wider than the list, so there is something to scroll.
        val showBanner = recyclerView.computeHorizontalScrollRange() > recyclerView.width
        // Copies are added only while the adapter holds exactly itemCount items, so they are
        // appended once, on the first qualifying scroll.
        val viewPager = showBanner && itemCount == (bannerController.bannerAdapter?.items?.size ?: itemCount)
        if (viewPager) {
            bannerController.bannerAdapter?.let {
                val selectedWidgetItems =
                    announcements.take(bannerController.layoutManager.childCount + 1)
                val posStart = it.items.size
                it.items.apply {
                    addAll(selectedWidgetItems)
                }
                // Inserting a range at the old end keeps the existing rows from being rebound.
                it.notifyItemRangeInserted(posStart, selectedWidgetItems.size)
            }
        }
    }

}
