/*
 * Handles selection reports from the options list and ignores an empty report. In single-choice
 * mode it takes the first reported row, remembers it on the sheet, marks as selected only the rows
 * with the same label and value, and redraws. An adapter state of FULL_SCREEN then reveals the
 * done button; any other state locks submission, disables the rows and posts ResumeSheetRunnable
 * after 500 ms. In multi-choice mode it hides the inline error and, while the view model is IDLE,
 * removes the stored error margin from the sheet height.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.os.Handler
import android.view.View
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet.DraggableState

class SelectionChangeHandler(
    private val fragment: CommonDraggableBottomSheet,
) : (List<SearchValueLabel>) -> Unit {

    override operator fun invoke(selectedList: List<SearchValueLabel>) {
        if (selectedList.isNotEmpty()) {
            if (!fragment.viewType.allowMultiSelection) {
                val selectedItem = selectedList[0]
                if (!fragment.isSubmitting) {
                    fragment.fullScreenSelectedItem = listOf(selectedItem)
                    fragment.sheetViewModel.copyItems(false).forEach {
                        it.isSelect = it.label == selectedItem.label && it.value == selectedItem.value
                    }
                    fragment.commonDraggableAdapter.notifyDataSetChanged()

                    if (DraggableOptionsAdapter.sheetState == DraggableState.FULL_SCREEN) {
                        fragment.binding.ctaDoneEx.visibility = View.VISIBLE
                    } else {
                        fragment.isSubmitting = true
                        fragment.commonDraggableAdapter.setItemsEnabled(enabled = true)
                        Handler().postDelayed(
                            ResumeSheetRunnable(fragment),
                            500
                        )
                    }
                }
            } else {
                fragment.binding.tvInlineChkListErrMsg.visibility =
                    View.GONE

                if (fragment.sheetViewModel.sheetState == DraggableState.IDLE) {
                    fragment.applyBottomSheetHeight(
                        fragment.bottomSheetLayout,
                        (fragment.errorMarginHeight ?: 0) * -1
                    )
                    // For a margin of 48 the height changes by -48; clearing the field makes a
                    // repeat call pass 0.
                    fragment.errorMarginHeight = null
                }
            }
        }
    }
}
