/*
 * Turns each successful response collected from a flow into an announcements success state emitted
 * on the view model's navigation events; unsuccessful responses emit nothing.
 */
package com.talsaria.money.customer.superapp.presentation

import uistate.AnnouncementsState.AnnouncementsSuccessState
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector

class AnnouncementsCollector<T>(
    private val viewModel: MainViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponseModel<*>
        if (response.status.isSuccessful) {
            // Null data stays null in the state, and the list cast is unchecked.
            viewModel.navigationEvents.emit(AnnouncementsSuccessState(response.data as List<AnnouncementResponse>?))
        }
    }
}
