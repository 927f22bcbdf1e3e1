/*
 * Reacts to focus changes on the sheet's search field and item list, and ignores any other view.
 * Gaining focus on the search field always switches the view model to TOP_SEARCH. From FULL_SCREEN
 * it redraws the sheet at once; from any other mode it expands the bottom sheet behavior instead.
 * Losing search focus does nothing, while the title panel's nested scrolling simply follows
 * whether the list holds focus.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.view.View
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet.DraggableState
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SearchFocusListener(
    private val fragment: CommonDraggableBottomSheet,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            fragment.binding.etSearch.id -> {
                if (hasFocus &&
                    fragment.sheetViewModel.sheetState == DraggableState.FULL_SCREEN
                ) {
                    fragment.sheetViewModel.sheetState = DraggableState.TOP_SEARCH
                    fragment.applyViewState()
                } else if (hasFocus) {
                    val dialog = fragment.bottomSheetDialog
                    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    fragment.sheetViewModel.sheetState = DraggableState.TOP_SEARCH
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            fragment.binding.rvItemList.id -> {
                fragment.binding.panelTitle.isNestedScrollingEnabled =
                    hasFocus
            }
        }
    }
}
