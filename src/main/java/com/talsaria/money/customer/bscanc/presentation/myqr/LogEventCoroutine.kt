/*
 * Sends the event name and type to confirmCancellation on the auth repository reached through the
 * view model's order repository.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

internal class LogEventCoroutine(private val viewModel: MyQrViewModel,
                                 private val eventName: String,
                                 private val eventType: String){

    suspend operator fun invoke() {
        viewModel.orderRepository.authRepository.confirmCancellation(
            eventName,
            eventType
        )
    }
}
