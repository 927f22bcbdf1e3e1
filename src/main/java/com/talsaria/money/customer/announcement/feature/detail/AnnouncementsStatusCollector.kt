/*
 * Reacts to the result of an announcement-activity call. When it succeeds, it runs a fresh
 * user-announcement search and hands that list flow to AnnouncementsListCollector, which updates
 * the view model's state. A failed status does nothing. The inner flow is collected inside emit,
 * so the outer flow stays suspended until the search completes.
 */
package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

internal class AnnouncementsStatusCollector(
    private val viewModel: AnnouncementDetailViewModel
) : FlowCollector<BaseResponseModel<JsonElement>> {

    override suspend fun emit(value: BaseResponseModel<JsonElement>) = handleStatusResponse(value)

    private suspend fun handleStatusResponse(response: BaseResponseModel<JsonElement>) {
        when (response.status.isSuccessful) {
            true -> {
                // The request is built with the same true flag that LoadAnnouncementDetail uses
                // for its search.
                val searchRequest = SearchUserAnnouncementRequest(true)
                (viewModel.categoryUseCase.repository.searchUserAnnouncements(searchRequest) as Flow<BaseResponseModel<List<AnnouncementResponse>>>)
                    .collect(AnnouncementsListCollector(viewModel))
            }

            else -> {
            }
        }
    }

}
