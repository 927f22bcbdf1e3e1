/*
 * Invoking this sends the activity request through the detail use case's repository. It collects
 * the JSON response with AnnouncementsStatusCollector, which refreshes the announcement list when
 * the call succeeds.
 */
package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow

internal class FetchAnnouncements(
    private val viewModel: AnnouncementDetailViewModel,
    private val request: AnnouncementsActivityRequest
) {
    suspend operator fun invoke() {
        (viewModel.detailUseCase.repository.fetchActivityAnnouncements(request) as Flow<BaseResponseModel<JsonElement>>)
            .collect(AnnouncementsStatusCollector(viewModel))
    }
}
