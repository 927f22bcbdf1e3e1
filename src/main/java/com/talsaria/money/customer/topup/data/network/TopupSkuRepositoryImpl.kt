/*
 * Fetches the top-up SKU list for a provider and turns every outcome into a BaseResponseModel. The
 * RaldaZaService call runs on Dispatchers.IO. A successful response yields its body, and an HTTP
 * error is parsed from the error body with Gson. Any exception becomes a model whose status has
 * code "error" and a message, and connection failures also raise a shared connection-error event.
 */
package com.talsaria.money.customer.topup.data.network

import android.content.Context
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import base.BaseRepository
import skus.SkusResponse
import topup.SkuRepository

class TopupSkuRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val topUpService: RaldaZaService
): BaseRepository(), SkuRepository {
    override suspend fun fetchSkus(providerId: Int): BaseResponseModel<SkusResponse> {
        // This is resolved before the thread switch and is the fallback text both for blank HTTP
        // error statuses and for non-connection exceptions.
        val defaultMessage = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = topUpService.getSkus(providerId)
                // A 2xx response with no body still yields a model, because a new
                // BaseResponseModel is created reflectively in its place.
                val resultSuccess = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SkusResponse>
                if (response.isSuccessful) {
                    resultSuccess
                } else {
                    // The TypeToken keeps the SkusResponse type argument, which would otherwise be
                    // erased, so Gson builds the error model with the right generic type.
                    val type =
                        object : TypeToken<BaseResponseModel<SkusResponse>>() {}.type
                    val errorResponse: BaseResponseModel<SkusResponse> = Gson().fromJson(
                        response.errorBody()?.string(),
                        type
                    )
                    // A server error that arrives without a message, such as "" or "  ", is given
                    // the localized default text.
                    if (errorResponse.status.message.isBlank()) {
                        defaultMessage?.let { errorResponse.status.message = it }
                    }
                    errorResponse
                }
            } catch (e: Exception) {
                (ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                        as BaseResponseModel<SkusResponse>)
                    .let { errorResponse ->
                        errorResponse.status.code = "error"
                        // No-route and DNS failures both count as connectivity errors and get a
                        // fixed message. Their English and local messages are left as the
                        // instantiated model has them.
                        if (e is ConnectException || e is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            errorResponse.status.message = "Connection timeout"
                        } else {
                            // Every other exception gets the default text in all three message
                            // fields; the literal strings apply only when defaultMessage is null.
                            errorResponse.status.message = defaultMessage ?: "Have something error. Please try again later!"
                            errorResponse.status.englishMessage = defaultMessage ?: "Unknown Error"
                            errorResponse.status.localMessage = defaultMessage ?: "Unknown Error"
                        }
                        errorResponse
                    }
            }
        }
    }
}
