package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest

/**
 * Fetches announcement activities and processes the response.
 *
 * This function:
 * - Requests the activities that match the provided request.
 * - Listens for the response.
 * - Passes the response to [SearchResponseCollector] to process it.
 *
 * @param request The announcements activity request.
 */
suspend fun announcementsLoadCoroutine(
    viewModel: MainViewModel,
    request: AnnouncementsActivityRequest
) {
    // This suspends until the activities flow completes, including any unread-announcement
    // searches started for each emission.
    val response = viewModel.eventBus.repository.fetchActivityAnnouncements(request)
    // Pass the response to handleResponse() function to process it
    response?.collect(SearchResponseCollector<Any?>(viewModel))
}
