/*
 * Spaces RecyclerView items so that every item gets rightSpacing on its right and only the item at
 * adapter position 0 also gets leftSpacing, which gives a single leading gap before the first
 * item.
 */
package com.talsaria.money.customer.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LinearSpacingDecoration(
    private val rightSpacing: Int,
    private val leftSpacing: Int,
) :
    RecyclerView.ItemDecoration() {
    private val includeStart: Boolean = true
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.left =
            if (parent.getChildAdapterPosition(view) == 0 && includeStart) leftSpacing else 0
        outRect.right = rightSpacing
        outRect.bottom = 0
        outRect.top = 0
    }
}
