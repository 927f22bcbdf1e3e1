package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import threeds.usecase.DefaultUseCase

internal class LoadAnnouncementDetail(
    private val viewModel: AnnouncementDetailViewModel,
    private val refId: String
) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val request = SearchUserAnnouncementRequest(true)
        (viewModel.searchUseCase as DefaultUseCase).repository.searchAnnouncements(request)
            .collect(RefIdCollector(viewModel, refId))
        // Runs only once collect returns, after the search flow completes; a flow that never
        // completes leaves loading shown.
        viewModel.hideLoading()
    }
}
