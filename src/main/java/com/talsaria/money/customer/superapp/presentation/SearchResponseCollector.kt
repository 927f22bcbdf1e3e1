package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * SearchResponseCollector is a collector responsible for processing the response of an announcements activity request.
 *
 * It collects a flow of [BaseResponseModel] values, processes each response,
 * and handles the result based on the response status.
 *
 * If the response is successful, the handler triggers another process to search user announcements.
 * @see handleResponse
 */
class SearchResponseCollector<T>(
    private val viewModel: MainViewModel,
) : FlowCollector<T> {

    /**
     * Processes a collected response. If it is successful, user announcements are searched
     * and the result is collected with [AnnouncementsCollector].
     * @param value The collected response.
     */
    suspend fun handleResponse(value: BaseResponseModel<JsonElement>) {
        // If response is not successful, exit early
        if (!value.status.isSuccessful) return
        // The inner flow is fully collected before the
        // next outer value is handled.
        val response = viewModel.dispatcher.repository.searchUserAnnouncements(
            SearchUserAnnouncementRequest(displayInBox = true)
        )
        // Collect the response flow using a separate collector
        response?.collect(AnnouncementsCollector<Any?>(viewModel))
    }

    /**
     * Every value must be a BaseResponseModel or this throws ClassCastException; the JsonElement
     * type argument is not checked at runtime.
     */
    override suspend fun emit(value: T) {
        // Pass the emitted value to the handler function
        handleResponse(value as BaseResponseModel<JsonElement>)
    }
}
