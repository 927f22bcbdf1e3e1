/*
 * Forwards the given event name and type to the auth repository's confirmCancellation call and
 * suspends until it returns.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

class TrackOtpEventAction(
    private val viewModel: OtpViewModel,
    private val eventName: String,
    private val eventType: String
) {
    suspend operator fun invoke() {
        viewModel.authRepository.authRepository.confirmCancellation(eventName, eventType)
    }
}
