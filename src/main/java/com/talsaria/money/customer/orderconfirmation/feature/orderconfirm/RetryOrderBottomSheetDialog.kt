/*
 * Shows a bottom sheet when an order fails. It fills a shared information layout from the
 * statusModel nav argument and reads order type and step from an OrderConfirmNavViewModel scoped
 * to the order confirmation nav graph, so it shares state with the rest of that flow. The one
 * button leaves the flow and posts a fragment result whose key depends on the error code.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.ValueDisplayFormatter
import app.shared.model.OrderType
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.orderconfirmation.feature.OrderConfirmNavViewModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class RetryOrderBottomSheetDialog : BaseBottomSheetDialog() {
    private val navArgs: RetryOrderBottomSheetArgs by navArgs()
    /**
     * Lazy so the nav controller is looked up only after the fragment is attached;
     * getBackStackEntry throws if the graph is not on the back stack.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.orderconfirmation_nav_graph) }
    private val navViewModel: OrderConfirmNavViewModel by createViewModelLazy(
        OrderConfirmNavViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { backStackEntry.defaultViewModelProviderFactory }
    )
    /**
     * Order types that get a specific "not successful" title instead of the generic error message.
     */
    private val orderTypes: List<Int> = listOf(
        OrderType.ORDER_BILL_PAYMENT.value,
        OrderType.ORDER_TOP_UP.value,
        OrderType.ORDER_P2P.value,
        OrderType.ORDER_TRUE_TO_NON_TRUE.value,
    )


    override fun loadData() = with(binding as CoreCommonInformationBottomsheetBinding) {
        // Uses the localized server message when it is not blank, otherwise the raw
        // statusModel.message.
        val message = ValueDisplayFormatter.format(
            navArgs.statusModel.localMessage,
            navArgs.statusModel.englishMessage,
            false
        )?.takeIf { it.isNotBlank() } ?: navArgs.statusModel.message

        // The let block returns Unit, so the illustration is hidden only when the mapper gives no
        // drawable id.
        ErrorDrawableMapper.run { navArgs.statusModel.getErrorDrawableId() }?.let { drawableId ->
            ivBtmSheetIllustrator.show()
            ivBtmSheetIllustrator.setImageResource(drawableId)
        } ?: ivBtmSheetIllustrator.hide()
        // Title fallback: a blank server title for a top-up order gives the not-success text with
        // the top-up word; P2P and true-to-non-true use the send money word; types outside
        // orderTypes get the generic error message.
        title.text = ValueDisplayFormatter.format(
            navArgs.statusModel.titleLocal,
            navArgs.statusModel.titleEnglish,
            false
        )?.takeIf { it.isNotBlank() } ?: if (orderTypes.contains(navViewModel.orderType)) {
            getString(
                R.string.orderconfirmation_confirm_not_success,
                when (navViewModel.orderType) {
                    OrderType.ORDER_BILL_PAYMENT.value -> getString(R.string.orderconfirmation_payment)
                    OrderType.ORDER_TOP_UP.value -> getString(R.string.orderconfirmation_topup)
                    else -> getString(R.string.orderconfirmation_send_money)
                })
        } else {
            getString(R.string.base_common_error_message)
        }
        this.message.text = message
        val step = navViewModel.step
        with(btnAction) {
            // A step of zero or less disables the button, and nothing here enables it again.
            if (step <= 0) enable = false
            setTextText(getString(R.string.base_close))
            setSafeOnClickListener {
                // Only the code "insufficient_fund" selects the insufficient fund key; any other
                // code selects the retry key.
                val requestKey = if (navArgs.statusModel.code != "insufficient_fund") {
                    "order_confirm_retry_result"
                } else {
                    "insufficient_fund_result"
                }

                // Gift orders just close this sheet; other orders pop the whole confirmation flow,
                // if the current destination has that action.
                if (navViewModel.orderType == OrderType.ORDER_GIFT.value) {
                    dismiss()
                } else {
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.act_pop_all_order_confirmation),
                        null
                    )
                }

                // The bundle is empty, so the listener learns the outcome from the request key
                // alone.
                setFragmentResult(
                    requestKey,
                    bundleOf()
                )
            }
        }
        // The negative button is hidden, leaving the close button as the only action.
        tvNegative.hide()
    }

    companion object
}
