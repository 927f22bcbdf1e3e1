/*
 * Searches announcements with the given request and returns a BaseResponseModel holding a list
 * instead of letting an exception escape the try block. A success returns the body, or a blank
 * reflected model if the body is null. An HTTP error returns the error JSON parsed through the
 * list type token. An exception yields a new model with status code "error" and messages filled
 * in. Connect and unknown-host failures also dispatch a connection-error event.
 */
package com.talsaria.money.customer.announcement.data.network

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * The request is passed to the service unchanged. Messages from defaultErrorMessage are only
 * applied on the exception path.
 */
internal suspend fun AnnouncementRepositoryImpl.announcementListCall(
    defaultErrorMessage: String?,
    request: SearchUserAnnouncementRequest
): BaseResponseModel<List<AnnouncementResponse>> {
    return try {
        val response = announcementService.searchAnnouncements(request)

        val result = response.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<AnnouncementResponse>>

        if (response.isSuccessful) {
            result
        } else {
            // Without the token's generic list type, Gson would parse the data into untyped maps
            // and not into AnnouncementResponse items.
            val errorType = AnnouncementListResponseType().type
            val errorBody: BaseResponseModel<List<AnnouncementResponse>> =
                Gson().fromJson(response.errorBody()?.string(), errorType)
            if (errorBody.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
            }
            errorBody
        }

    } catch (e: Exception) {

        // Parse failures and a null error body also land here, because both make the try block
        // throw.
        val result = ExceptionLoggingInstantiator.instantiateOrRecord(
            e, e, BaseResponseModel::class.java
        ) as BaseResponseModel<List<AnnouncementResponse>>
        result.status.code = "error"

        // Other exceptions, such as a socket timeout, fall to the default messages. With a null
        // default, that means the fixed English texts.
        if ((e !is ConnectException) && e !is UnknownHostException) {
            result.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
            result.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            result.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        } else {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            result.status.message = "Connection timeout"
        }
        result
    }
}
