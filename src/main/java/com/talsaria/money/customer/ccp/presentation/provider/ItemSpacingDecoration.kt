/*
 * Adds spacing and a full-width divider to RecyclerView items. getItemOffsets reserves the
 * divider's height below each item and also above items in the leading row, and onDrawOver paints
 * the divider under attached children. Orientation and span count are read from the layout manager
 * on the first getItemOffsets call and cached, so swapping the layout manager later keeps the old
 * values. The local first-item and last-item checks use the cached values together with the span
 * size lookup.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talsaria.money.customer.ccp.R

internal class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The non-null assertion makes a missing drawable throw at construction.
     */
    private val divider: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ccp_item_deco_white)!!

    /**
     * -1 means not yet read; getItemOffsets sets it once from the layout manager.
     */
    private var orientation: Int = -1

    /**
     * Stays -1 for an unknown layout manager, so it is re-read on every call and getItemOffsets
     * returns early.
     */
    private var spanCount: Int = -1

    @SuppressLint("CutPasteId")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }

        // Subtracting one skips the last attached child: with 5 children, dividers are drawn under
        // indices 0 to 3 only.
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val left = 0
            val right = parent.width
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.bounds = Rect(left, top, right, bottom)
            divider.draw(c)
        }


    }

    /**
     * GridLayoutManager is tested before LinearLayoutManager because it is a subclass; reversing
     * the branches would give every grid item a span size of 1.
     */
    private fun getSpanSize(parent: RecyclerView, itemIndex: Int): Int {
        return when (val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(itemIndex)
            is StaggeredGridLayoutManager -> 1
            is LinearLayoutManager -> 1
            else -> -1
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (orientation == -1) {
            orientation = when (val layoutManager: RecyclerView.LayoutManager? =
                parent.layoutManager) {
                is GridLayoutManager -> layoutManager.orientation
                is StaggeredGridLayoutManager -> layoutManager.orientation
                is LinearLayoutManager -> layoutManager.orientation
                else -> RecyclerView.VERTICAL
            }
        }
        if (spanCount == -1) {
            spanCount = when (val layoutManager: RecyclerView.LayoutManager? =
                parent.layoutManager) {
                is GridLayoutManager -> layoutManager.spanCount
                is StaggeredGridLayoutManager -> layoutManager.spanCount
                is LinearLayoutManager -> 1
                else -> -1
            }
        }

        // Falls back to 0 when no layout manager is set.
        val itemCount = parent.layoutManager?.itemCount ?: 0
        val itemIndex = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)
        val spanSize: Int = getSpanSize(parent, itemIndex)
        // Staggered grids estimate the span index as position modulo span count; linear lists
        // always use span 0.
        val spanIndex: Int = when (val layoutManager: RecyclerView.LayoutManager? =
            parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanIndex(
                itemIndex,
                layoutManager.spanCount
            )
            is StaggeredGridLayoutManager -> itemIndex % layoutManager.spanCount
            is LinearLayoutManager -> 0
            else -> -1
        }

        // Vertical case: an item is first when its index is below spanCount and the spans of items
        // 0 through it fit in one row. With spanCount 3 and spans 1,2, item 1 sums to 3 and is
        // first; with spans 2,2 it sums to 4 and is not. Horizontal case: the item starts at span
        // 0.
        fun isFirstItem(): Boolean {
            return if (orientation == RecyclerView.VERTICAL) {
                if (itemIndex != 0) {
                    val isFirst: Boolean = itemIndex < spanCount
                    var spanSizeCount = 0 // Including current item span size
                    if (isFirst) {
                        for (i in itemIndex downTo 0) {
                            spanSizeCount += getSpanSize(parent, i)
                        }
                    }
                    isFirst && spanSizeCount <= spanCount
                } else {
                    true
                }
            } else {
                spanIndex == 0
            }
        }

        // Vertical case: the item must be among the last spanCount positions, and the spans from
        // it to the end must fit in what remains of its row. With 5 items, spanCount 2 and span
        // size 1, item 4 at span 0 gives 1 ≤ 2 and is last; item 3 at span 1 gives 2 > 1 and is
        // not.
        fun isLastItem(): Boolean {
            return if (orientation == RecyclerView.VERTICAL) {
                val isLast: Boolean = itemIndex >= itemCount - spanCount
                var spanSizeCount = 0 // Including current item span size
                if (isLast) {
                    for (i in itemIndex until itemCount) {
                        spanSizeCount += getSpanSize(parent, i)
                    }
                }
                isLast && spanSizeCount <= spanCount - spanIndex
            } else {
                (spanIndex + spanSize) == spanCount
            }
        }

        // Leaves outRect as super set it when the span count is unknown.
        if (spanCount < 1) {
            return
        }

        outRect.top = 0

        // Every item reserves the divider height below it, where onDrawOver paints.
        outRect.bottom = divider!!.intrinsicHeight

        outRect.left = 0

        outRect.right = 0


        // Apply top margin logic
        val startSpace =
            (orientation == RecyclerView.VERTICAL && isFirstItem()) || (orientation == RecyclerView.HORIZONTAL && isFirstItem())

        // Both orientation branches call isFirstItem, so leading items get the divider height
        // above them as well.
        if (startSpace) {
            outRect.top = divider.intrinsicHeight
        }


        // Apply bottom margin logic
        val endSpace =
            ((orientation == RecyclerView.VERTICAL && isLastItem()) || (orientation == RecyclerView.HORIZONTAL && isLastItem()))

        if (endSpace) {
            outRect.bottom = divider.intrinsicHeight
        }

    }

}
