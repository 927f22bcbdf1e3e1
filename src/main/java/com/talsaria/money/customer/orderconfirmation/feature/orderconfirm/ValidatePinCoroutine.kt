/*
 * Encrypts a payment PIN with a public key chosen by the stored country code and sends it for
 * validation as a flow. Each response is turned into an OrderPinState on the view model's order
 * event flow. The collector counts responses in orderType, which acts as a local attempt count
 * when the server sends no remaining-retry number.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import com.talsaria.money.customer.constant.model.PaymentPinValidationModel
import com.talsaria.money.customer.constant.model.Security
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.PaymentPinValidationResponse
import com.talsaria.money.customer.orderconfirmation.feature.orderpin.OrderPinState
import app.config.ConfigPreferences
import app.common.RsaUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.model.payment.ExecuteOrderRequest
import app.pref.AppSharePreferences

internal suspend fun OrderConfirmViewModel.validatePin(
    pin: String,
    orderId: String
) {
    // Picks the configuration whose code equals the saved country_code. If none matches, or it has
    // no pmKey, an empty key is passed to the encryption.
    val pm =
        remoteConfigProvider.getConfigurations().firstOrNull {
            it.code == (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                "country_code",
                null
            )
        }?.pmKey.orEmpty()
    val encryptedPin = RsaUtil.encryptWithPublicKey(pin, pm)
    // An empty encryption result stops here with Idle, so no request is sent and loading is never
    // shown.
    if (encryptedPin.isEmpty()) {
        orderEventsFlowMutable.emit(OrderPinState.Idle)
        return
    }
    val pinValidationModel =
        PaymentPinValidationModel(
            orderId,
            encryptedPin
        )
    orderApi.repository.validatePinAsFlow(pinValidationModel)
        .onStart {
            showLoading()
        }
        .catch {
            hideLoading()
            orderEventsFlowMutable.emit(OrderPinState.Processing(it.message.orEmpty()))
        }
        .collect(ValidatePinResultCollector(this, encryptedPin))
}

/**
 * The pin field receives the encrypted PIN, not the raw one.
 */
private class ValidatePinResultCollector(
    private val viewModel: OrderConfirmViewModel,
    private val pin: String
) : FlowCollector<BaseResponseModel<PaymentPinValidationResponse>> {

    override suspend fun emit(value: BaseResponseModel<PaymentPinValidationResponse>) {
        val data = value.data
        val status = value.status
        viewModel.hideLoading()
        // Incremented for every response, whether it succeeded or not.
        viewModel.orderType++
        if (status.isSuccessful) {
            // Success emits OrderPinState.Error carrying an ExecuteOrderRequest built from the
            // encrypted PIN and the current security type.
            viewModel.orderEventsFlowMutable.emit(
                OrderPinState.Error(
                    ExecuteOrderRequest(
                        Security(
                            pin,
                            null,
                            viewModel.security.value?.type
                        )
                    )
                )
            )
        } else {
            // The server's total takes priority, with the customer configuration as the fallback.
            val totalPinRetry = (data as? PaymentPinValidationResponse)?.totalPinRetry
                ?: ConfigPreferences.customerConfiguration.transferMoneyConfigs?.totalPinRetry
            // Without a remaining count from the server, subtract the attempts counted here
            val remainPinRetry = (data as? PaymentPinValidationResponse)?.remainPinRetry
                ?: totalPinRetry?.minus(viewModel.orderType)

            // Example: data is present but has no counts, the config total is 3 and orderType is
            // now 1, giving 2 remaining and Failed("2"). When orderType reaches 3 the result is 0
            // and Cancelled. Null data always yields Processing.
            if (data == null || remainPinRetry == null) {
                viewModel.orderEventsFlowMutable.emit(OrderPinState.Processing(status.message))
            } else if (remainPinRetry == 0) {
                viewModel.orderEventsFlowMutable.emit(OrderPinState.Cancelled)
            } else {
                viewModel.orderEventsFlowMutable.emit(OrderPinState.Failed(remainPinRetry.toString()))
            }
        }
    }
}
