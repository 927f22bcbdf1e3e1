/*
 * Shows the payment-failed bottom sheet by filling a shared information-sheet layout with an error
 * illustration, a heading, a description and a single action button. The navigation ViewModel is
 * scoped to the order confirmation nav graph, so its step value is shared with that graph's other
 * destinations and decides whether the button is disabled. Tapping the button pops the order
 * confirmation flow and then publishes a fragment result so that a listener can react to the
 * failure.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.orderFailed

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.orderconfirmation.feature.OrderConfirmNavViewModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

/**
 * Bottom Sheet Dialog for Payment Failed
 */
internal class OrderFailedBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Resolved lazily from the nav graph's back stack entry, so the first access needs that graph
     * to be on the back stack.
     */
    val navViewModel by navGraphViewModels<OrderConfirmNavViewModel>(R.id.orderconfirmation_nav_graph)

    override fun loadData() {
        val resId = R.drawable.orderconfirmation_payment_error
        (binding!! as CoreCommonInformationBottomsheetBinding).apply {
            ivBtmSheetIllustrator.show()
            ivBtmSheetIllustrator.setImageResource(resId)
            title.text = resources.getString(R.string.orderconfirmation_error_payment_failed_heading)
            message.text = resources.getString(R.string.orderconfirmation_error_payment_failed_description)
            // A step of 0 or less disables the button; a step of 1 or more leaves its current
            // enabled state unchanged.
            if (navViewModel.step <= 0) {
                btnAction.enable = false
            }
            btnAction.setTextText(getString(R.string.orderconfirmation_error_payment_failed_cta))
            btnAction.setSafeOnClickListener {
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.act_pop_all_order_confirmation),
                    null
                )
                // Sent under _PAYMENT_FAILED_KEY_ with an empty bundle, so listeners learn only
                // that the failure sheet was acknowledged.
                setFragmentResult("_PAYMENT_FAILED_KEY_", bundleOf())
            }
            // Only the single action button is offered; the negative option is hidden.
            tvNegative.hide()
        }
    }

}
