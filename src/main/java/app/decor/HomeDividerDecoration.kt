package app.decor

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
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.presentation.home.viewholder.BalanceCtaViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.PointBalanceViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.WalletViewHolder

/**
 * Gives every item a divider of the drawable's height below it, except balance and wallet holders,
 * first rows above and last rows below.
 */
class HomeDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * -1 means not yet read. Both fields are cached on the first getItemOffsets, so a later layout
     * manager change is never picked up.
     */
    var orientation: Int = -1
    var spanCount: Int = -1
    /**
     * The !! throws during construction if the drawable is missing, so divider is non-null
     * afterwards.
     */
    val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.home_widget_horizontal_gray_divider)!!

    /**
     * Returns -1 when there is no layout manager or its type is unknown.
     */
    fun getSpanSize(parent: RecyclerView, pos: Int): Int {
        val layoutManager = parent.layoutManager
        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(pos)
            is StaggeredGridLayoutManager, is LinearLayoutManager -> 1
            else -> -1
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 1 is RecyclerView.VERTICAL, which is also the fallback for an unknown layout manager.
        if (this.orientation == -1) {
            val layoutManager = parent.layoutManager
            this.orientation = when (layoutManager) {
                is GridLayoutManager -> layoutManager.orientation
                is StaggeredGridLayoutManager -> layoutManager.orientation
                is LinearLayoutManager -> layoutManager.orientation
                else -> 1
            }
        }
        if (this.spanCount == -1) {
            val layoutManager = parent.layoutManager
            this.spanCount = when (layoutManager) {
                is GridLayoutManager -> layoutManager.spanCount
                is StaggeredGridLayoutManager -> layoutManager.spanCount
                is LinearLayoutManager -> 1
                else -> -1
            }
        }
        val itemTotal = parent.layoutManager?.itemCount ?: 0
        val currentItem = parent.getChildAdapterPosition(view)
        val currentViewHolder = parent.getChildViewHolder(view)
        val currentSpanSize = this.getSpanSize(parent, currentItem)
        val layoutManager2 = parent.layoutManager
        val currentSpanIndex = when (layoutManager2) {
            is GridLayoutManager -> layoutManager2.spanSizeLookup.getSpanIndex(currentItem, layoutManager2.spanCount)
            is StaggeredGridLayoutManager -> currentItem % layoutManager2.spanCount
            is LinearLayoutManager -> 0
            else -> -1
        }
        // Only an unknown or missing layout manager leaves spanCount below 1, and then no offsets
        // are added.
        if (this.spanCount < 1) {
            return
        }
        // These holders get no divider here, and onDrawOver skips them too.
        if (currentViewHolder is PointBalanceViewHolder || currentViewHolder is WalletViewHolder || currentViewHolder is BalanceCtaViewHolder) {
            return
        }
        val drawable = this.divider!!
        outRect.top = 0
        outRect.bottom = drawable.intrinsicHeight
        outRect.left = 0
        outRect.right = 0
        // An item of the first row gets a divider above it.
        val isFirstRow = if (this.orientation == 1) {
            if (currentItem != 0) {
                // With spanCount 3 and span sizes 1,1,1, item 2 sums to 3 and is in the first row.
                // If item 0 spans 2, the sum is 4 and it is not.
                val inFirstRows = currentItem < this.spanCount
                var sum = 0
                if (inFirstRows) {
                    for (pos in currentItem downTo 0) {
                        sum += this.getSpanSize(parent, pos)
                    }
                }
                inFirstRows && sum <= this.spanCount
            } else {
                true
            }
        } else {
            // In horizontal lists, the first row is the items at span index 0.
            currentSpanIndex == 0
        }
        if (isFirstRow) {
            outRect.top = drawable.intrinsicHeight
        }
        // An item of the last row gets no divider below it.
        var isLastRow = true
        if (this.orientation == 1) {
            // With itemTotal 10 and spanCount 3, only items 7 to 9 qualify. Item 8 at span index 1
            // with sizes 1,1 sums to 2, which is at most 2, so it is last.
            val inLastRows = currentItem >= itemTotal - this.spanCount
            var sum = 0
            if (inLastRows) {
                for (pos in currentItem until itemTotal) {
                    sum += this.getSpanSize(parent, pos)
                }
            }
            if (!inLastRows || sum > this.spanCount - currentSpanIndex) {
                isLastRow = false
            }
        } else if (currentSpanIndex + currentSpanSize != this.spanCount) {
            isLastRow = false
        }
        if (isLastRow) {
            outRect.bottom = 0
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        this.divider?.let {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // The last child gets no divider.
            val childCount = parent.childCount - 1
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val holder = parent.getChildViewHolder(child)
                if (holder is PointBalanceViewHolder || holder is WalletViewHolder || holder is BalanceCtaViewHolder) continue
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Uses child.bottom, which ignores translationY, so during item animations the
                // divider stays at the untranslated position.
                val top = child.bottom + params.bottomMargin
                val bottom = it.intrinsicHeight + top
                it.setBounds(Rect(left, top, right, bottom))
                it.draw(canvas)
            }
        }
    }
}
