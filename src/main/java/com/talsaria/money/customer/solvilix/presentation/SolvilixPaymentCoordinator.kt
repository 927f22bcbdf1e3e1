/*
 * Turns checkout events into screen actions for a fragment that is held only weakly: it launches
 * an external payment-authorization activity, navigates by deep link to order detail or
 * order-failed screens, and shows error dialogs or sheets. The caller must set fragmentRef first.
 * The instance methods read the fragment when they run and do nothing if it is unset or already
 * collected. handlePaymentResult picks the action by event type and delegates to the other
 * methods. The companion helper shows or dismisses the shared transaction loading dialog and does
 * not use the fragment.
 */
package com.talsaria.money.customer.solvilix.presentation

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.solvilix.android.ui.AuthorizingPaymentActivity
import com.talsaria.money.android.core.R as RCore
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.talsaria.money.customer.base.R as RBase
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.util.ErrorDrawableMapper.getErrorDrawableId
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.PaymentMethodFragment
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.toJson
import com.talsaria.money.customer.utility.models.SolvilixConfigurations
import app.config.ConfigPreferences
import app.shared.model.ServiceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Coordinator for SOLVILIX payment handling.
 * This helps to separate some payment handling from the fragment.
 */
class SolvilixPaymentCoordinator {
    /**
     * A weak reference does not keep the fragment alive, so a coordinator that outlives the
     * fragment's screen does not keep that screen in memory.
     */
    var fragmentRef: WeakReference<BaseViewModelFragment<*, *>>? = null

    /**
     * Handles the result of the order checkout.
     */
    fun handlePaymentResult(
        event: CheckoutEvent?,
        solvilixPaymentType: String?,
        onUpdateOrderDetail: (apiResponse: String) -> Unit,
    ) {
        // A null event, or any event type not listed here, falls through to the generic
        // create-order error sheet.
        when (event) {
            is CheckoutEvent.NavigateAuthorizingPayment -> {
                val authorizeUri = event.authorizeUri
                // If the fragment is gone, nothing is launched and the callback is never invoked.
                val fragment = fragmentRef?.get() ?: return

                // The configuration is read when the event arrives, and the same object is later
                // handed to the result handler, so both see the same return URL pattern.
                val configurationsSolvilix: SolvilixConfigurations? =
                    ConfigPreferences.getCustomerConfiguration().configurationsSolvilix

                // One-element array; the element is null when the customer configuration has no
                // Solvilix settings.
                val expectedReturnURLPatterns =
                    arrayOf(configurationsSolvilix?.returnUrlPattern)

                val intent = Intent(
                    fragment.requireActivity(),
                    AuthorizingPaymentActivity::class.java
                )
                intent.putExtra(
                    "AuthorizingPaymentURLVerifier.authorizedURL",
                    authorizeUri
                )
                intent.putExtra(
                    "AuthorizingPaymentURLVerifier.expectedReturnURLPatterns",
                    expectedReturnURLPatterns
                )

                // The handler is given this coordinator, the configuration and the order-detail
                // callback, so the result of the authorization activity can be processed with
                // them.
                fragment.startActivityForResultNew(
                    intent,
                    AuthorizationResultHandler(this, configurationsSolvilix, onUpdateOrderDetail)
                )
            }

            is CheckoutEvent.NavigateOrderDetail -> {
                // The order detail response is serialized to JSON here so it can travel as a query
                // parameter. It is null when the event has no response.
                navigateToOrderDetail(
                    orderId = event.orderId,
                    solvilixPaymentType = solvilixPaymentType,
                    orderDetailResponse = event.orderDetailResponse?.toJson()
                )
            }

            is CheckoutEvent.ShowCreatingOrderError -> {
                // The status is copied with a fixed code before it is shown. The original event
                // status is left unchanged.
                showOrderError(
                    status = event.apiStatus.copy(code = "eq_creating_order_api_error_code")
                )
            }

            else -> {
                showCreateOrderError()
            }
        }
    }

    fun initHomeScreen() {
        (fragmentRef?.get())?.run {
            // viewLifecycleOwner throws if the fragment has no view, so this must be called while
            // the view exists. The launched work is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }
        }
    }

