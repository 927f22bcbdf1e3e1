/*
 * Runs one bank-account verification request through the view model's repository, showing the
 * loader while it runs. A successful status emits a link-success event; any other status is stored
 * in the status LiveData and reported to analytics.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import analytics.AnalyticsKey
import app.transfer.target.OtpEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import t6.VerifyBankAccountRequest
import resource.Resource

class VerifyBankAccountFlow(
    private val viewModel: SelteRioOutOtpViewModel,
    private val verifyBankAccRequest: VerifyBankAccountRequest
) {
    suspend fun run() {
        viewModel.linkRepository.repository.verifyBankAccount(verifyBankAccRequest)
            .onStart {
                viewModel.showLoading()
            }
            .catch {
                // The error is swallowed here, so run() returns normally; onCompletion still calls
                // hideLoading a second time.
                viewModel.hideLoading()
            }
            .onCompletion {
                viewModel.hideLoading()
            }
            .collectLatest { model ->
                if (model.status.isSuccessful) {
                    viewModel.eventFlow.emit(OtpEvent.LinkAccountSuccess)
                } else {
                    // The analytics payload below reads this Resource back, so this assignment
                    // must come before trackEvent.
                    viewModel.statusLiveData.value = Resource(model.status)
                    viewModel.mixPanelTracker.trackEvent(
                        "Wallet Cash Out - error",
                        hashMapOf(
                            AnalyticsKey.MM_CASH_OUT_ERROR_MESSAGE.key to viewModel.statusLiveData.value
                        ) as HashMap<String, Any>
                    )
                }
            }
    }
}
