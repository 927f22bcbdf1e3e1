/*
 * Exposes three bank lookups as cold flows, each emitting a single response model. fetchBanks and
 * fetchBankDetails hand this repository, a resource error text and the request to separate flow
 * builders. searchBanks does the work itself: it calls the injected API off the main thread and
 * turns success, an HTTP error or a thrown exception into the same BaseResponseModel shape.
 */
package com.talsaria.money.customer.fundinvn.data

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundinvn.data.response.BankListResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import d4.BankSearchApi
import app.napas.NapasApi
import app.order.model.BankSearchRequest
import app.order.model.ExecuteOrderRequest
import app.order.model.OrderCreationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

class BankRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    val apiService: NapasApi
) : BaseRepository(), BankSearchApi {
    /**
     * The error text is resolved on each call, before any collection, and the builder's result is
     * cast unchecked to the shared response type.
     */
    override fun fetchBanks(request: ExecuteOrderRequest): Flow<BaseResponseModel<Any?>?>? {
        val defaultErrorString = context.getString(R.string.network_string_default_error)

        return CreateRequestFlow(
                this,
                defaultErrorString,
                request
            ).fetch() as Flow<BaseResponseModel<Any?>?>
    }

    override fun fetchBankDetails(request: OrderCreationRequest): Flow<BaseResponseModel<Any?>?>? {
        val defaultErrorString = context.getString(R.string.network_string_default_error)

        return CreateOrderFlow(
                this,
                defaultErrorString,
                request
            ).fetch() as Flow<BaseResponseModel<Any?>?>
    }

    override fun searchBanks(bankSearch: BankSearchRequest): Flow<BaseResponseModel<BankListResponse>?>? {
        val defaultErrorString = context.getString(R.string.network_string_default_error)

        // Nothing runs until the flow is collected, and each collection repeats the request;
        // withContext moves the blocking call and the parsing onto the IO dispatcher.
        return flow<BaseResponseModel<BankListResponse>?> {
            emit(withContext(Dispatchers.IO) {
                lateinit var deserializedJsonSuccess : BaseResponseModel<BankListResponse>
                try {
                    val responseData = apiService.searchFpxBanks(bankSearch)
                    // When the body is null, an empty model is made by reflection; because this
                    // comes before the success check, it also runs for error responses, and if the
                    // model has no no-argument constructor the catch branch takes over.
                    deserializedJsonSuccess = if (responseData.body() != null) {
                        responseData.body()!!
                    } else {
                        BaseResponseModel::class.java.newInstance() as BaseResponseModel<BankListResponse>
                    }

                    // Success follows the raw HTTP status: a 200 emits the body, while a 404 or
                    // 500 goes on to parse the error body.
                    if (responseData.raw().isSuccessful == true) {
                        deserializedJsonSuccess
                    } else {
                        // The TypeToken subclass keeps the nested BankListResponse type, which a
                        // plain class literal would lose to erasure.
                        val typeToken = BankSearchResponseType().type
                        val gson = Gson().fromJson<BaseResponseModel<BankListResponse>>(
                            responseData.errorBody()?.string(),
                            typeToken
                        )
                        // A blank server message is replaced by the resource text, unless that
                        // text is also blank.
                        if (gson.status.message.isBlank()) {
                            if (!defaultErrorString.isNullOrBlank()) {
                                gson.status.message = defaultErrorString
                            }
                        }
                        gson
                    }
                } catch (e: Exception) {
                    val error = ExceptionLoggingInstantiator.instantiateOrRecord(
                        e,
                        e,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<BankListResponse>
                    error.status.code = "error"
                    // Refused connections and unresolved hosts raise the app-wide connection event
                    // and get a fixed message; any other exception gets the default text in all
                    // three message fields.
                    when (e) {
                        is ConnectException,
                        is UnknownHostException -> {
                            //show connection dialog
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            error.status.message = "Connection timeout"
                        }
                        else -> {
                            error.status.message =
                                defaultErrorString ?: "Have something error. Please try again later!"
                            error.status.englishMessage = defaultErrorString ?: "Unknown Error"
                            error.status.localMessage = defaultErrorString ?: "Unknown Error"
                        }
                    }
                    error
                }
            })
        }
    }
}
