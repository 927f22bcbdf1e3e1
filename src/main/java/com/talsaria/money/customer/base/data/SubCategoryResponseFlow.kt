/*
 * Loads the sub-categories for one provider and hands the result to a flow collector as a single
 * BaseResponseModel. invoke creates a SubCategoryFetcher on each call and runs its fetch on the IO
 * dispatcher. A 2xx reply returns the body, and any other status returns the error body parsed
 * through a TypeToken. Any thrown exception becomes a model from handleFailure with status code
 * "error", and unreachable hosts also dispatch ShowConnectionError.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import base.BaseRepository

/**
 * providerId is not nullable here, so every request carries a concrete provider id.
 */
class SubCategoryResponseFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: CustomerDataRepository,
    private val providerId: Int
) {

    /**
     * Only the fetch runs on Dispatchers.IO, and the emit happens after withContext returns, so
     * the collector sees one value for each invoke.
     */
    suspend fun invoke(
        collector: FlowCollector<BaseResponseModel<BaseSubCategoryResponse>>
    ) = collector.emit(withContext(Dispatchers.IO) {
        SubCategoryFetcher(
            defaultErrorMessage,
            repository,
            providerId
        ).fetch()
    })

    private class SubCategoryFetcher(
        val defaultErrorMessage: String?,
        val repository: CustomerDataRepository,
        val providerId: Int
    ) {

        // Subclassing TypeToken captures BaseSubCategoryResponse as the type argument, which a
        // plain class literal would lose to erasure.
        private class SubCategoryTypeToken : TypeToken<BaseResponseModel<BaseSubCategoryResponse>>()

        suspend fun fetch(): BaseResponseModel<BaseSubCategoryResponse> {
            try {
                val response = repository.apiService.getSubCategories(providerId)
                var responseModel = response.body()
                // This replaces a missing body with a new model so the success path never returns
                // null.
                if (responseModel == null) {
                    responseModel = BaseResponseModel::class.java.newInstance() as BaseResponseModel<BaseSubCategoryResponse>
                }
                if (response.isSuccessful) {
                    return responseModel
                } else {
                    val typeToken = SubCategoryTypeToken().type

                    val gson = Gson()
                    // A failed call carries its status in the error body
                    val errorModel: BaseResponseModel<BaseSubCategoryResponse> =
                        gson.fromJson(response.errorBody()?.string(), typeToken)

                    val responseMessage = errorModel.status.message

                    if (responseMessage.isBlank() && defaultErrorMessage != null) {
                        defaultErrorMessage.isBlank()
                    }

                    return errorModel
                }
            } catch (e: Exception) {
                // Network and parsing failures alike are converted here, so the collector receives
                // a model instead of an exception.
                return handleFailure(e)

            }
        }

        private suspend fun handleFailure(e: Exception): BaseResponseModel<BaseSubCategoryResponse> {
            val responseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<BaseSubCategoryResponse>

            responseModel.status.code = "error"
            // A refused connection or an unresolved host sets the fixed "Connection timeout"
            // message, and every other exception uses the fallback messages below.
            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                responseModel.status.message = "Connection timeout"
            } else {
                // The three messages use defaultErrorMessage when it is non-null; a null value
                // gives the generic retry text for message and "Unknown Error" for the English and
                // local messages.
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
