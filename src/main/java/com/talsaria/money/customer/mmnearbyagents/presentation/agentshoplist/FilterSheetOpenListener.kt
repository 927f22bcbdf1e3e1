package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View
import com.talsaria.money.customer.mmnearbyagents.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class FilterSheetOpenListener(val fragment: LorreRioAgentsPrisaLorListFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A new sheet and new views are built on every click, so the fragment's view fields are
        // replaced each time.
        val filterBottomSheet = BottomSheetDialog(fragment.requireContext())
        filterBottomSheet.setContentView(R.layout.mmnearbyagents_agenttype_bottom_sheet_filter)
        fragment.primaryText = filterBottomSheet.findViewById(R.id.tv_unlimited)
        fragment.secondaryText = filterBottomSheet.findViewById(R.id.tv_cashout_20lk)
        fragment.emptyText = filterBottomSheet.findViewById(R.id.tv_cashout_3lk)
        fragment.emptyIcon = filterBottomSheet.findViewById(R.id.btn_unlimited_Radio)
        fragment.placeholderIcon = filterBottomSheet.findViewById(R.id.btn_cashout_Radio)
        fragment.clearIcon = filterBottomSheet.findViewById(R.id.btn_extra_Radio)
        fragment.backIcon = filterBottomSheet.findViewById(R.id.btn_regular_agent_Radio)
        fragment.retryButton = filterBottomSheet.findViewById(R.id.btn_apply)
        fragment.headerLayout = filterBottomSheet.findViewById(R.id.rl_unlimited)
        fragment.searchLayout = filterBottomSheet.findViewById(R.id.rlCashOut20lk)
        fragment.contentLayout = filterBottomSheet.findViewById(R.id.rlCashOut3lk)
        fragment.footerLayout = filterBottomSheet.findViewById(R.id.rlRegular)
        // Casts unconditionally; the fragment's viewModel must be this list view model.
        val viewModel = fragment.viewModel
        // Restores the marks for filters already chosen; a slot counts as chosen when it equals
        // its option's text.
        if(!viewModel.isFilterEmpty(fragment.searchFilters)) {
            if (fragment.searchFilters[0] == fragment.primaryText?.text.toString()) {
                fragment.emptyIcon?.visibility = View.VISIBLE
                fragment.backIcon?.visibility = View.GONE
            }
            if (fragment.searchFilters[1] == fragment.secondaryText?.text.toString()) {
                fragment.placeholderIcon?.visibility = View.VISIBLE
                fragment.backIcon?.visibility = View.GONE
            }
            if (fragment.searchFilters[2] == fragment.emptyText?.text.toString()) {
                fragment.clearIcon?.visibility = View.VISIBLE
                fragment.backIcon?.visibility = View.GONE
            }
        }

        // The last row resets the filters; each other row toggles one filter slot.
        fragment.footerLayout?.setOnClickListener(
            ResetFiltersClickListener(fragment)
        )
        fragment.headerLayout?.setOnClickListener (
            ToggleFirstFilterClickListener(fragment)
        )
        fragment.searchLayout?.setOnClickListener(
            ToggleSecondFilterClickListener(fragment))
        fragment.contentLayout?.setOnClickListener(
            CashOut3lkToggleListener(fragment)
        )
        // The apply button must exist in the layout, or this line throws.
        fragment.retryButton!!.setOnClickListener(
            ApplyFilterClickListener(filterBottomSheet,fragment)
        )

        filterBottomSheet.show()
    }
}
