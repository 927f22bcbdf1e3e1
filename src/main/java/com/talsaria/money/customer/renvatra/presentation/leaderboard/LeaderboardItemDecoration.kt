/*
 * Reserves space for grey dividers between leaderboard rows in a RecyclerView and draws them.
 * getItemOffsets first caches orientation and span count from the layout manager. It then reserves
 * one divider height below each item, adds one above items in the first line and removes the one
 * below items in the last line. onDrawOver later paints the same drawable into that bottom gap,
 * from each row's name text to the parent's right padding. Grid, staggered grid and linear layout
 * managers are handled, and any other layout manager gets no offsets.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talsaria.money.customer.renvatra.R

/**
 * Core Styling For RecyclerView & Its Behavior
 * */
class LeaderboardItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    //Shared Grey Color Styling For All Dividers
    val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.renvatra_leaderboard_item_deco_grey)!!

    //InitialConfig Properties
    var orientation: Int = -1
    /**
     * Together with orientation, -1 means not read yet. getItemOffsets fills both from the layout
     * manager on its first call. Once a value other than -1 is stored it is not re-read, so a
     * later change of layout manager or span count keeps the old values.
     */
    var spanCount: Int = -1

    /**
     * Customize Divider/Border Per Item
     * */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        //Init Spec
        if(orientation == -1) {
            // A null or unrecognised layout manager falls back to VERTICAL.
            orientation = when(parent.layoutManager) {
                is GridLayoutManager -> {
                    (parent.layoutManager as GridLayoutManager).orientation
                }
                is StaggeredGridLayoutManager -> {
                    (parent.layoutManager as StaggeredGridLayoutManager).orientation
                }
                is LinearLayoutManager -> {
                    (parent.layoutManager as LinearLayoutManager).orientation
                }
                else -> GridLayoutManager.VERTICAL
            }
        }
        //Init Spec
        if(spanCount == -1) {
            spanCount = when(parent.layoutManager) {
                is GridLayoutManager -> {
                    (parent.layoutManager as GridLayoutManager).spanCount
                }

                is StaggeredGridLayoutManager -> {
                    (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                }
                is LinearLayoutManager -> {
                    // A linear list counts as one span, so the line rules below reduce to the
                    // first item and the last item.
                    1
                }
                else -> -1
            }
        }
        // With no layout manager the total is 0; this total is used to find the last line.
        val itemCount: Int = parent.layoutManager?.itemCount ?: 0
        val adapterPos: Int = parent.getChildAdapterPosition(view)
        val childHolder: RecyclerView.ViewHolder = parent.getChildViewHolder(view)
        val childSpanSize: Int = getSpanSize(parent, adapterPos)
        // The item's column within its line is the grid lookup's span index for grids, position
        // modulo span count for staggered grids (position 5 with 2 spans gives 1), 0 for linear
        // lists and -1 otherwise.
        val childSpanIndex: Int = when(val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager) {
            is GridLayoutManager -> {(layoutManager as? GridLayoutManager)?.let {
                val spanSizeLookup: GridLayoutManager.SpanSizeLookup = layoutManager.spanSizeLookup
                val totalSpanCount: Int = layoutManager.spanCount
                spanSizeLookup.getSpanIndex(adapterPos, totalSpanCount) }?:-1
            }
            is StaggeredGridLayoutManager -> {(layoutManager as? StaggeredGridLayoutManager)?.let {
                adapterPos % layoutManager.spanCount} ?: -1
            }
            is LinearLayoutManager -> {0}
            else -> -1
        }
        // spanCount is still -1 here only for unrecognised layout managers, and then the offsets
        // stay at the zero that super set.
        if(spanCount < 1) return

        //Adapt For Vertical
        outRect.top = 0
        // By default there is no gap above and one divider height below, which is where onDrawOver
        // paints the line.
        outRect.bottom = divider!!.intrinsicHeight
        outRect.left = 0
        outRect.right = 0

        //Adapt For Horizontal
        val isArrangedHorizontally: Boolean = (orientation == GridLayoutManager.HORIZONTAL)

        //Check For Top Side To Add Missing Space
        val needTopBias: Boolean = if(!isArrangedHorizontally) {
            // In vertical layouts an item gets a top gap when it lies in the first line. Position
            // 0 always does. Other positions qualify only if they are below spanCount and the
            // spans of that item and every earlier item add up to at most spanCount. With 3 spans
            // of size 1, positions 0 to 2 qualify. If position 0 spans 2 in a grid, position 2
            // sums 1+1+2 = 4 and does not.
            if(adapterPos != 0) {
                val inPrimaryRow: Boolean = adapterPos < spanCount
                var completePrimaryLine = 0
                if(inPrimaryRow) {
                    for (index: Int in adapterPos downTo 0) {
                        completePrimaryLine += getSpanSize(parent, index)
                    }
                }
                inPrimaryRow && (completePrimaryLine <= spanCount)} else {
                //First Item
                true
            }
        } else {
            // In horizontal layouts the top is the first span row, picked by span index 0. Further
            // down, the bottom gap is dropped for the item whose span ends exactly at the last
            // span row.
            childSpanIndex == 0
        }

        //Exec
        if(needTopBias) {
            //Put Offset - Add Top Margin/Gap
            outRect.top = divider.intrinsicHeight
        }

        //Check For Bottom Side To Drop Trailing Space
        val needBottomBias: Boolean = if(!isArrangedHorizontally) {
            //Special Condition For Vertical Scrolling Layout
            val inPrimaryRow: Boolean = adapterPos >= itemCount - spanCount
            // In vertical layouts the last line is found when the item is among the final
            // spanCount positions and the spans from it to the end fit in the room after its span
            // index. With 3 spans of size 1 and 7 items, position 6 sums 1 against 3 - 0, so its
            // gap is removed. Position 5 sums 2 against 3 - 2 = 1 and keeps its gap.
            var fullLine = 0
            if(inPrimaryRow) {
                for (index: Int in adapterPos until itemCount) {
                    fullLine += getSpanSize(parent, index)
                }
            }
            (inPrimaryRow && fullLine <= (spanCount - childSpanIndex))
        } else {
            //Universal Condition
            (childSpanIndex + childSpanSize) == spanCount
        }

        //Exec
        if(needBottomBias) {
            //Remove Bottom Gap
            outRect.bottom = 0
        }
    }

    /**
     * Check Span Size Per Divider/Offsets
     * */
    fun getSpanSize(parent: RecyclerView, pos: Int): Int {
        // The width of the item at pos is the grid's SpanSizeLookup value, 1 for staggered and
        // linear managers and -1 for any other manager.
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanSizeLookup.getSpanSize(pos)
            }
            is StaggeredGridLayoutManager -> {
                1
            }
            is LinearLayoutManager -> {
                1
            }
            else -> -1
        }
    }

    /**
     * Render Divider Below Each Item Except The Last
     * */
    @SuppressLint("CutPasteId")
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if(divider != null) {
            // The loop stops one short, so the last child currently attached gets no divider.
            val childCount: Int = parent.childCount - 1

            for(i: Int in 0 until childCount) {
                val child: View = parent.getChildAt(i)

                //Horizontal
                val left: Int = child.findViewById<TextView>(R.id.tvUserFullName).left
                // The line starts at the left of the row's tvUserFullName view, measured within
                // that view's own parent. It runs to the RecyclerView's inner right edge.
                val right: Int = parent.width - parent.paddingRight

                //Vertical ( Stacking Below )
                val layoutParams: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
                // The line sits right under the child and its bottom margin, inside the
                // divider-height gap reserved by getItemOffsets.
                val top = child.bottom + layoutParams.bottomMargin
                val bottom = top + divider.intrinsicHeight

                //Exec Draw
                divider.setBounds(Rect(left, top, right, bottom))
                // onDrawOver runs after the children are drawn, so the line appears on top of any
                // item content it overlaps.
                divider.draw(canvas)
            }
        }
    }
}
