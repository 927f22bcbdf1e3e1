/*
 * Moves the banner RecyclerView by one snap step. It measures each attached child's distance to
 * its snap position using the holder's layout manager, then smooth-scrolls by the x and y
 * distances it found.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.decor.SafePagerSnapHelper

class SnapScrollRunnable(private val holder: AnnouncementBannerViewHolder, private val recyclerView: RecyclerView, private val snapHelper: SafePagerSnapHelper)  : Runnable {

    override fun run() {
        val childCount = recyclerView.childCount
        var distances: IntArray? = null
        // Find the first child whose snap distance exceeds half its width
        for (i in 0 until childCount) {
            // A failed calculation keeps the distances from the previous child, or null if none
            // succeeded.
            try {
                distances = snapHelper.calculateDistanceToFinalSnap(
                    holder.layoutManager,
                    recyclerView.getChildAt(i)
                )
            } catch (ignore: Throwable) {
            }
            val widthDividedByTwo = (recyclerView.getChildAt(i)?.width ?: 0) / 2
            // Stops at the first child whose horizontal distance is more than half its width;
            // otherwise the last child's distances are used.
            if (distances != null && distances[0] > widthDividedByTwo) {
                break
            }
        }
        distances?.let {
            // Only a positive x distance scrolls. For example, [300, 0] scrolls forward by 300 px,
            // while 0 or a negative value does nothing.
            if (it[0] > 0) {
                recyclerView.smoothScrollBy(it[0],it[1])
            }
        }
    }

}
