/*
 * Runs one profile search through the repository's profile service and emits exactly one
 * BaseResponseModel to a flow collector. It implements a suspend function type taking a
 * FlowCollector, so an instance can be passed wherever such a function is expected. The outer
 * invoke runs a SearchProfileFetch on Dispatchers.IO and emits its result on the caller's context.
 * The fetch returns the body on success and a Gson-parsed error body on an HTTP failure, with a
 * blank status message filled from the default message. Request or parsing exceptions become a
 * model with code "error".
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.SearchProfileRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.google.gson.reflect.TypeToken
import base.BaseRepository

class SearchProfileFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: CustomerProfileRepositoryImpl,
    private val request: SearchProfileRequest
) : suspend (FlowCollector<BaseResponseModel<SearchProfileResponse>>) -> Unit {

    /**
     * The fetch is built anew on each call from the constructor values, so repeated invocations
     * send the same request again with no state kept between them.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResponseModel<SearchProfileResponse>>) {
        val model = withContext(Dispatchers.IO) {
            SearchProfileFetch(
                defaultErrorMessage,
                repository,
                request
            ).invoke()
        }
        // Emission follows withContext, so the collector is called on its own context as flows
        // require.
        collector.emit(model)
    }

    class SearchProfileFetch(
        private val defaultErrorMessage: String?,
        private val repository: CustomerProfileRepositoryImpl,
        private val request: SearchProfileRequest
    ) {
        suspend operator fun invoke(): BaseResponseModel<SearchProfileResponse> {
            return try {
                val response = repository.profileService.searchProfiles(request)
                // A Gson failure while decoding an error body is thrown inside this try and
                // handled like a network exception.
                parseResponse(response)
            } catch (e: Exception) {
                handleError(e)
            }
        }

        private fun parseResponse(response: Response<BaseResponseModel<SearchProfileResponse>>): BaseResponseModel<SearchProfileResponse> {
            // On a successful response with an empty body this gives an instantiated empty model
            // instead of null.
            val body =
                response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchProfileResponse>
            return if (response.isSuccessful) {
                body
            } else {
                // The TypeToken subclass keeps SearchProfileResponse as a runtime type argument so
                // Gson decodes the data field with the right class.
                val responseType = SearchProfileResponseType().type
                val responseModel: BaseResponseModel<SearchProfileResponse> =
                    Gson().fromJson(response.errorBody()?.string(), responseType)
                // A blank message takes the non-blank default message.
                if (responseModel.status.message.isBlank() && defaultErrorMessage?.isBlank() == false) {
                    // Example: error body message "" with default "Try again" gives "Try again". A
                    // default that is null or " " leaves the blank message unchanged.
                    responseModel.status.message = defaultErrorMessage
                }
                responseModel
            }
        }

        /**
         * Builds the fallback model and sets code "error". Example: UnknownHostException gives
         * message "Connection timeout" plus a ShowConnectionError event. Any other exception with
         * default "Search failed" sets all three messages to "Search failed".
         */
        private suspend fun handleError(e: Exception): BaseResponseModel<SearchProfileResponse> {
            val responseModel: BaseResponseModel<SearchProfileResponse> =
                ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<SearchProfileResponse>

            responseModel.status.code = "error"
            return if (e is ConnectException || e is java.net.UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                responseModel.status.message = "Connection timeout"
                responseModel
            } else {
                // A non-null default wins here even when blank, unlike the blank check used for
                // HTTP error bodies.
                responseModel.status.message = if (defaultErrorMessage != null) {
                    defaultErrorMessage
                } else {
                    "Have something error. Please try again later!"
                }
                responseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                responseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                responseModel
            }
        }

        class SearchProfileResponseType :
            TypeToken<BaseResponseModel<SearchProfileResponse>>()
    }
}
