/*
 * Sends one profile search on the IO dispatcher and emits one BaseResponseModel of
 * SearchProfileResponse to the supplied FlowCollector. The HTTP status decides between returning
 * the body and re-parsing the error body with SearchProfileTypeToken, and a thrown exception
 * becomes a synthetic response marked "error". The request is fixed at construction, so each
 * collect call repeats the same search.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.SearchProfileRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

class SearchProfileCollector(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val request: SearchProfileRequest,
) {
    suspend fun collect(collector: FlowCollector<BaseResponseModel<SearchProfileResponse>>) {
        val baseResponse: BaseResponseModel<SearchProfileResponse> = withContext(Dispatchers.IO) {
            try {
                val response = CustomerRepositoryImpl.api.searchProfiles(request)
                var responseBody: BaseResponseModel<SearchProfileResponse> = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchProfileResponse>
                if (response.isSuccessful) {
                    return@withContext responseBody
                }
                // Unsuccessful calls are read from the error body
                responseBody = Gson().fromJson(response.errorBody()?.string(), SearchProfileTypeToken().type)
                // A blank server message is filled in only when a default exists: an error body
                // with an empty message and a default of "Try again" yields "Try again", while a
                // null default leaves the message blank.
                if (responseBody.status.message.isBlank() && defaultErrorMessage != null) {
                    responseBody.status.message = defaultErrorMessage
                }
                return@withContext responseBody
            } catch (e: Exception) {
                val emptyData = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<SearchProfileResponse>
                // Callers can detect every exception path by the status code "error", whatever
                // message follows.
                emptyData.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    emptyData.status.message = "Connection timeout"
                } else {
                    // With a null defaultErrorMessage, message becomes the generic retry text and
                    // englishMessage and localMessage both become "Unknown Error".
                    emptyData.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    emptyData.status.englishMessage =  defaultErrorMessage ?: "Unknown Error"
                    emptyData.status.localMessage =  defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext emptyData
            }
        }
        // Emission runs in the caller's coroutine context once the IO work finishes, which keeps
        // it within Flow's context rule.
        collector.emit(baseResponse)
    }
}
