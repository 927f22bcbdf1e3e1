package com.talsaria.money.customer.mmcashout.presentation.overthecounter

import analytics.ScreenEvents
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutMenuListViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import links.WebUrl
import analytics.AnalyticsKey

/**
 * Handles a tap on an over-the-counter service: opens the instruction screen, then records the
 * selection in the analytics provider and Mixpanel.
 */
class ServiceResponseHandler(private val fragment: SelteRioOutOverTheCounterMenuListFragment)
    : (MmServiceResponse) -> Unit {
    override fun invoke(it: MmServiceResponse) {
        // Falls back to the default OTC instruction page when the service group has no URL
        val bundle = bundleOf(
            "mm_cashout_instruction_url" to (it.walletServiceGroupItemObj?.instructionUrl
                ?: WebUrl.OTC_INSTRUCTION_URL.url)
        )

        fragment.findNavController().navigateIfActionIdExists(
            R.id.mmcashout_mmcashoutoverthecountermenulistfragment_to_mmcashout_mmcashoutinstructionfragment,
            bundle
        )
        // Requires the fragment's viewModel to be a non-null SelteRioOutMenuListViewModel, or this
        // throws.
        fragment.analyticsProvider.trackEvent(
            ScreenEvents.MenuBase.OtcBankCashOutMenuList(
                it.serviceName,
                fragment.viewModel.accountId
            )
        )

        // A missing account detail is reported as user id 0, never null.
        val eventProperties: HashMap<String, Any?> = hashMapOf(
            AnalyticsKey.MM_CASH_OUT_BANK_NAME.key to it.serviceName,
            AnalyticsKey.MM_CASH_OUT_USER_ID.key to (AppDataHolder.instance.accountDetail?.id ?: 0)
        )
        fragment.mixPanel.trackEvent("Wallet Cash Out - otc menu", eventProperties as HashMap<String, Any>)
    }
}
