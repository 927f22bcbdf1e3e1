/*
 * Runs the cancel call for transId as a flow and mirrors it on the shared view model, which owns
 * all observable state. It shows a loading indicator around the call, sets a success flag or posts
 * the failed status, and sends analytics. load must run inside a coroutine.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import analytics.ActiveGiftsResultEvent
import analytics.ScreenEvents
import app.data.claim.GiftFilterRequest
import resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Cancels a gift transaction and fires analytics for the result.
 *
 * @param transId the gift transaction to cancel
 */
internal class ActiveGiftsLoader(
    private val viewModel: RenvatraLeaderboardNoClaimViewModel,
    private val transId: String,
) {
    suspend fun load() {
        val request = GiftFilterRequest(filterGiftStatuses = emptyList())

        // catch swallows any thrown upstream error, so that case posts no status and sends no
        // analytics. onCompletion hides loading on both normal and failed ends.
        viewModel.cancelTransactionUseCase.repository.claimRenvaTra(transId, request)
            .onStart { viewModel.showLoading() }
            .catch { viewModel.hideLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collectLatest { model ->
                if (model.status.isSuccessful) {
                    viewModel.analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftSenderCanceled(
                        errorCode = null,
                        errorMessage = null,
                    ))
                    // Only success sets cancelSuccessBacking; a failure leaves it unchanged and
                    // posts the status instead.
                    viewModel.cancelSuccessBacking.value = true
                } else {
                    viewModel.analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftSenderCanceled(
                        errorCode = model.status.code,
                        errorMessage = model.status.message,
                    ))
                    viewModel.statusLiveData.value = Resource(model.status)
                }

                // This result event follows the branch event for every emission, with null error
                // fields on success.
                viewModel.analyticsProvider.trackEvent(ActiveGiftsResultEvent(
                    errorCode = if (model.status.isSuccessful) null else model.status.code,
                    errorMessage = if (model.status.isSuccessful) null else model.status.message,
                ))
            }
    }
}
