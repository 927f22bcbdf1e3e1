/*
 * Fetches the KYC status once and emits it to a flow collector as a BaseResponseModel. invoke runs
 * KycStatusFetchCall.fetch on the IO dispatcher and emits what it returns. fetch turns a
 * successful body, a failed response's error JSON or a thrown exception into a model, so failures
 * reach the collector as values rather than exceptions.
 */
package com.talsaria.money.customer.base.data

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.UnknownHostException

class KycStatusResponseFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: CustomerProfileRepositoryImpl
) : suspend (FlowCollector<BaseResponseModel<KycUpdateStatus>>) -> Unit {
    /**
     * Implementing the suspend function type lets an instance be passed wherever a suspend
     * (FlowCollector) -> Unit block is expected; only the fetch runs on Dispatchers.IO, and emit
     * runs back on the caller's context.
     */
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponseModel<KycUpdateStatus>>) =
        flowCollector.emit(
            withContext(Dispatchers.IO) {
                KycStatusFetchCall(
                    defaultErrorMessage,
                    repository
                ).fetch()
            }
        )

    class KycStatusFetchCall(
        private val defaultErrorMessage: String?,
        private val repository: CustomerProfileRepositoryImpl
    ) {

        suspend fun fetch(): BaseResponseModel<KycUpdateStatus> {
            return try {
                val result = repository.profileService.getKycStatus()
                // A successful response with no body still yields a model, created reflectively
                // with no fields set.
                val defaultResponse =
                    result.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<KycUpdateStatus>

                // For a non-2xx response the error body is parsed as the same model shape; a
                // missing or unparseable body ends in the catch below.
                if (!result.isSuccessful) {
                    // The anonymous TypeToken subclass keeps the generic argument KycUpdateStatus,
                    // which a plain class literal would lose.
                    val responseType = object : TypeToken<BaseResponseModel<KycUpdateStatus>>() {}.type
                    val json: BaseResponseModel<KycUpdateStatus> =
                        Gson().fromJson(result.errorBody()?.string(), responseType)
                    if (json.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                    }
                    json
                } else {
                    defaultResponse
                }
            } catch (ex: Exception) {
                val errorResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        ex,
                        ex,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<KycUpdateStatus>
                errorResponse.status.code = "error"
                // Example: with a null defaultErrorMessage, an UnknownHostException gives message
                // "Connection timeout" and dispatches ShowConnectionError, while any other
                // exception gives "Have something error. Please try again later!" as message and
                // "Unknown Error" in englishMessage and localMessage.
                when (ex) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        errorResponse.status.message = "Connection timeout"
                    }

                    else -> {
                        errorResponse.status.message =
                            defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResponse.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResponse.status.localMessage =
                            defaultErrorMessage ?: "Unknown Error"

                    }
                }
                errorResponse
            }
        }

    }
}
