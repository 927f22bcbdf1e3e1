/*
 * Loads one service's detail from the API and emits it as a single BaseResponseModel to a flow
 * collector. invoke builds a fresh ServiceDetailFetcher for each call and runs its fetch on the IO
 * dispatcher. fetch returns the parsed body on success, or the error body parsed with a generic
 * TypeToken on an HTTP failure. Exceptions thrown inside fetch go to handleFailure, which builds a
 * model with status code "error" and fills in its messages.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import base.BaseRepository

class ServiceDetailResponseFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: CustomerDataRepository,
    private val serviceId: Int?
) {

    /**
     * withContext puts only the request and parsing on the IO dispatcher, and emit runs back in
     * the collector's own context, as Flow's context rules require.
     */
    suspend fun invoke(
        collector: FlowCollector<BaseResponseModel<ServiceDetailResponse>>
    ) = collector.emit(
        withContext(Dispatchers.IO) {
            ServiceDetailFetcher(
                defaultErrorMessage,
                repository,
                serviceId
            ).fetch()
        }
    )

    private class ServiceDetailFetcher(
        val defaultErrorMessage: String?,
        val repository: CustomerDataRepository,
        val serviceId: Int?
    ) {

        // The named subclass keeps the full generic type at runtime, so Gson builds
        // ServiceDetailResponse objects inside the model rather than plain maps.
        private class ServiceDetailTypeToken : TypeToken<BaseResponseModel<ServiceDetailResponse>>()

        suspend fun fetch(): BaseResponseModel<ServiceDetailResponse> {
            try {
                val response = repository.apiService.getServiceDetail(serviceId)
                var responseModel = response.body()
                // Retrofit gives a null body for non-2xx replies and can give one for empty
                // bodies, so this fallback keeps the success branch from returning null.
                if (responseModel == null) {
                    responseModel = BaseResponseModel::class.java.newInstance() as BaseResponseModel<ServiceDetailResponse>
                }
                // isSuccessful means a status code from 200 to 299.
                if (response.isSuccessful) {
                    return responseModel
                } else {
                    val typeToken = ServiceDetailTypeToken().type

                    val gson = Gson()
                    // A failed call carries its status in the error body
                    val errorModel: BaseResponseModel<ServiceDetailResponse> =
                        gson.fromJson(response.errorBody()?.string(), typeToken)

                    val responseMessage = errorModel.status.message

                    if (responseMessage.isBlank() && defaultErrorMessage != null) {
                        defaultErrorMessage.isBlank()
                    }

                    return errorModel
                }
            } catch (e: Exception) {
                // Any exception from the call or from parsing ends here and becomes a returned
                // model instead of propagating to the collector.
                return handleFailure(e)
            }
        }

        private suspend fun handleFailure(e: Exception): BaseResponseModel<ServiceDetailResponse> {
            // The unchecked cast treats whatever instantiateOrRecord returns as the response type
            // before its status is filled in.
            val responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<ServiceDetailResponse>
            responseModel.status.code = "error"
            // Only these two exception types raise the app-wide connection event; other IO errors,
            // such as a socket timeout, take the else branch.
            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                responseModel.status.message = "Connection timeout"
            } else {
                // With defaultErrorMessage "Failed", all three messages become "Failed"; with
                // null, message gets the retry text and both other messages get "Unknown Error".
                var responseMessage = defaultErrorMessage

                if (responseMessage == null) {
                    responseMessage = "Have something error. Please try again later!"
                }

                var engMessage = defaultErrorMessage
                if (engMessage == null) {
                    engMessage = "Unknown Error"
                }

                var localMessage = defaultErrorMessage
                if (localMessage == null) {
                    localMessage = "Unknown Error"
                }

                responseModel.status.message = responseMessage
                responseModel.status.englishMessage = engMessage
                responseModel.status.localMessage = localMessage
            }

            return responseModel
        }
    }
}
