/*
 * Loads the township configuration and delivers it to a flow collector as one BaseResponseModel
 * value. invoke builds an NrcConfigRequest, runs its execute on the IO dispatcher and emits the
 * result. execute returns failures as models instead of rethrowing Exceptions: an HTTP error
 * becomes the parsed error body, and a thrown exception becomes an error model with code "error"
 * and a message chosen by exception type.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers

class NrcConfigFlow(
    private val defaultErrorMessage: String?) {
    class NrcConfigRequest(private val defaultErrorMessage: String?) {
        /**
         * Subclassing TypeToken keeps the generic argument, so Gson can build the nested
         * MMNrcConfig inside the error body.
         */
        internal class NrcConfigTypeToken : TypeToken<BaseResponseModel<MMNrcConfig>>()

        internal suspend fun execute(): BaseResponseModel<MMNrcConfig> {
            return try {
            val response = CustomerDataRepository3.api.getTownshipConfiguration()

            // A successful response with no body still yields a model, created reflectively
            // through its no-argument constructor.
            val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMNrcConfig>
            when {
                response.isSuccessful -> resultSuccess
                else -> {
                    val type: Type = NrcConfigTypeToken().type
                    val gson = Gson()
                    val errorBodyString = response.errorBody()?.string()
                    // If the error body is absent, Gson yields null and the non-null declaration
                    // throws, which lands in the catch branch below.
                    val result: BaseResponseModel<MMNrcConfig> = gson.fromJson(errorBodyString, type)

                    // The blank checks have no effect; the error body is returned as parsed.
                    val message = result.status.message
                    if (message.isBlank() && defaultErrorMessage != null) {
                        defaultErrorMessage.isBlank()
                    }
                    result
                }
            }
        } catch (e: Exception) {
            val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                e,
                e,
                BaseResponseModel::class.java
            ) as BaseResponseModel<MMNrcConfig>
            errorModel.status.code = "error"
            // Connection and DNS failures raise the app-wide connection-error event and get the
            // fixed timeout text. Every other exception gets the default message, or fixed English
            // text when that message is null.
            if (e !is ConnectException && e !is UnknownHostException) {
                errorModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                errorModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                errorModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                errorModel
            } else {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                errorModel.status.message = "Connection timeout"
                errorModel
            }
        }
        }
    }

    suspend fun invoke(collector: FlowCollector<BaseResponseModel<MMNrcConfig>>) {
        // Emitting after withContext returns keeps emit in the collector's own context, as flows
        // require.
        val emit : BaseResponseModel<MMNrcConfig> = withContext(Dispatchers.IO) {
            NrcConfigRequest(
                defaultErrorMessage
            ).execute()
        }
        collector.emit(emit)
    }

}
