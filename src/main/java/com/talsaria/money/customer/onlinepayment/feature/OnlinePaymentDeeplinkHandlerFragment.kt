/*
 * Handles an online payment deep link by copying the payment code, session key and return URL from
 * navigation arguments into the fragment-scoped view model. It then starts verification, or shows
 * an error sheet that dismisses the fragment when no code is present. The setup step collects two
 * view model flows for as long as the view lives. Each verify response on the events flow starts a
 * create-order-payment request built from the same code and session key. Each create response that
 * carries an order id becomes an order-confirm deep link. In transaction mode, connection errors
 * show a toast and a dialog that leaves the whole payment graph.
 */
package com.talsaria.money.customer.onlinepayment.feature

import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.onlinepayment.R
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shared.model.OrderType
import payment2.CreateOrderPaymentCodeRequest
import payment2.VerifyPaymentCodeRequest
import app.common.ToastHelper
import api.model.TransactionInformation
import com.google.gson.Gson
import com.talsaria.money.customer.constant.model.response.Status

@AndroidEntryPoint
class OnlinePaymentDeeplinkHandlerFragment : OnlinePaymentBaseFragment<OnlinePaymentViewModel>() {
    /**
     * viewModels() scopes this instance to the fragment, and createViewModel hands the same
     * instance to the base class.
     */
    val paymentViewModel: OnlinePaymentViewModel by viewModels()
    val navArgs by navArgs<OnlinePaymentDeeplinkHandlerFragmentArgs>()

    override fun createViewModel(): OnlinePaymentViewModel {
        return paymentViewModel
    }

    override fun updateDialogState() {
        super.updateDialogState()
        paymentViewModel.apply {
            // These values are overwritten from the navigation arguments every time
            // updateDialogState runs, and the create request built in setupViews reads them later.
            orderId = navArgs.paymentCode
            referenceId = navArgs.sessionKey
            returnUrl = navArgs.returnUrl

            // A missing or empty payment code skips verification entirely; the error sheet's close
            // action dismisses this fragment.
            if (!orderId.isNullOrEmpty()) {
                val request = VerifyPaymentCodeRequest(orderId, referenceId)
                // viewModelScope keeps the verification running until the view model is cleared,
                // independent of the fragment's view lifecycle.
                viewModelScope.launch { PaymentStatusCollector(this@apply, request).collect() }
            } else {
                DeepLinkDialogs(
                    getString(R.string.base_common_error_message),
                    getString(R.string.onlinepayment_error_no_order_id_found),
                    getString(R.string.base_close)
                ).showInfoSheet(
                    this@OnlinePaymentDeeplinkHandlerFragment,
                    ClickInvoker(DismissDialogAction(this@OnlinePaymentDeeplinkHandlerFragment))
                )
            }
        }
    }

    override fun setupViews() {
        paymentViewModel.run {
            events
                .onEach {
                    // serviceID comes from the verify response, while qrCode and sessionkey reuse
                    // the stored payment code and session key; the transaction information entry
                    // is fixed.
                    val request = CreateOrderPaymentCodeRequest(
                        serviceID = it.serviceID,
                        qrCode = orderId,
                        sessionkey = referenceId,
                        transactionInformation = arrayListOf(
                            TransactionInformation(
                                "product.product_name",
                                "online payment: via app redirect"
                            )
                        )
                    )

                    viewModelScope.launch { PaymentRequestCollector(this@run, request).collect() }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            navigation
                .onEach {
                    // Create responses whose orderId is null are ignored and cause no navigation.
                    it.orderId?.let { orderId ->
                        OrderConfirmInfoModel().apply {
                            orderType = OrderType.ORDER_ONLINE_PAYMENT.value
                            this.orderId = orderId
                            // The return URL from the incoming deep link travels inside the
                            // confirm model under the return_url key.
                            dataExtend["return_url"] = paymentViewModel.returnUrl
                        }.let { model ->
                            Uri.parse("truemoneycx://order-confirm")
                                .buildUpon()
                                .appendQueryParameter(
                                    "order_confirm_model",
                                    Gson().toJson(model)
                                )
                                .build()
                        }.apply {
                            findNavController().navigateDeepLinkWithOptions(this)
                        }
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Connection-error events are only observed when the navigation arguments request
            // transaction mode.
            if (navArgs.transactionMode) {
                MainEventDispatcher.listener.onEach { message ->
                    if (message is MainEvent.ShowConnectionError) {
                        // The toast is anchored to the current loading dialog's loader container,
                        // which is null when no loading dialog exists.
                        ToastHelper.showToastWithoutAction(
                            LoadingDialog.loadingDialog?.findViewById<ViewGroup>(R.id.clLoaderContainer),
                            getString(R.string.base_no_internet_connection)
                        )

                        DeepLinkDialogs(
                            getString(R.string.base_truemoney_wallet_connect_internet_error),
                            getString(R.string.base_truemoney_wallet_connect_internet),
                            getString(R.string.base_close),
                            icon = R.drawable.base_ic_illustrator_no_internet
                        ).showIllustratorInfo(
                            this@OnlinePaymentDeeplinkHandlerFragment,
                            PopToOrderGraphAction(this@OnlinePaymentDeeplinkHandlerFragment)
                        )
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    override fun handleError(status: Status) {
        // Every error status just dismisses the fragment, without showing the status to the user.
        dismiss()
    }

    /**
     * Passing true to popBackStack removes the online payment graph itself along with every
     * destination above it.
     */
    class PopToOrderGraphAction(
        private val fragment: OnlinePaymentDeeplinkHandlerFragment
    ) : (() -> Unit) {
        override fun invoke() {
            fragment.findNavController().popBackStack(R.id.onlinepayment_nav_graph, true)
        }
    }

    /**
     * The loading text comes from the navigation arguments and may be null.
     */
    override fun getMessage(): String? {
        return navArgs.loadingMessage
    }
}
