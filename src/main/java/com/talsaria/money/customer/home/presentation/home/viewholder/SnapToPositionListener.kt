package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.decor.SafePagerSnapHelper

/**
 * Global layout listener that scrolls the item after currentPosition into its snapped place, then
 * unregisters itself.
 */
class SnapToPositionListener (
    val currentPosition: Int,
    val itemCount: Int,
    val recyclerView: RecyclerView,
    val snapCalculator: SafePagerSnapHelper
): ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        val layoutManager = recyclerView.layoutManager
        // The next position wraps around, so with itemCount 5 and currentPosition 4 the target is
        // 0. An itemCount of 0 throws ArithmeticException.
        val targetView = layoutManager?.findViewByPosition((currentPosition + 1) % itemCount)

        // If the target view is not laid out yet, the listener stays registered and tries again on
        // the next layout pass.
        targetView?.let {
            // Calculate distance needed to snap to target view
            val distance = snapCalculator.calculateDistanceToFinalSnap(
                recyclerView.layoutManager!!,
                targetView
            )
            // Scroll by the calculated distance unless the view is already snapped
            if (distance == null || distance[0] != 0 || distance[1] != 0) {
                recyclerView.scrollBy(distance!![0], distance[1])
            }

            // Remove the listener once the target view has been handled
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
