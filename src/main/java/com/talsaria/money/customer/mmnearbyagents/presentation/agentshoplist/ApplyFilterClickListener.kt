/*
 * Closes the filter sheet and applies the chosen agent-type filters, falling back to the full list
 * or a text-only search when none is set, and switches the filter icon to show whether type
 * filters are active.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View
import com.talsaria.money.customer.mmnearbyagents.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ApplyFilterClickListener(
    val filterBottomSheet: BottomSheetDialog,
    val fragment: LorreRioAgentsPrisaLorListFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        filterBottomSheet.dismiss()
        val viewModel = fragment.viewModel
        if (viewModel.isFilterEmpty(fragment.searchFilters)) {
            if(viewModel.errorMessage.value.isNullOrEmpty()) {
                // Clears flags left by earlier loadItems or filterByLabel runs, so no shop stays
                // marked as a match.
                viewModel.shopList.value?.forEach { it.displayAsSearchResult = false }
                viewModel.filteredList.value = viewModel.shopList.value
            } else {
               viewModel.shopList.value?.let { viewModel.filterByLabel(it) }
            }
            fragment.binding.ivFilter.setImageDrawable(
            fragment.resources.getDrawable(R.drawable.mmnearbyagents_ic_filter))

        } else {
               // Type filters are set, so loadItems narrows the list.
               viewModel.loadItems(fragment.searchFilters)
            fragment.binding.ivFilter.setImageDrawable(
                fragment.resources.getDrawable(R.drawable.mmnearbyagents_ic_filter_reddot)
            )
            }

    }

}
