/*
 * Collects announcement-list responses and publishes each successful one to the view model's
 * mutable state; an unsuccessful status emits nothing and leaves that state untouched here.
 */
package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import uistate.AnnouncementsState.AnnouncementsSuccessState
import kotlinx.coroutines.flow.FlowCollector

internal class AnnouncementsListCollector(
    private val viewModel: AnnouncementDetailViewModel
) : FlowCollector<BaseResponseModel<List<AnnouncementResponse>>> {
    override suspend fun emit(value: BaseResponseModel<List<AnnouncementResponse>>) =
        when (value.status.isSuccessful) {
            // The data is passed as it is, so a successful response with null data still produces
            // a success state.
            true -> viewModel.mutableState.emit(AnnouncementsSuccessState(value.data))
            else -> Unit
        }
}
