/*
 * Fetches announcement categories and turns every outcome into a BaseResponseModel instead of
 * letting an exception escape the try block. A successful call returns the body. An HTTP error
 * returns the error JSON parsed into the same model. An exception returns a fresh model whose
 * status is filled in here. Connection failures also dispatch a global connection-error event.
 * announcementCategoryFlow runs this call on the IO dispatcher.
 */
package com.talsaria.money.customer.announcement.data.network

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.AnnouncementCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson

import java.net.ConnectException
import java.net.UnknownHostException

internal suspend fun AnnouncementRepositoryImpl.announcementCategoryCall(defaultErrorMessage: String?): BaseResponseModel<AnnouncementCategoryResponse> {
    return try {
        val response = announcementService.getAnnouncementCategories()

        // A missing body is replaced by a blank instance made by reflection, so a success with no
        // body still returns a non-null model.
        val result = response.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<AnnouncementCategoryResponse>

        if (response.isSuccessful) {
            result
        } else {
            // The TypeToken subclass keeps the generic arguments, so Gson builds the nested
            // category response and not a raw map.
            val errorType = AnnouncementCategoryResponseType().type
            val errorBody: BaseResponseModel<AnnouncementCategoryResponse> =
                Gson().fromJson(response.errorBody()?.string(), errorType)
            if (errorBody.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
            }
            errorBody
        }

    } catch (e: Exception) {

        // Any failure in the try block ends up here, including a parse error or a null error body.
        // The exception is handed to the instantiator along with the class it must build.
        val result = ExceptionLoggingInstantiator.instantiateOrRecord(
            e, e, BaseResponseModel::class.java
        ) as BaseResponseModel<AnnouncementCategoryResponse>
        result.status.code = "error"

        // Only ConnectException and UnknownHostException take the connection branch. A
        // SocketTimeoutException, for example, gets the default message path instead.
        if ((e !is ConnectException) && e !is UnknownHostException) {
            // The elvis operator only replaces null, so a blank defaultErrorMessage is stored as
            // it is.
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
