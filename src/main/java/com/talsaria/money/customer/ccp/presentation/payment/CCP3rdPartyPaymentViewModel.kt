/*
 * Holds the payment screen's event streams: session data on success and a failure marker
 * otherwise. InitSessionResponseCollector writes to both through the public mutable flows.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.response.CCPInitPaymentSessionResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import usecase.InitPaymentSessionUseCase

@HiltViewModel
class CCP3rdPartyPaymentViewModel @Inject constructor(
    val initPaymentSessionUseCase: InitPaymentSessionUseCase,
) : BaseViewModel() {
    /**
     * Created with no replay, so a value emitted while nothing is collecting is lost. Collectors
     * must subscribe before initPaymentSession runs.
     */
    val paymentDataFlow = MutableSharedFlow<CCPInitPaymentSessionResponse?>()
    val paymentData: SharedFlow<CCPInitPaymentSessionResponse?> = paymentDataFlow
    val failureFlow = MutableSharedFlow<PaymentSingleton?>()
    val failureEvents = failureFlow.asSharedFlow()
}
