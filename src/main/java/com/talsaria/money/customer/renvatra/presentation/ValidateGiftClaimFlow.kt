/*
 * Checks the claim code held in deeplinkValue and turns the server's status code into view-model
 * effects. The use-case flow is collected on the caller's coroutine, and each response first hides
 * loading. A when on status.code then picks one outcome: an expired or fully-claimed state with
 * analytics, a records load or a config request launched in viewModelScope, a validated payload
 * sent to validationFlow, or the raw status posted to statusLiveData.
 */
package com.talsaria.money.customer.renvatra.presentation

import analytics.ErrorEvent
import analytics.ScreenEvents
import androidx.lifecycle.viewModelScope
import resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.data.claim.ClaimRequest

internal suspend fun RenvaTraGraphViewModel.validateGiftClaimFlow() {
    renvaTraUserUseCase.validateGiftClaim(ClaimRequest(claimCode = deeplinkValue))
        .onCompletion { hideLoading() }
        .catch {
            // Upstream errors are caught here and not rethrown, so collection simply ends;
            // onCompletion also hides loading, so hideLoading can run more than once.
            hideLoading()
        }
        .collect { validateGiftClaimResponse ->
            hideLoading()
            when (validateGiftClaimResponse.status.code) {
                "200043" -> {
                    trackFailure(validateGiftClaimResponse.status)
                    trackFailureEvent(validateGiftClaimResponse.status)
                    renvaTraStateFlow.emit(RenvaTraState.GiftCodeExpired(validateGiftClaimResponse.status))
                }
                "200045" -> {
                    trackFailure(validateGiftClaimResponse.status)
                    trackFailureEvent(validateGiftClaimResponse.status)
                    renvaTraStateFlow.emit(RenvaTraState.GiftCodeFullClaimed(validateGiftClaimResponse.status))
                }
                "200050" -> {
                    // Launched rather than awaited, so this collector returns without waiting for
                    // RecordsLoadLauncher to finish.
                    viewModelScope.launch {
                        RecordsLoadLauncher(this@validateGiftClaimFlow).launch()
                    }
                }
                "200051" -> {
                    viewModelScope.launch {
                        // A second request reuses the same deeplinkValue, and its onStart shows
                        // loading again because the outer collect has already hidden it.
                        renvaTraConfigUseCase.config(ClaimRequest(deeplinkValue))
                            .onStart { showLoading() }
                            .onCompletion { hideLoading() }
                            .catch { hideLoading() }
                            .collect { response ->
                                statusLiveData.value = Resource(response.status)
                                // Both events fire on every response; the error fields are null on
                                // success and carry the status code and message otherwise.
                                analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftReceiverLeaderboard(errorCode = if (response.status.isSuccessful) null else response.status.code, errorMessage = if (response.status.isSuccessful) null else response.status.message))
                                analyticsProvider.trackEvent(ErrorEvent(errorCode = if (response.status.isSuccessful) null else response.status.code, errorMessage = if (response.status.isSuccessful) null else response.status.message))

                                if (response.status.isSuccessful) {
                                    // A successful response with null data emits nothing to
                                    // confirmClaimFlow.
                                    response.data?.let {
                                        confirmClaimFlow.emit(it)
                                    }
                                } else {
                                    renvaTraStateFlow.emit(RenvaTraState.GiftClaimInfoNotFound(response.status))
                                }
                            }
                    }
                }
                "success" -> {
                    trackFailure(validateGiftClaimResponse.status)
                    trackFailureEvent(validateGiftClaimResponse.status)
                    // validationResponse is stored only after emit returns, and neither step runs
                    // when data is null.
                    validateGiftClaimResponse.data?.let {
                        validationFlow.emit(it)
                        validationResponse = it
                    }
                }
                else -> {
                    // Only trackFailureEvent runs for unlisted codes, not trackFailure.
                    trackFailureEvent(validateGiftClaimResponse.status)
                    // Unlisted codes are surfaced through statusLiveData, not as a RenvaTraState.
                    statusLiveData.value = Resource(validateGiftClaimResponse.status)
                }
            }
        }
}
