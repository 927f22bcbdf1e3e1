/*
 * Fetches the B2B account mapping status from ApiService and exposes it as a cold Flow that emits
 * one BaseResponseModel per collection, repeating the request each time. A successful response
 * yields its body, a non-success response is parsed from its error body with Gson, and any thrown
 * exception becomes a model whose status code is "error". The request runs on Dispatchers.IO,
 * while emission happens in the collector's context.
 */
package com.talsaria.money.customer.b2b.domain.repositories

import android.content.Context
import b2bapi.ApiService
import app.account2.B2BAccountMappingResponse
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class B2BRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService
) : BaseRepository(), B2bRepository {

    override fun observeStatus(): Flow<BaseResponseModel<B2BAccountMappingResponse>> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            // The request runs inside withContext, but emit is called outside it, because emitting
            // from a different context breaks the flow's context-preservation rule and throws.
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    val response = apiService.getStatus()
                    // A missing body is replaced by a reflectively created empty model, so the
                    // success path returns a non-null model.
                    val body = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<B2BAccountMappingResponse>
                    if (response.isSuccessful) return@withContext body
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // B2BAccountMappingResponse rather than an untyped map.
                    val type = object : TypeToken<BaseResponseModel<B2BAccountMappingResponse>>() {}.type
                    val gson = Gson()
                    val model: BaseResponseModel<B2BAccountMappingResponse> =
                        gson.fromJson(response.errorBody()?.string(), type)
                    val responseMessage = model.status.message
                    if (responseMessage.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        // A blank message from the error body is left as it is.
                    }
                    // The error-body model is returned with its status as the server sent it.
                    return@withContext model
                } catch (ex: Exception) {
                    // Failures from the request and from error-body parsing all end up here.
                    val baseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                        ex, ex, BaseResponseModel::class.java
                    ) as BaseResponseModel<B2BAccountMappingResponse>
                    baseResponseModel.status.code = "error"
                    // Connection-level failures also raise a global connection-error event and set
                    // only message, leaving englishMessage and localMessage unchanged.
                    if (ex is ConnectException || ex is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        baseResponseModel.status.message = "Connection timeout"
                    } else {
                        // Other exceptions put the resource string in all three message fields;
                        // the literals apply only when it is null.
                        baseResponseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        baseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        baseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                    return@withContext baseResponseModel
                }
            }

            emit(result)
        }
    }
}
