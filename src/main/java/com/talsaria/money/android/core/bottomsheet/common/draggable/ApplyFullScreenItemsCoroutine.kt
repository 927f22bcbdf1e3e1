/*
 * Extension that reports the sheet's full-screen selection through onDoneButtonClick.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

internal fun CommonDraggableBottomSheet.applyFullScreenItems() {
    onDoneButtonClick(fullScreenSelectedItem)
}
