/*
 * Runs the order execution flow for one order and mirrors its progress into the OTP view model.
 * Loading turns on when collection starts and turns off on an error or a result. Errors are only
 * recorded to Crashlytics. A successful result emits Completed, and any other result goes to
 * statusLiveData.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import api.model.ExecuteOrderRequest
import api.model.Security
import com.talsaria.money.customer.base.data.ExecuteOrderFlow
import api.model.SecurityType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import resource.Resource

class ObserveOrderAction(
    private val viewModel: OtpViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        val executeOrderRequest = ExecuteOrderRequest(
            Security(type = SecurityType())
        )

        ExecuteOrderFlow(
            viewModel.orderRepository,
            orderId,
            executeOrderRequest
        ).flow().onStart {
            viewModel.isLoading.value = true
        }.catch {
            viewModel.isLoading.value = false
            FirebaseCrashlytics.getInstance().recordException(it)
        }.collect {
            viewModel.isLoading.value = false
            if (it.status.isSuccessful) {
                viewModel.eventFlow.emit(OtpState.Completed)
            } else {
                viewModel.statusLiveData.value = Resource(it.status)
            }
        }
    }
}
