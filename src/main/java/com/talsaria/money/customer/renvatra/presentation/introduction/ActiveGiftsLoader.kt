/*
 * Loads the next page of the user's own active or processing gifts. Each parsed page is emitted to
 * the view model's gift flow, and the loading flag is cleared afterwards.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import app.data.claim.GiftFilterRequest

class ActiveGiftsLoader(private val viewModel: TrueGiftIntroductionViewModel) {
    suspend fun load() {
        viewModel.useCase.repository.fetchGifts(GiftFilterRequest(
            status = listOf("ACTIVE", "PROCESSING", "PROCESSING_FAIL"),
            isMine = true,
            page = viewModel.currentPage + 1,
            limit = viewModel.pageSize
        )).collect {
            // Responses that processResponse maps to null are skipped without emitting.
            viewModel.processResponse(it)?.let { list ->
                viewModel.mutableGifts.emit(list)
            }
        }

        // This line runs only after the flow completes normally. If fetching or collecting throws,
        // the flag stays true.
        viewModel.loadingState.value = false
    }
}
