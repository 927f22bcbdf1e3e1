/*
 * RecyclerView decoration that pads the items of a two-column grid by fixed pixel offsets set in
 * getItemOffsets.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration() : RecyclerView.ItemDecoration() {

private val columns = 2
private val spacing = 10
private val includeEdge = true

override fun getItemOffsets(
outRect: Rect,
view: View,
parent: RecyclerView,
state: RecyclerView.State
) {
super.getItemOffsets(outRect, view, parent, state)
val position = parent.getChildAdapterPosition(view)
val column = position % columns
// With includeEdge true, every item gets 10 on the left and right and 5 on the top and bottom.
if (includeEdge) {
outRect.left = spacing
outRect.right = spacing
outRect.top = spacing / 2
outRect.bottom = spacing / 2
} else {
// Example: column 1 gets left 1*10/2 = 5 and right 10 - 2*10/2 = 0.
outRect.left = column * spacing / columns
outRect.right = spacing - (column + 1) * spacing / columns
if (position >= columns) {
outRect.top = spacing
}

}
}

}
