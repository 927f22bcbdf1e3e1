/*
 * Fetches the township configuration from ConfigApi on the IO dispatcher and emits one
 * BaseResponseModel into the calling flow. A successful body passes through unchanged. A
 * non-successful HTTP response is reparsed from its error body with Gson. A thrown exception
 * becomes a model whose status code is "error". defaultErrorMessage fills in messages that the
 * server left blank or that a failure never produced.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import app.network.retrofit.ConfigApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<BaseResponseModel<MMNrcConfig>>.emitNrcConfig(
    defaultErrorMessage : String?,
    api: ConfigApi
) {
    val data = withContext(Dispatchers.IO) {
        try {
            val response = api.getTownshipConfiguration()
            var baseResponseModel = response.body()

            if (baseResponseModel == null) {
                // A missing body is replaced by an empty model created through reflection, so the
                // non-null assertion below has something to return.
                baseResponseModel = BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMNrcConfig>
            }
            if (!response.raw().isSuccessful) {
                val type = object : TypeToken<BaseResponseModel<MMNrcConfig>>() {}.type
                // Error responses discard the body-derived model and parse the error body instead;
                // the TypeToken keeps the MMNrcConfig type argument that erasure would otherwise
                // lose.
                baseResponseModel = Gson().fromJson<BaseResponseModel<MMNrcConfig>>(
                    response.errorBody()?.string(),
                    type
                )
                // The server's message is kept unless it is blank; the default is used only when
                // it is itself non-blank.
                if(baseResponseModel!!.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()){
                    baseResponseModel!!.status.message = defaultErrorMessage
                }
            }
            baseResponseModel!!
        } catch(e : Exception){
            // Any exception in the try block ends here, including a null parse result tripping the
            // non-null assertions above.
            val model = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MMNrcConfig>
            model.status.code = "error"
            // Connection failures also raise the app-wide connection-error event and get a fixed
            // message. Other failures use defaultErrorMessage or built-in fallback text.
            if(e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                model.status.message = "Connection timeout"
            } else {
                model.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                model.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                model.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }
            model
        }
    }
    // The emit happens after withContext returns, so it runs in the collector's own context rather
    // than on the IO dispatcher.
    emit(data)
}
