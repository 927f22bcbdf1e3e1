/*
 * Fetches country configurations for the given method names and emits one BaseResponseModel
 * holding a list of CountryConfigModel. The request runs on Dispatchers.IO and resolves in one of
 * three ways: the body on success, the parsed error body on failure, or a model with status code
 * "error" when an exception is thrown. The configs are then mapped to domain models, and the
 * status is passed through unchanged.
 */
package com.talsaria.money.customer.ir.data.repository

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
import model.CountryConfigModel
import request.CountryConfigRequest
import response.CountryConfigResponse

class MethodListFlowSuspend(
    val repository: IrRepositoryImpl,
    val methods: List<String>
) {

    /**
     * This invoke is not marked operator, so callers must call it by name rather than with call
     * syntax.
     */
    suspend fun invoke(collector: FlowCollector<BaseResponseModel<List<CountryConfigModel>>>) {

        // The default message is read from the network module's string resources before the IO
        // switch. It feeds every fallback message below.
        val defaultErrorMessage =
            repository.context.getString(com.talsaria.money.customer.network.R.string.network_string_default_error)

        val baseResponseModel = withContext<BaseResponseModel<CountryConfigResponse>>(Dispatchers.IO) {
            try {
                // The methods list is wrapped unchanged in CountryConfigRequest, so an empty list
                // is sent as it is.
                val apiResponse = repository.apiService.searchCountryConfigurations(
                    CountryConfigRequest(methods)
                )
                val resultSuccess = apiResponse.body()
                    ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<CountryConfigResponse>)
                if (apiResponse.isSuccessful) {
                    resultSuccess
                } else {
                    val type =
                        object : TypeToken<BaseResponseModel<CountryConfigResponse>>() {}.type
                    val data = Gson().fromJson<BaseResponseModel<CountryConfigResponse>>(
                        apiResponse.errorBody()?.string(),
                        type
                    )
                    if (data.status.message.isBlank()) {
                        data.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    }
                    data
                }
            } catch (ex: Exception) {
                (ExceptionLoggingInstantiator.recordExceptionOrInstance(ex, ex, BaseResponseModel::class.java)
                        as BaseResponseModel<CountryConfigResponse>)
                    .also {
                        it.status.code = "error"
                        if (ex is ConnectException || ex is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            it.status.message = "Connection timeout"
                        } else {
                            it.status.message = defaultErrorMessage
                                ?: "Have something error. Please try again later!"
                            it.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            it.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
            }
        }

        // The status is reused as it is, so an error status from any branch reaches the collector
        // unchanged.
        val status = baseResponseModel.status
        // Map each response entry to the domain model
        val data = baseResponseModel.data?.configs?.map { input ->
            CountryConfigModel(
                input.code,
                input.name,
                input.currencyCode,
                input.method,
                input.iconUrl,
                input.description,
                input.fields
            )
        }

        // A new model is built here because the emitted type parameter, a list of
        // CountryConfigModel, differs from the CountryConfigResponse that was fetched.
        collector.emit(BaseResponseModel(status, data))
    }
}
