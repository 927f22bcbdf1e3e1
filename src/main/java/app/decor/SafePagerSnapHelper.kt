/*
 * PagerSnapHelper that turns off snapping at the list edges when a LinearLayoutManager is used,
 * and otherwise uses the default snap lookup.
 */
package app.decor

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SafePagerSnapHelper : PagerSnapHelper() {
    // No snapping while the first or the last item is completely visible.
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            val lm = layoutManager
            // Example: with itemCount 5 and position 0 fully visible, the result is null. When no
            // item is fully visible, both positions are -1, so snapping goes ahead unless the list
            // is empty.
            val hasNoEdgeCase = lm.findFirstCompletelyVisibleItemPosition() != 0 && lm.findLastCompletelyVisibleItemPosition() != lm.itemCount - 1
            if (!hasNoEdgeCase) {
                return null
            }
        }
        return super.findSnapView(layoutManager)
    }
}
