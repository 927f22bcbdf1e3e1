/*
 * Closes another open row whenever a row is touched, using the open layouts that the adapter's
 * swipeHelper holds.
 */
package com.talsaria.money.customer.favorite.ui.list

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.daimajia.swipe.SwipeLayout

internal class SwipeCloseTouchListener(
    private val holder: FavoriteListAdapter.FavoriteViewHolder,
    private val adapter: FavoriteListAdapter
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Closes the first open row other than this one
        ArrayList<SwipeLayout>(adapter.swipeHelper.openLayouts).firstOrNull {
            it != holder.binding.swipeLayout && it.openStatus == SwipeLayout.Status.Open
        }?.close()
        // Returning false leaves the touch unconsumed, so the row's own click and swipe handling
        // still run.
        return false
    }
}
