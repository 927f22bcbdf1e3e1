/*
 * Runs one claimed-parcels request for a transaction and feeds its lifecycle into the view model:
 * loading shows on start and hides on completion, and each emitted response goes to
 * handleResponse.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** Loads the claimed parcels of a transaction, showing the loading state while the request runs. */
class LoadClaimedParcelsCoroutine(
    private val viewModel: RenvatraSenderLeaderboardViewModel,
    private val transId: String
) {

    suspend fun load() {
        val pageRequest = viewModel.createPageRequest()
        // A flow error only hides the loading state and is not rethrown, so handleResponse
        // receives successful emissions alone.
        viewModel.claimedParcelsUseCase
            .repository
            .getClaimedParcels(transId, pageRequest)
            .onStart { viewModel.showLoading() }
            .catch { viewModel.hideLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collect {
                viewModel.handleResponse(it)
            }
    }
}
