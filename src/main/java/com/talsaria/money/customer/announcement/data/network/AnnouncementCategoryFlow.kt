/*
 * Wraps the category call in a cold flow that emits one result. Each collection starts a new
 * request on the IO dispatcher.
 */
package com.talsaria.money.customer.announcement.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun AnnouncementRepositoryImpl.announcementCategoryFlow(defaultErrorMessage: String?) = flow {
    emit(withContext(Dispatchers.IO) {
        announcementCategoryCall(defaultErrorMessage)
    })
}
