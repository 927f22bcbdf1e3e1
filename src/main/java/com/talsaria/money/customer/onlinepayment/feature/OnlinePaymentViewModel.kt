/*
 * Holds the payment code, session key and return URL that the handler fragment sets. It also
 * exposes two shared flows: verify responses lead to creating the payment order, and create
 * responses lead to order confirmation.
 */
package com.talsaria.money.customer.onlinepayment.feature

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetRewardsUseCase
import com.talsaria.money.customer.base.domain.usecases.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import response.CreateOrderPaymentCodeResponse
import response.VerifyPaymentCodeResponse

@HiltViewModel
class OnlinePaymentViewModel @Inject constructor(
    val paymentUseCase: UserUseCase,
    val orderUseCase: GetRewardsUseCase,
) : BaseViewModel() {

    var orderId: String? = null
    var referenceId: String? = null
    var returnUrl: String? = null

    /**
     * With no replay or buffer, emit waits for active collectors, and values emitted while none
     * exist are dropped.
     */
    val _events = MutableSharedFlow<VerifyPaymentCodeResponse>()
    val events = _events.asSharedFlow()

    val _navigation = MutableSharedFlow<CreateOrderPaymentCodeResponse>()
    val navigation = _navigation.asSharedFlow()
}
