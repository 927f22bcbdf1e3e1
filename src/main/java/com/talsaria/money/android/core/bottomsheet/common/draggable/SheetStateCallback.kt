/*
 * Keeps the sheet's draggable mode in step with the Material bottom sheet behavior. onSlide stores
 * the latest slide offset on the sheet and, while IDLE, grows the main layout from 60% of the
 * screen height at offset 0 to the full height at offset 1. At the start of a drag, onStateChanged
 * uses that stored offset to pick the next mode, while TOP_SEARCH and FULL_SCREEN snap back to
 * expanded. Settling expanded promotes IDLE to FULL_SCREEN, settling collapsed always returns to
 * IDLE, and other states are ignored.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.view.View
import android.widget.FrameLayout
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet.DraggableState
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetStateCallback(
    private val fragment: CommonDraggableBottomSheet,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        fragment.bottomSheetRatio = slideOffset
        if (fragment.sheetViewModel.sheetState == DraggableState.IDLE) {
            // With a 2000 px screen, offset 0.5 gives 2000*0.4*0.5 + 1200 = 1600. Offset -0.5,
            // below the collapsed position, gives 800.
            val height = (
                fragment.getScreenHeight() * 0.4 * slideOffset +
                    (fragment.getScreenHeight() * 0.6F).toDouble()
                ).toInt()
            fragment.binding.clMainBottomSheet.layoutParams.height =
                height
            fragment.binding.clMainBottomSheet.requestLayout()
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                if (fragment.sheetViewModel.sheetState == DraggableState.TOP_SEARCH) {
                    fragment.bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    fragment.applyViewState()
                } else if (fragment.sheetViewModel.sheetState == DraggableState.FULL_SCREEN) {
                    fragment.sheetViewModel.sheetState = DraggableState.FULL_SCREEN
                    fragment.bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    fragment.applyViewState()
                } else if (fragment.sheetViewModel.sheetState == DraggableState.IDLE) {
                    // Uses the offset from the last onSlide, with 0.25 as the threshold either
                    // way: 0.3 goes full screen, -0.3 hides the sheet and closes the dialog, and
                    // 0.1 stays collapsed.
                    if (fragment.bottomSheetRatio > 0.25F) {
                        fragment.sheetViewModel.sheetState = DraggableState.FULL_SCREEN
                        fragment.bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                        fragment.applyViewState()
                    } else if (fragment.bottomSheetRatio < -0.25F) {
                        fragment.bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        fragment.closeDialog()
                    } else {
                        fragment.sheetViewModel.sheetState = DraggableState.IDLE
                        fragment.bsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                        val dialog = fragment.bottomSheetDialog
                        val bottomSheet =
                            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        bottomSheet.background = null
                    }
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                // Only IDLE is promoted, so an expansion while in TOP_SEARCH keeps the search
                // layout.
                if (fragment.sheetViewModel.sheetState == DraggableState.IDLE) {
                    fragment.sheetViewModel.sheetState = DraggableState.FULL_SCREEN
                    fragment.applyViewState()
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.sheetViewModel.sheetState = DraggableState.IDLE
            }
        }
    }
}
