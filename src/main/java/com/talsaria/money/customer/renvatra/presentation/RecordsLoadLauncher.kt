/*
 * Requests the first gift-history page with the view model's filter and collects it into the view
 * model, hiding the loading indicator through handlers on completion and on error.
 */
package com.talsaria.money.customer.renvatra.presentation

import app.data.claim.GiftHistoryRequest
import gift.history.GiftHistoryResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import app.config.ConfigPreferences

/**
 * Loads the first page of unlocked gift records and publishes the result to the view model.
 */
class RecordsLoadLauncher(private val viewModel: RenvaTraGraphViewModel) {

    suspend fun launch() {
        // Page size falls back to 50 when the configuration leaves it unset.
        val limit = ConfigPreferences.getCustomerConfiguration().recordsPerPage ?: 50
        val filterRequest = GiftHistoryRequest(
            status = viewModel.recordFilter,
            isWithdrawalRequests = true,
            index = 1,
            size = limit,
        )

        val errorHandler = FetchErrorHandler(viewModel)
        val completeHandler = FetchCompleteHandler(viewModel)
        val collector = ResponseCollector<GiftHistoryResponse>(viewModel)

        // onCompletion sits upstream of catch, so it runs on both success and failure, and on
        // failure the loading indicator is hidden twice.
        viewModel.claimUseCase.repository.getGiftHistory(filterRequest)
            .onCompletion { cause -> completeHandler.handle(cause) }
            .catch { cause -> errorHandler.handle(cause) }
            .collect(collector)
    }
}