    fun navigateToOrderDetail(
        orderId: String,
        solvilixPaymentType: String?,
        orderDetailResponse: String?
    ) {
        fragmentRef?.get()?.run {
            // This uses the fragment's own lifecycle scope, not the view's. Main is used because
            // NavController calls must run on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                // For example, order "123" with payment type "card" gives order_id=123, the JSON
                // response, the reload service key as from, and solvilix_payment_type=card.
                val orderDetailUri =
                    "truemoneycx://order-detail".toUri().buildUpon()
                        .appendQueryParameter("order_id", orderId)
                        .appendQueryParameter("orderResponse", orderDetailResponse)
                        .appendQueryParameter("from", ServiceKey.WALLET_RELOAD_SOLVILIX.value)
                        .appendQueryParameter("solvilix_payment_type", solvilixPaymentType)
                        .build()
                // Pops the whole Solvilix flow first, only when the current destination defines that
                // action, so back from order detail does not return into payment screens.
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.act_pop_all_solvilix_nav_direction),
                    null
                )
                // The deep link is navigated after the optional pop, so order detail lands on the
                // trimmed back stack.
                findNavController().navigateDeepLink(orderDetailUri)
            }
        }
    }

    fun navigateToOrderFailed() {
        fragmentRef?.get()?.run {
            lifecycleScope.launch(Dispatchers.Main) {
                // buildUpon().build() adds nothing, so the URI has no query parameters and no
                // order id is passed.
                val orderDetailFailedUri = "truemoneycx://order-failed".toUri().buildUpon()
                    .build()
                findNavController().navigateDeepLink(orderDetailFailedUri)
            }
        }
    }

    fun showOrderError(status: Status) {
        fragmentRef?.get()?.run {
            // The two exact, case-sensitive messages are skipped entirely, so no dialog appears
            // for them.
            if (status.message != "Connection timeout" && status.message != "Access token has been expired") {
                val error =
                    status.getTitle().ifEmpty { getString(RBase.string.base_common_error_message) }
                val errorIcon: Int? = status.getErrorDrawableId()

                val message = status.resolveMessage()
                // Without a resolved message, no dialog is shown even when a title exists.
                if (!message.isNullOrEmpty()) {
                    val dialogModel = DeepLinkDialogs(
                        title = error,
                        body = status.resolveMessage(),
                        positiveButtonText = getString(RCore.string.core_string_default_alert_button_close),
                        icon = errorIcon
                    )
                    dialogModel.showIllustratorInfo(this)
                }
            }
        }
    }

    fun showCreateOrderError() {
        fragmentRef?.get()?.run {
            // The sheet is shown from the parent PaymentMethodFragment when this fragment is
            // nested in one. Otherwise it is shown from this fragment.
            val from = when (val fragment = parentFragment) {
                is PaymentMethodFragment -> fragment
                else -> this
            }
            val title = getString(R.string.solvilix_walletReload_solvilix_create_order_error_title)
            val desc =
                getString(R.string.solvilix_walletReload_solvilix_create_order_error_description)
            val cta = getString(R.string.solvilix_walletReload_solvilix_create_order_error_cta)
            DeepLinkDialogs(
                title = title,
                body = desc,
                positiveButtonText = cta
            ).showInfoSheetWithDefaults(
                from,
                onPositive = ClickInvoker {
                    // This runs at click time, so initHomeScreen reads fragmentRef again and does
                    // nothing if the fragment has gone by then.
                    initHomeScreen()
                }
            )
        }
    }

    companion object {
        @JvmStatic
        fun setTransactionLoading(context: Context, isLoading: Boolean) {
            if (isLoading) {
                LoadingDialog.showLoading(
                    context = context,
                    message = context.getString(R.string.core_dialog_label_making_transaction)
                )
            } else {
                try {
                    // The dialog is dismissed only while it is showing. The shared reference is
                    // cleared only in that case and is left as it is otherwise.
                    if (LoadingDialog.loadingDialog?.isShowing == true) {
                        LoadingDialog.loadingDialog?.dismiss()
                        LoadingDialog.loadingDialog = null
                    }
                } catch (e: Exception) {
                    // A failure while dismissing is reported instead of being thrown to the
                    // caller.
                    CrashReportingRegistrar.reportException(e, e)
                }
            }
        }
    }
}
