/*
 * Loads one announcement's detail by refId. It shows loading, searches the user's announcements
 * and lets RefIdCollector pick out the matching entry, then hides loading.
 */
package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow

internal class LoadAnnouncementDetail(
    private val viewModel: AnnouncementDetailViewModel,
    private val refId: String
) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val request = SearchUserAnnouncementRequest(true)
        (viewModel.repository.repository.searchUserAnnouncements(request) as Flow<BaseResponseModel<List<AnnouncementResponse>>>)
            .collect(RefIdCollector(viewModel, refId))
        // Reached only after the search flow completes; an exception thrown from collect skips
        // this call.
        viewModel.hideLoading()
    }
}
