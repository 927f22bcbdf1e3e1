/*
 * Dropdown bottom sheet that takes its title, items and sheet type from navigation arguments and
 * reports the picked entry as a fragment result. The base class, built with the DROPDOWN_LIST view
 * type, reads items and calls onItemSelected. onCreate stores the title and the chosen FundType on
 * the shared sheetViewModel.
 */
package com.talsaria.money.android.core.bottomsheet.dropdown

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import fund.FundType

@AndroidEntryPoint
class DropdownBottomSheetDialog : DropdownBottomSheetBase(CommonDraggableBottomSheet.ListViewType.DROPDOWN_LIST) {

    private val navArgs by navArgs<DropdownBottomSheetDialogArgs>()

    /**
     * The getter parses dataSource again on each access; a null dataSource gives an empty list.
     */
    override val items: List<SearchValueLabel> get() {
        return navArgs.dataSource?.let { CommonDraggableBottomSheet.parseSearchLabels(it) } ?: arrayListOf()
    }

    /**
     * Listeners registered for DROPDOWN_ITEM_SELECTED get the value and the index, and the index
     * may be null.
     */
    override fun onItemSelected(index: Int?, value: String) {
        setFragmentResult(
            DROPDOWN_ITEM_SELECTED,
            bundleOf(
                DROPDOWN_ITEM_SELECTED to value,
                DROPDOWN_INDEX_SELECTED to index
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        argsTitle = navArgs.titleText.orEmpty()
        // A missing, non-numeric or unmapped type falls back to FundType.COMMON; for example "abc"
        // fails toIntOrNull and gives COMMON.
        val bottomSheetType = navArgs.bottomSheetType?.toIntOrNull()?.takeIf { !it.isNullOrEmpty() }?.let { slugId ->
            FundType.slugMap[slugId] as? FundType
        } ?: FundType.COMMON
        sheetViewModel.sourceType = bottomSheetType
        // Only FUND_IN_VN forces the sheet to open full screen; every other type keeps the base
        // class's default state.
        if (bottomSheetType == FundType.FUND_IN_VN) {
            sheetViewModel.sheetState = CommonDraggableBottomSheet.DraggableState.FULL_SCREEN
        }
    }

    companion object {
        const val DROPDOWN_ITEM_SELECTED = "dropdown_item_selected"
        const val DROPDOWN_INDEX_SELECTED = "dropdown_index_selected"
    }
}
