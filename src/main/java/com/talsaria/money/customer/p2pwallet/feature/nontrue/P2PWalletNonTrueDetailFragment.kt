/*
 * Shows the send-money detail screen for a transfer to a non-True receiver. The Hilt-provided view
 * model is handed to the base fragment as the send-money view model. Once an order ID is known,
 * the fragment fills that view model's order-confirm model and opens order confirmation by deep
 * link. The toolbar back arrow falls through to the activity's back handling.
 */
package com.talsaria.money.customer.p2pwallet.feature.nontrue

import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.shared.model.OrderType
import routing.Routing
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentSendmoneyDetailsBinding
import com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail.P2PWalletSendmoneyDetailViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithFade
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class P2PWalletNonTrueDetailFragment : BaseP2PWalletNonTrueFragment() {

    /**
     * Created lazily and scoped to this fragment, so both overrides below return this same
     * instance and share its state.
     */
    private val viewModelDelegate by viewModels<P2PWalletNonTrueDetailViewModel>()



    override val viewModel: P2PWalletSendmoneyDetailViewModel
        get() = viewModelDelegate

    override fun createViewModel(): ViewModel {
        return viewModelDelegate
    }

    override fun navigateToOrderConfirm(orderID: String) {

        // Fields are written straight onto the view model's model, so they persist there after
        // navigation.
        viewModel.orderConfirmInfo.apply {
            orderId = orderID
            orderType = OrderType.ORDER_TRUE_TO_NON_TRUE.value
            failUri = "truemoneycx://money-transfer/non-true"
            // Stays null if there is no input model or receiver profile.
            phone = viewModel.userInputModel?.receiverProfile?.primaryMobileNumber
            customerName = viewModel.getReceiverFullName()
            uri = Routing.of(requireContext().packageName).createP2pwalletNonTrueSuccessDeeplink()

            // Inside apply, this is the filled model, serialized as JSON, including the uri
            // property set just above. The local uri is a separate value.
            val uri = Uri.parse("truemoneycx://order-confirm").buildUpon()
                .appendQueryParameter("order_confirm_model", gson.toJson(this))
                .build()

            // navigate with fade
            val controller = findNavController()
            controller.navigateDeepLinkWithFade(uri)
        }
    }


    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        (binding!! as P2pwalletFragmentSendmoneyDetailsBinding).toolBarView.getLlBack().setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
    }

}
