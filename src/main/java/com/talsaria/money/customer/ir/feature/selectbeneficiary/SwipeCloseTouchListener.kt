/*
 * Touch listener that returns false, so the touch still reaches the row's click listener. Before
 * that, it closes the first open swipe layout belonging to a different row. Setting swiped lets
 * BeneficiaryClickLambda treat the next click as consumed by that close.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.view.MotionEvent
import android.view.View
import com.daimajia.swipe.SwipeLayout

class SwipeCloseTouchListener(
    private val state: SelectBeneficiaryAdapter.ItemViewHolder
) : View.OnTouchListener {

    override fun onTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        // Close another row's open swipe layout and remember that this touch did it
        val manager   = state.itemManager
        val layouts   = ArrayList(manager.openLayouts)
        val openLayout = layouts.firstOrNull { layout ->
            layout != state.binding.swipeLayout &&
                    layout.openStatus == SwipeLayout.Status.Open
        }
        openLayout?.apply {
            close()
            state.swiped = true
        }
        return false
    }

}
