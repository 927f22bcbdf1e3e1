/*
 * Runs one searchCustomer call and wraps it in a cold Flow that emits exactly one
 * BaseResponseModel<BankLinkStatusResponse> and then completes. The request runs on
 * Dispatchers.IO: a 2xx response passes its body through, an HTTP error has its error body parsed
 * by Gson into the same model type, and a thrown exception becomes a model with status code
 * "error". Exceptions caught there are not rethrown to the collector. When defaultErrorMessage is
 * set, it supplies the user-facing message on the failure paths.
 */
package com.talsaria.money.customer.mmcashin.data

import base.BaseRepository
import app.response.BankLinkStatusResponse
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.Response

class SearchCustomerCallFlow constructor(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String? = null,
    private val repository: MmcashinPagedRepository
) {

    /**
     * Nothing runs until the flow is collected, and each new collection sends the request again.
     */
    fun flow(): Flow<BaseResponseModel<BankLinkStatusResponse>> {
        return flow {
            // The network call and body reading run on the IO dispatcher, but emit happens after
            // withContext returns, so it stays in the collector's context as a Flow requires.
            val response = withContext(Dispatchers.IO) {
                try {
                    val response: Response<BaseResponseModel<BankLinkStatusResponse>> =
                        repository.api.searchCustomer()

                    // A null body on a successful response falls back to an instance built by
                    // reflection with the no-arg constructor, so the collector still gets a model.
                    val baseModel = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<BankLinkStatusResponse>

                    if (response.isSuccessful) {
                        baseModel
                    } else {
                        // The anonymous TypeToken subclass keeps the generic argument at runtime,
                        // so Gson builds BankLinkStatusResponse inside the model instead of a raw
                        // map.
                        val type =
                            object : TypeToken<BaseResponseModel<BankLinkStatusResponse>>() {}.type

                        val baseModel = Gson()
                            .fromJson<BaseResponseModel<BankLinkStatusResponse>>(
                                response.errorBody()?.string(), type
                            )

                        // The server's message is replaced only when it is blank and the default
                        // is not. For example, "" with default "Search failed" becomes "Search
                        // failed", while "Not found" is kept.
                        if (baseModel.status.message.isBlank()
                            && !defaultErrorMessage.isNullOrBlank()
                        ) {
                            baseModel.status.message = defaultErrorMessage
                        }
                        baseModel
                    }

                } catch (e: Exception) {

                    // The model comes from ExceptionLoggingInstantiator, given the exception and
                    // the raw class. Its status fields are then overwritten below.
                    val baseModel =
                        ExceptionLoggingInstantiator.instantiateOrRecord<BaseResponseModel<BankLinkStatusResponse>>(
                            e,
                            e,
                            BaseResponseModel::class.java
                        )
                            .also { model ->
                                model.status.code = "error"
                                // Only these two exception types take the connection path. Any
                                // other exception, including a failure while parsing the error
                                // body, falls to the else branch.
                                if (e is ConnectException
                                    || e is UnknownHostException
                                ) {
                                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                    // This path sets only message, so englishMessage and
                                    // localMessage keep whatever the instance already held.
                                    model.status.message = "Connection timeout"
                                } else {
                                    // Without a default, the three fields get different fallbacks:
                                    // message gets the retry text and the other two get "Unknown
                                    // Error".
                                    model.status.message =
                                        defaultErrorMessage
                                            ?: "Have something error. Please try again later!"
                                    model.status.englishMessage = defaultErrorMessage
                                        ?: "Unknown Error"
                                    model.status.localMessage = defaultErrorMessage
                                        ?: "Unknown Error"
                                }
                            }
                    baseModel
                }
            }
            emit(response)
        }
    }
}
