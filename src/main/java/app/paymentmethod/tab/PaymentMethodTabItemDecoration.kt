/*
 * Adds spacing around the rows of a payment-method RecyclerView and picks the offsets by each
 * row's CardListAdapter holder type. getItemOffsets caches the layout manager's orientation and
 * span count on first use. It then works out each item's span size and column and, for bank and
 * add-card rows, asks isLastRow whether to use a full bottom spacing. isLastRow reads those cached
 * fields, so it depends on getItemOffsets filling them first.
 */
package app.paymentmethod.tab

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.adapter.CardListAdapter

class PaymentMethodTabItemDecoration(context: Context, @DimenRes dimenRes: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Pixel spacing resolved once; halfSpacing uses integer division, so 16px gives 8 and 15px
     * gives 7.
     */
    private val spacing: Int = context.resources.getDimensionPixelSize(dimenRes)
    private val halfSpacing: Int = spacing / 2
    /**
     * -1 means not yet resolved; once set, orientation and spanCount are never recomputed for this
     * decoration.
     */
    private var orientation = -1
    private var spanCount = -1


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Resolve orientation and number of columns once
        if (orientation == -1) {
            // GridLayoutManager extends LinearLayoutManager, so it must be matched first; any
            // other manager counts as vertical.
            orientation = when (val layoutManager = parent.layoutManager) {
                is GridLayoutManager -> {
                    layoutManager.orientation
                }
                is StaggeredGridLayoutManager -> {
                    layoutManager.orientation
                }
                is LinearLayoutManager -> {
                    layoutManager.orientation
                }
                else -> RecyclerView.VERTICAL
            }
        }
        if (spanCount == -1) {
            // A plain LinearLayoutManager is one column, and an unknown manager leaves spanCount
            // at -1, which later skips all offsets.
            spanCount = when (val layoutManager = parent.layoutManager) {
                is GridLayoutManager -> {
                    layoutManager.spanCount
                }
                is StaggeredGridLayoutManager -> {
                    layoutManager.spanCount
                }
                is LinearLayoutManager -> {
                    1 // single span
                }
                else -> -1
            }
        }
        // Set item index, column and position
        val itemCount = parent.layoutManager?.itemCount ?: 0
        val itemPos = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)
        val spanSize = getSpanSize(parent, itemPos)

        // Cell position (column)
        val itemIndex = when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanIndex(
                itemPos,
                layoutManager.spanCount
            )
            is StaggeredGridLayoutManager -> {
                // A staggered grid's column is estimated as position modulo span count, so item 7
                // with 3 spans gives column 1.
                itemPos.rem(layoutManager.spanCount)
            }
            is LinearLayoutManager -> {
                0
            }
            else -> -1
        }

        // Only for GridLayoutManager, StaggeredGridLayoutManager and LinearLayoutManager
        if (spanCount < 1) {
            // Unknown layout managers stop here and keep the zeroed rect set by the superclass.
            return
        }

        if (holder is CardListAdapter.CreditCardViewHolder) {
            outRect.top = halfSpacing
            outRect.bottom = 0
            outRect.left = spacing
            outRect.right = spacing
        } else if (holder is CardListAdapter.BankViewHolder) {
            outRect.top = halfSpacing
            outRect.bottom = 0
            outRect.left = spacing
            outRect.right = spacing
            if (isLastRow(
                    parent, itemCount, itemPos, spanSize, itemIndex
                )
            ) {
                outRect.bottom = spacing
            }
        } else if (holder is CardListAdapter.PayableAmountViewHolder) {
            // Payable amount rows get one and a half spacing above, so a 16px spacing gives 8 + 16
            // = 24px.
            outRect.top = halfSpacing.plus(spacing)
            outRect.bottom = (spacing)
            outRect.left = (spacing)
            outRect.right = (spacing)

        } else if (holder is CardListAdapter.AddCardViewHolder ) {
            outRect.top = halfSpacing.plus(spacing)
            // The bottom starts equal to the top offset and drops to one spacing when the add-card
            // row is in the last row.
            outRect.bottom = (outRect.top)
            outRect.left = (spacing)
            outRect.right = (spacing)
            if (isLastRow(
                    parent, itemCount, itemPos, spanSize, itemIndex
                )
            ) {
                outRect.bottom = (spacing)
            }
        }
    }

    // Span size of the item at the given position
    private fun getSpanSize(recyclerView: RecyclerView, pos: Int): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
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

    // Determine it's last row or not
    private fun isLastRow(
        parent: RecyclerView,
        itemCount: Int,
        itemPos: Int,
        spanSize: Int,
        cellIndex: Int
    ): Boolean {
        // Vertical case: the item may be in the last row only if it is within spanCount of the
        // end, and then the spans from it to the end must fit in its remaining columns. For
        // example, with 2 spans and 5 items, item 4 in column 0 sums 1 <= 2, so it is last. Item 3
        // in column 1 sums 2 > 1, so it is not. Horizontal case: the item counts when its column
        // plus its span size reaches spanCount.
        if (orientation == RecyclerView.VERTICAL) {
            var totalSpanSize = 0
            if (itemPos >= itemCount - spanCount) {
                // may be in the last row
                for (i in itemPos until itemCount) {
                    totalSpanSize += getSpanSize(parent, i)
                }
            }
            return itemPos >= itemCount - spanCount && totalSpanSize <= spanCount - cellIndex
        } else {
            // horizontal scrolling
            return cellIndex + spanSize == spanCount
        }
    }
}
