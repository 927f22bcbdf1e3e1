package com.talsaria.money.customer.bscanc.presentation.otp

@Suppress("DeferredResultUnused")
internal class CheckOtpStatusCoroutine(private val viewModel: OtpViewModel) {

    suspend fun run() {
        // Nothing here catches exceptions, so a failing call propagates to the caller's coroutine.
        val otpStatusResponse = viewModel.mainDispatcher.authRepository.fetchStatus()!!

        if (!otpStatusResponse.status.isSuccessful) {
            // The failure message is read but not shown to the user.
            otpStatusResponse.status.message
        }
    }
}
