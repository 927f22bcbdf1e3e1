/*
 * Routes the authorization screen's result: the order id read from the returned URL goes to
 * onVerifyOrder when it is non-empty, while an empty or absent id, or a NullPointerException while
 * reading it, shows the coordinator's create-order error.
 */
package com.talsaria.money.customer.solvilix.presentation

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.talsaria.money.customer.utility.models.SolvilixConfigurations
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Handles the authorization activity result. Parses the returned URL for the order id, invokes
 * [onVerifyOrder] with it, and surfaces errors via [SolvilixPaymentCoordinator.showCreateOrderError].
 */
class AuthorizationResultHandler(
    private val coordinator: SolvilixPaymentCoordinator,
    private val solvilixConfiguration: SolvilixConfigurations?,
    private val onVerifyOrder: (String) -> Unit
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        try {
            // With no intent data or no URL extra, the let block is skipped, so neither the
            // callback nor the error screen runs.
            result.data?.getStringExtra("AuthorizingPaymentURLVerifier.returnedURL")
                ?.let { url ->
                    val orderIdParam = solvilixConfiguration?.orderIdQueryParamKey
                    val orderId = Uri.parse(url).getQueryParameter(orderIdParam)
                    if (orderId.isNullOrEmpty()) {
                        coordinator.showCreateOrderError()
                    } else {
                        onVerifyOrder(orderId)
                    }
                }
        } catch (ex: NullPointerException) {
            FirebaseCrashlytics.getInstance()
                .recordException(ex)
            coordinator.showCreateOrderError()
        }
    }
}
