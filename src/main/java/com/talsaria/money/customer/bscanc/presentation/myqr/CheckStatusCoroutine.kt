/*
 * Fetches the status through the view model's user repository; a null response throws
 * NullPointerException.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

internal class CheckStatusCoroutine(private val viewModel: MyQrViewModel) {

    suspend operator fun invoke() {
        val response = viewModel.userRepository.authRepository.fetchStatus()!!
        if (!response.status.isSuccessful) {
            response.status.message
        }
    }
}
