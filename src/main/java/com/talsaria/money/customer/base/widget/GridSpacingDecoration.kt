/*
 * Adds spacing around items in a two-column RecyclerView grid so that gaps stay even and the
 * columns stay the same width. The column comes from the item's adapter position, and each left
 * and right inset is split between neighbouring columns. Because includeEdge is true, the outer
 * edges get the full spacing.
 */
package com.talsaria.money.customer.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    private val spanCount: Int = 2
    private val includeEdge: Boolean = true
    private val offset: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view) - offset

        if (position < 0) {
            // Views without an adapter position get no spacing.
            outRect.set(0, 0, 0, 0)
            return
        }

        val col = position % spanCount

        if (includeEdge) {
            // column * (1 / spanCount) * spacing
            outRect.left = spacing - col * spacing / spanCount
            outRect.right = (col + 1) * spacing / spanCount
            // Only the first row (positions 0 and 1) gets top spacing; each later row sits below
            // the previous row's bottom spacing.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // column * (1 / spanCount) * spacing
            outRect.left = col * spacing / spanCount
            outRect.right = spacing - (col + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
