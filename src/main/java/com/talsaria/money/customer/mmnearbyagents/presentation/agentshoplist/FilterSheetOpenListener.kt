/*
 * Builds a fresh filter bottom sheet on each click, stores its views on the fragment, restores the
 * radio marks from the fragment's searchFilters and wires each row to its listener. The views are
 * kept on the fragment because the toggle and apply listeners read and change them through the
 * fragment, not through the dialog. Nothing reaches the view model until the apply button runs
 * ApplyFilterClickListener.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View
import com.talsaria.money.customer.mmnearbyagents.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class FilterSheetOpenListener(val fragment: LorreRioAgentsPrisaLorListFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A new dialog per click means the fragment's view fields always point at the latest
        // sheet.
        val filterBottomSheet = BottomSheetDialog(fragment.requireContext())
        filterBottomSheet.setContentView(R.layout.mmnearbyagents_agenttype_bottom_sheet_filter)
        fragment.unlimitedText = filterBottomSheet.findViewById(R.id.tv_unlimited)
        fragment.cashOut20lkText = filterBottomSheet.findViewById(R.id.tv_cashout_20lk)
        fragment.cashOut3lkText = filterBottomSheet.findViewById(R.id.tv_cashout_3lk)
        fragment.unlimitedRadio = filterBottomSheet.findViewById(R.id.btn_unlimited_Radio)
        fragment.cashOut20lkRadio = filterBottomSheet.findViewById(R.id.btn_cashout_Radio)
        fragment.cashOut3lkRadio = filterBottomSheet.findViewById(R.id.btn_extra_Radio)
        fragment.regularAgentRadio = filterBottomSheet.findViewById(R.id.btn_regular_agent_Radio)
        fragment.applyButton = filterBottomSheet.findViewById(R.id.btn_apply)
        fragment.unlimitedRow = filterBottomSheet.findViewById(R.id.rl_unlimited)
        fragment.cashOut20lkRow = filterBottomSheet.findViewById(R.id.rlCashOut20lk)
        fragment.cashOut3lkRow = filterBottomSheet.findViewById(R.id.rlCashOut3lk)
        fragment.regularAgentRow = filterBottomSheet.findViewById(R.id.rlRegular)
        val viewModel = fragment.viewModel
        // When some filter is set, each slot whose value equals its row's label text shows that
        // row's radio and hides the regular-agent one; for example searchFilters ["", "", text of
        // tv_cashout_3lk] marks only the third row.
        if(!viewModel.isFilterEmpty(fragment.searchFilters)) {
            if (fragment.searchFilters[0] == fragment.unlimitedText?.text.toString()) {
                fragment.unlimitedRadio?.visibility = View.VISIBLE
                fragment.regularAgentRadio?.visibility = View.GONE
            }
            if (fragment.searchFilters[1] == fragment.cashOut20lkText?.text.toString()) {
                fragment.cashOut20lkRadio?.visibility = View.VISIBLE
                fragment.regularAgentRadio?.visibility = View.GONE
            }
            if (fragment.searchFilters[2] == fragment.cashOut3lkText?.text.toString()) {
                fragment.cashOut3lkRadio?.visibility = View.VISIBLE
                fragment.regularAgentRadio?.visibility = View.GONE
            }
        }

        fragment.regularAgentRow?.setOnClickListener(
            ResetFiltersClickListener(fragment)
        )
        fragment.unlimitedRow?.setOnClickListener (
            ToggleFirstFilterClickListener(fragment)
        )
        fragment.cashOut20lkRow?.setOnClickListener(
            ToggleSecondFilterClickListener(fragment))
        fragment.cashOut3lkRow?.setOnClickListener(
            CashOut3lkToggleListener(fragment)
        )
        // Asserted non-null: the layout must contain btn_apply, or opening the sheet throws.
        fragment.applyButton!!.setOnClickListener(
            ApplyFilterClickListener(filterBottomSheet,fragment)
        )

        filterBottomSheet.show()
    }
}
