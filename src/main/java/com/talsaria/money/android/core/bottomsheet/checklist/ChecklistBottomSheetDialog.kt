/*
 * Shows a check-list bottom sheet built from navigation arguments and reports the choice back
 * through the fragment result API. onCreate copies the title and error text from the arguments
 * into the base class fields and sets both button labels from string resources. The item list is
 * rebuilt from the dataSource argument on each read. The negative button clears every item's
 * selection through the shared view model and the adapter.
 */
package com.talsaria.money.android.core.bottomsheet.checklist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet
import com.talsaria.money.android.core.bottomsheet.common.draggable.DraggableOptionsAdapter
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.utility.ext.hide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChecklistBottomSheetDialog : ChecklistBottomSheetBase(CommonDraggableBottomSheet.ListViewType.CHECK_LIST) {
    private val navArgs by navArgs<ChecklistBottomSheetDialogArgs>()

    /**
     * Parsed again on every access; a missing dataSource and a null parse result both give an
     * empty list.
     */
    override val items: List<SearchValueLabel> get() {

        val dataSource = navArgs.dataSource
        val result = if (dataSource != null) {
            parseSearchLabels(dataSource)
        } else {
            null
        }

        return result ?: arrayListOf()
    }

    /**
     * The position is ignored and only selectedItem goes into the bundle, so a listener must use
     * this request key and bundle key.
     */
    override fun onItemSelected(position: Int?, selectedItem: String) {
        setFragmentResult(
            "checklist_dialog_on_items_selected",
            bundleOf("checklist_multiple_item_selected" to selectedItem)
        )
    }

    override fun onNegativeClick(view: View) {
        // copyItems(false) copies the list but not its items, so setting isSelect to false here
        // also changes the items the view model holds.
        val clearItems = sheetViewModel.copyItems(false).map {
            it.isSelect = false
            it
        }

        binding.tvInlineChkListErrMsg.hide()
        commonDraggableAdapter?.submitList(clearItems)
    }

    /**
     * Counts the items that DraggableOptionsAdapter.getSelectedItems returns, called on the class
     * rather than on this sheet's adapter instance.
     */
    override val layoutMode: Int get() {
        commonDraggableAdapter
        return DraggableOptionsAdapter.getSelectedItems().size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        argsTitle = navArgs.titleText.orEmpty()
        errorMessage = navArgs.noItemSelectedErrMsg
        // The button labels come from resources; the positiveButtonText and negativeButtonText
        // arguments are not read here.
        positiveButtonText = requireContext().getString(R.string.core_set_filter)
        negativeButtonText = requireContext().getString(R.string.core_clear_filter)
    }
}
