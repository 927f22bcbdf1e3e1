/*
 * Picks the announcement whose refId matches the given one out of a search response and emits its
 * locale-specific detail message as an event, after the view model has formatted it as HTML. A
 * failed status goes to the status live data instead.
 */
package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.base.extensions.getDetailMessageForLocale
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class DetailCollector(
    private val viewModel: AnnouncementDetailViewModel,
    private val refId: String
) : FlowCollector<BaseResponseModel<List<AnnouncementResponse>>> {

    override suspend fun emit(response: BaseResponseModel<List<AnnouncementResponse>>) {
        when (response.status.isSuccessful) {
            true -> {
                // Null data or no matching entry gives null here, and then nothing is emitted.
                val announcement = response.data?.find { it.refId == refId }
                if (announcement != null) {
                    viewModel.formatHtmlContent(announcement.getDetailMessageForLocale())
                    viewModel.mutableEvents.emit(viewModel.htmlContent)
                }
            }

            false -> viewModel.statusLiveData.value = Resource(response.status)
        }
    }
}
