/*
 * Reserves space under every item equal to the divider drawable's intrinsic height, then paints
 * that drawable across the full RecyclerView width below each visible child except the last.
 * Orientation and span count are read from the layout manager on the first getItemOffsets call and
 * cached in the fields, so a layout manager swapped in later does not update them. getItemOffsets
 * opens the gap and onDrawOver draws into it, above the item views.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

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
import com.talsaria.money.customer.fundinvn.R

class BankListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * -1 means not read yet; it stays -1 for layout managers other than the three known kinds,
     * which turns the offset off.
     */
    var spanCount: Int = -1
    val divider: Drawable?
    var orientation: Int = -1

    init {
        // Loaded once at construction; its intrinsicHeight sets both the gap size and the drawn
        // thickness.
        divider = ContextCompat.getDrawable(context, R.drawable.fundinvn_fragment_choose_bank_item_decoration_bg_white)!!
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Read once and cached; any unknown layout manager is treated as vertical.
        if (orientation == -1) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be matched
            // before the LinearLayoutManager branch here and in the checks below.
            orientation = when (parent.layoutManager) {
                is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).orientation
                is StaggeredGridLayoutManager -> (parent.layoutManager as StaggeredGridLayoutManager).orientation
                is LinearLayoutManager -> (parent.layoutManager as LinearLayoutManager).orientation
                else -> LinearLayoutManager.VERTICAL
            }
        }

        if (spanCount == -1) {
            spanCount = when (parent.layoutManager) {
                is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).spanCount
                is StaggeredGridLayoutManager -> (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                is LinearLayoutManager -> 1
                else -> -1
            }
        }

        val childCount = parent.layoutManager?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)

        val spanSize = when (parent.layoutManager) {
            is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(position)
            is StaggeredGridLayoutManager -> 1
            is LinearLayoutManager -> 1
            else -> 1
        }

        // For a staggered grid the index is the position modulo the span count, so position 5 with
        // 2 spans gives index 1.
        val spanIndex = when (parent.layoutManager) {
            is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanIndex(position, (parent.layoutManager as GridLayoutManager).spanCount)
            is StaggeredGridLayoutManager -> position % (parent.layoutManager as StaggeredGridLayoutManager).spanCount
            is LinearLayoutManager -> 0
            else -> 0
        }

        // With no known span count the rect keeps whatever super set, so no gap is added.
        if (spanCount < 1) {
            return
        }

        outRect.top = 0
        // Only the bottom gets space, so with a 2px drawable each item sits 2px above the next.
        outRect.bottom = divider!!.intrinsicHeight
        outRect.left = 0
        outRect.right = 0
    }

    @SuppressLint("CutPasteId")
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDrawOver runs after the children are drawn, so the divider is painted on top of item
        // content instead of behind it.
        divider?.let {
            val childCount = parent.childCount
            val widthDivider = parent.width
            var bounds: Rect?
            val dividerDrawable = it

            // No divider is drawn below the last child
            for(index in 0 until childCount - 1) {
                val child = parent.getChildAt(index)

                // The divider starts below the child's bottom margin; with bottom 300, margin 8
                // and a 2px drawable it covers 308 to 310.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin

                val bottom = top + dividerDrawable.intrinsicHeight

                // Spans the whole RecyclerView width, padding included.
                bounds = Rect(0, top, widthDivider, bottom)

                dividerDrawable.bounds = bounds
                dividerDrawable.draw(canvas)
            }
        }
    }
}
