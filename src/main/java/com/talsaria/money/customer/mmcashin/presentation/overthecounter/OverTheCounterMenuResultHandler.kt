/*
 * Handles a tap on an over-the-counter service by navigating to the instruction screen, logging
 * the choice to two trackers, and then hiding the list's loading state. It reaches all of these
 * through the fragment it was built with.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter

import analytics.ScreenEvents
import androidx.navigation.fragment.findNavController
import cashin.CashInKey
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import servicemenu.ServiceMenuType
import servicemenu.ServiceUrls

/**
 * Opens the instructions of the selected over-the-counter service and logs the selection.
 */
class OverTheCounterMenuResultHandler(
        private val fragment: SelteRioInOverTheCounterMenuListFragment
) : (MmServiceResponse) -> Unit {

    override fun invoke(it: MmServiceResponse) {
        val navDirection = OverTheCounterMenuListToInstructionDirections(
                instructionUrl = it.walletServiceGroupItem?.instructionUrl
                        ?: ServiceUrls.OTC_INSTRUCTION_URL.url,
                serviceMenuType = ServiceMenuType.OVER_THE_COUNTER.type,
                branchesUrl = it.branchesUrl
        )
        fragment.findNavController().navigateIfActionExists(navDirection, null)

        fragment.analyticsProvider.trackEvent(
                ScreenEvents.MenuBase.OtcBankMenuList(
                        selectedMenu = it.name,
                        userId = fragment.viewModel.customerId
                )
        )

        fragment.mixPanel.trackEvent(
                "Wallet Cash In - otc menu", hashMapOf<String, Any>(
                CashInKey.MM_CASH_IN_MENU_NAME.key to it.name.orEmpty(),
                CashInKey.MM_CASH_IN_USER_ID.key to fragment.viewModel.customerId,
        )
        )

        fragment.menuListViewModel.hideLoading()
    }
}
