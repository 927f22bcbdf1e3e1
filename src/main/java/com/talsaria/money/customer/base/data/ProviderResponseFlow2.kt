/*
 * Fetches a provider's configuration by id and emits it once to a flow collector as a
 * BaseResponseModel<Any>. invoke runs ProviderFetchCall.fetch on the IO dispatcher and emits its
 * result. fetch maps a successful body, a failed response's error JSON or a thrown exception to a
 * model, so the collector receives errors as ordinary values.
 */
package com.talsaria.money.customer.base.data

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.UnknownHostException

class ProviderResponseFlow2(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val providerId: Int
) {
    /**
     * Declared as an operator instead of implementing a function type, so callers invoke an
     * instance directly, such as instance(collector) inside a flow builder.
     */
    operator suspend fun invoke(flowCollector: FlowCollector<BaseResponseModel<Any>>) = flowCollector.emit(
        withContext(Dispatchers.IO) {
            ProviderFetchCall(
                defaultErrorMessage,
                providerId
            ).fetch()
        }
    )

    class ProviderFetchCall(
        private val defaultErrorMessage: String?,
        private val providerId: Int
    ) {

        suspend fun fetch(): BaseResponseModel<Any> {
            return try {
                // The request goes through CustomerDataRepository2.api, with "provider" as the
                // first argument and providerId as the second.
                val result = CustomerDataRepository2.api.getUserConfiguration(
                    "provider",
                    providerId
                )
                // If the call succeeds with a null body, an empty model is created by reflection
                // so the success branch still returns a value.
                val defaultResponse =
                    result.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>

                if (!result.isSuccessful) {
                    val responseType = object : TypeToken<BaseResponseModel<Any>>() {}.type
                    // With Any as the type argument Gson has no concrete class for the payload, so
                    // it builds its generic maps, lists, strings and numbers for it.
                    val json: BaseResponseModel<Any> = Gson().fromJson(result.errorBody()?.string(), responseType)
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
                    ) as BaseResponseModel<Any>
                errorResponse.status.code = "error"
                // Refused connections and unresolved hosts dispatch ShowConnectionError through
                // MainEventDispatcher; every other exception uses defaultErrorMessage, or the
                // fixed English fallbacks when it is null.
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
