/*
 * Runs one claim request for the transaction id through the view model's repository, with an empty
 * filter list, and feeds each response into the view model's state and analytics. Loading is shown
 * when the flow starts and hidden on completion or error, and the catch keeps errors from reaching
 * the caller.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import analytics.ActiveGiftsResultEvent
import analytics.ScreenEvents
import app.data.claim.GiftFilterRequest
import resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LeaderboardFetchCoroutine(
    private val viewModel: RenvatraSenderLeaderboardViewModel,
    private val transId: String
) {

    /**
     * Runs with the view model as receiver, so its use case, loading helpers, live data and
     * analytics come from that instance; it must be called from a coroutine.
     */
    suspend fun load() = viewModel.run {
        pageInfoUseCase.repository.claimRenvaTra(transId, GiftFilterRequest(emptyList()))
            .onStart { showLoading() }
            .catch { hideLoading() }
            .onCompletion { hideLoading() }
            .collect { response ->
                // analytics
                response.status.isSuccessful.let {
                    // Code and message are sent only for a failed status, null otherwise.
                    analyticsProvider.track(
                        ScreenEvents.GiftBase.GiftSenderCanceled(
                            if (it) null else response.status.code,
                            if (it) null else response.status.message
                        )
                    )
                }
                if (response.status.isSuccessful) {
                    mutableLoading.value = response.status.isSuccessful
                } else {
                    // A failure is published as a Resource wrapping the status rather than thrown.
                    statusLiveData.value = Resource(response.status)
                }
                analyticsProvider.track(
                    ActiveGiftsResultEvent(
                        if (response.status.isSuccessful) null else response.status.code,
                        if (!response.status.isSuccessful) response.status.message else null
                    )
                )
            }
    }
}
