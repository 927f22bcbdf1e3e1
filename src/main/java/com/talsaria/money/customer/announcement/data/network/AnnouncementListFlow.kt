/*
 * Exposes the announcement search as a cold flow that emits exactly one result. Each collection
 * sends the request again, with the blocking network work moved onto the IO dispatcher.
 */
package com.talsaria.money.customer.announcement.data.network

import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun AnnouncementRepositoryImpl.announcementListFlow(
    defaultErrorMessage: String?,
    request: SearchUserAnnouncementRequest
) = flow {
    emit(withContext(Dispatchers.IO) {
        announcementListCall(defaultErrorMessage, request)
    })
}
