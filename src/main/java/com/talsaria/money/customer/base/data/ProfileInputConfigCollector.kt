/*
 * Requests the KYC template for one template id and language on the IO dispatcher and emits one
 * BaseResponseModel to the supplied FlowCollector. A successful HTTP response passes its body
 * through. An unsuccessful one is re-parsed from the error body with ProfileInputConfigTypeToken.
 * A thrown exception becomes a synthetic response with status code "error".
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

class ProfileInputConfigCollector(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val nrcConfigRepository: NrcConfigRepository,
    private val templateId: Int,
    private val language: String,
) {
    suspend fun collect(collector: FlowCollector<BaseResponseModel<ProfileInputConfigResponse>>) {
        // Network and parsing run on Dispatchers.IO, but emit is called after withContext returns,
        // in the caller's context, as Flow requires for emissions.
        val baseResponse: BaseResponseModel<ProfileInputConfigResponse> = withContext(Dispatchers.IO) {
            try {
                val response = nrcConfigRepository.configApi.getKycTemplate(templateId, language)
                // A null body is replaced by a reflectively created empty model; if that
                // reflection throws, the catch below handles it.
                var responseBody: BaseResponseModel<ProfileInputConfigResponse> = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ProfileInputConfigResponse>
                // isSuccessful covers HTTP codes 200 to 299, so a 404, for example, falls through
                // to the error-body parse.
                if (response.isSuccessful) {
                    return@withContext responseBody
                }
                // Unsuccessful calls are read from the error body
                responseBody = Gson().fromJson(response.errorBody()?.string(), ProfileInputConfigTypeToken().type)
                if (responseBody.status.message.isBlank() && defaultErrorMessage != null) {
                    defaultErrorMessage.isBlank()
                }
                return@withContext responseBody
            } catch (e: Exception) {
                val emptyData = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<ProfileInputConfigResponse>
                emptyData.status.code = "error"
                // Only these two exception types dispatch the connection event; a socket timeout
                // or a JSON parse error takes the else branch instead.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    emptyData.status.message = "Connection timeout"
                } else {
                    emptyData.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    emptyData.status.englishMessage =  defaultErrorMessage ?: "Unknown Error"
                    emptyData.status.localMessage =  defaultErrorMessage ?: "Unknown Error"
                }
                return@withContext emptyData
            }
        }
        collector.emit(baseResponse)
    }
}
