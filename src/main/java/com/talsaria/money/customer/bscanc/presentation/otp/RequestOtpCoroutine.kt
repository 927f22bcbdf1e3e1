/*
 * Fetches the detail for one OTP reference and turns it into loading and state events on the view
 * model. The flow emits a single repository response and shows loading when collection starts. The
 * collector hides loading and emits either OrderLoaded or Error on the event flow. A thrown
 * failure, including a null response hitting the non-null assertion, hides loading and is recorded
 * to Crashlytics, and no state event is emitted for it.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class RequestOtpCoroutine(
    private val viewModel: OtpViewModel,
    private val otpReferenceId: String,
) {

    suspend fun run() {
        flow { emit(viewModel.verifyOtpUseCase.repository.getOtpDetail(otpReferenceId)!!) }
            .onStart {
                viewModel.showLoading()
            }
            .catch { throwable ->
                viewModel.hideLoading()
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
            .collect(ResponseCollector(viewModel))
    }

    private class ResponseCollector(
        private val viewModel: OtpViewModel,
    ) : FlowCollector<BaseResponseModel<OtpDetailModel>> {
        override suspend fun emit(value: BaseResponseModel<OtpDetailModel>) {

            viewModel.hideLoading()
            if (value.status.isSuccessful) {
                viewModel.eventFlow.emit(OtpState.OrderLoaded(value.data))
            } else {
                var errorMessage = value.status.localMessage
                val englishErrorMessage = value.status.englishMessage
                // When the current language code is not local, the English message replaces the
                // local one, even if the English message is null.
                if (!ConfigPreferences.getCurrentLanguageCode().isLocalLanguage()) {
                    errorMessage = englishErrorMessage
                }

                // If the chosen message is null, the generic status message is used instead.
                val orDefault = errorMessage ?: value.status.message
                viewModel.eventFlow.emit(OtpState.Error(orDefault))
            }
        }
    }
}
