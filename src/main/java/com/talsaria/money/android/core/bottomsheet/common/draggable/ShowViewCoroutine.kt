/*
 * Reports the adapter's selected items through onDoneButtonClick, then passes the view to
 * onNegativeClick.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.view.View

internal fun CommonDraggableBottomSheet.showView(view: View) {
    commonDraggableAdapter
    onDoneButtonClick(DraggableOptionsAdapter.getSelectedItems())
    onNegativeClick(view)
}
