/*
 * Builds a cold Flow that fetches the customer balances each time it is collected and emits one
 * BaseResponseModel holding the list or an error. The network call and all response handling run
 * inside withContext(Dispatchers.IO), so only the final emit happens on the collector's context.
 * An HTTP failure yields the model parsed from the error body, with defaultErrorMessage replacing
 * a blank message. A thrown exception yields a model with status code "error".
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.DataBalance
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
import base.BaseRepository

/**
 * Loads the customer balances on the IO dispatcher and emits the parsed response,
 * or an error model when the call fails.
 */
fun BaseRepository.dataBalanceFlow(
    defaultErrorMessage: String?
): Flow<BaseResponseModel<List<DataBalance>?>> = flow {
    // The try/catch sits inside withContext, so a caught exception becomes the block's value and
    // is emitted rather than ending the flow with an error.
    val response = withContext(Dispatchers.IO) {
        try {
            val response = CustomerDataRepository.api.getBalances("customer")

            var baseResponseModel = response.body()
            if (baseResponseModel == null) {
                baseResponseModel = BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<DataBalance>?>
            }

            if (response.isSuccessful) {
                baseResponseModel
            } else {
                val mError: String
                // The TypeToken keeps the List<DataBalance> generic type, so Gson can decode the
                // error body into the same model shape as a successful response.
                val type = object : TypeToken<BaseResponseModel<List<DataBalance>?>>() {}.type
                val gson = Gson()
                val errorResponseModel: BaseResponseModel<List<DataBalance>?> = gson.fromJson(response.errorBody()?.string(), type)

                mError = if (errorResponseModel.status.message.isBlank() && defaultErrorMessage != null && !defaultErrorMessage.isBlank()) {
                    defaultErrorMessage
                } else {
                    errorResponseModel.status.message ?: ""
                }
                errorResponseModel.status.message = mError
                errorResponseModel
            }
        } catch (e: Exception) {
            var baseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<List<DataBalance>?>
            baseResponseModel.status.code = "error"

            // Connection failures set only the short message and raise ShowConnectionError.
            // englishMessage and localMessage are left as the instantiated model has them.
            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                baseResponseModel.status.message = "Connection timeout"
            } else {
                baseResponseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                baseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                baseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }

            baseResponseModel
        }
    }
    emit(response)
}
