/*
 * Adds a left gap of spacing pixels before each item except adapter position 0, plus 1 pixel above
 * and below every item.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class SpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1) still gets the gap.
        if (itemPosition != 0) {
            outRect.left = this.spacing
        }
        outRect.bottom = 1
        outRect.top = 1
    }
}
