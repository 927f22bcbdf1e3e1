/*
 * Runs one create-transaction call on Dispatchers.IO and emits a single BaseResponseModel of
 * OrderConfirmData to the given flow collector. A successful response yields its body, and an
 * unsuccessful one is parsed from the error body. A thrown exception yields a model whose status
 * code is "error". The caller supplies the override flag, the request and the fallback error
 * message.
 */
package com.talsaria.money.customer.ir.data.repository

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import i5.OrderConfirmRequest
import response.OrderConfirmData

class BaseResponseFlowSuspend(
    val baseRepository: BaseRepository,
    val defaultErrorMessage: String?,
    val repository: IrRepositoryImpl,
    val isBeneficiaryOverride: Boolean,
    val request: OrderConfirmRequest
) {


    /**
     * Declared as an operator, so an instance can be called like a function. It suspends until the
     * network work is done and then emits once.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<OrderConfirmData>>
    ) {
        val baseResponseModel = withContext<BaseResponseModel<OrderConfirmData>>(Dispatchers.IO) {
            try {

                val response = repository.apiService.createTransaction(isBeneficiaryOverride, request)
                // A null body is replaced by a reflectively created empty BaseResponseModel, so
                // the success branch still returns a model.
                val resultSuccess = response.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<OrderConfirmData>)
                if (response.isSuccessful) {
                    resultSuccess
                } else {
                    // The anonymous TypeToken subclass keeps the OrderConfirmData type argument at
                    // runtime, which Gson needs to build the nested data field.
                    val type = object : TypeToken<BaseResponseModel<OrderConfirmData>>() {}.type
                    val data = Gson().fromJson<BaseResponseModel<OrderConfirmData>>(response.errorBody()?.string(), type)
                    // A blank server message is filled from defaultErrorMessage, or from the fixed
                    // English text when that is null.
                    if (data.status.message.isBlank()) {
                        data.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    }
                    data
                }
            } catch (ex: Exception) {
                (ExceptionLoggingInstantiator.recordExceptionOrInstance(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<OrderConfirmData>)
                    .also {
                        it.status.code = "error"

                        // Only connection and unknown-host failures raise the global
                        // connection-error event. Any other exception fills all three message
                        // fields from defaultErrorMessage.
                        if (ex is ConnectException || ex is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            it.status.message = "Connection timeout"
                        } else {
                            it.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            it.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            it.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
            }
        }
        // The emit happens after withContext returns, so the collector receives the model in the
        // caller's context rather than on the IO dispatcher.
        collector.emit(baseResponseModel)
    }
}
