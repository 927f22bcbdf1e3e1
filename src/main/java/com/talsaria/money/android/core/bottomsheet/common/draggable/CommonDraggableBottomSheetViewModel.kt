/*
 * Keeps the sheet's item list, drag state and source type in a Hilt-provided ViewModel, which
 * takes no injected dependencies.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import androidx.lifecycle.ViewModel
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet.DraggableState
import dagger.hilt.android.lifecycle.HiltViewModel
import fund.FundType
import javax.inject.Inject

@HiltViewModel
class CommonDraggableBottomSheetViewModel @Inject constructor(

) : ViewModel() {
    var items: MutableList<SearchValueLabel>? = null
    var sheetState: DraggableState = DraggableState.IDLE
    var sourceType: FundType = FundType.COMMON

    /**
     * Both branches return a new list of the same item objects, or an empty list when items is
     * null; with true, each item's displayLabel is first reset to its label in place.
     */
    fun copyItems(updateDisplayLabels: Boolean) = if (updateDisplayLabels) {
        items?.apply {
            forEach {
                it.displayLabel = it.label
            }
        }
        items?.toList().orEmpty()
    } else {
        items?.toList().orEmpty()
    }
}
