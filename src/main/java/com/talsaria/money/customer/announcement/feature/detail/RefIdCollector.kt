/*
 * Handles the search result for a single announcement. On success it looks up the entry with the
 * wanted refId and emits its formatted, locale-specific HTML as a view model event. On failure it
 * records the status in the status live data.
 */
package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.base.extensions.getDetailMessageForLocale
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class RefIdCollector(
    private val viewModel: AnnouncementDetailViewModel,
    private val refId: String
) : FlowCollector<BaseResponseModel<List<AnnouncementResponse>>> {
    override suspend fun emit(value: BaseResponseModel<List<AnnouncementResponse>>) =
        handleResponse(value)

    private suspend fun handleResponse(response: BaseResponseModel<List<AnnouncementResponse>>) {
        when (response.status.isSuccessful) {
            true -> {
                val announcement = response.data?.find { it.refId == refId }
                if (announcement != null) {
                    viewModel.formatHtmlContent(announcement.getDetailMessageForLocale())
                    viewModel.mutableEvents.emit(viewModel.htmlContent)
                } else {
                    // When the data is null or holds no entry with this refId, the lookup is
                    // handed back to the view model's loadAnnouncementDetail with the same refId.
                    viewModel.loadAnnouncementDetail(refId)
                }
            }

            false -> viewModel.statusLiveData.value = Resource(response.status)
        }
    }
}
