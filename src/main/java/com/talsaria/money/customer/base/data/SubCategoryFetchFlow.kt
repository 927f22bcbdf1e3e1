/*
 * Loads the bill providers under one providerId and emits them once per collect as a
 * BaseResponseModel<BaseSubCategoryResponse>. The call goes through repository, which must be a
 * CustomerDataRepository, and it runs together with all parsing and error handling on
 * Dispatchers.IO. Successful bodies pass through unchanged. Failed responses are rebuilt from the
 * error body with SubCategoryResponseType, and a blank server message is replaced by
 * defaultErrorMessage when one is given. Exceptions become a model with code "error", plus the
 * connection-error event for ConnectException or UnknownHostException.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

class SubCategoryFetchFlow(
    private val repository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val providerId: Int,
) :
    Flow<BaseResponseModel<BaseSubCategoryResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponseModel<BaseSubCategoryResponse>>) {
        val data = withContext(Dispatchers.IO) {
            try {
                // For any other BaseRepository the cast throws ClassCastException, which the catch
                // below turns into the generic error model instead of a crash.
                val response: Response<BaseResponseModel<BaseSubCategoryResponse>> =
                    (repository as CustomerDataRepository).api.getBillProvider(providerId)
                val data = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<BaseSubCategoryResponse>
                return@withContext if (response.isSuccessful) {
                    data
                } else {
                    // Example: a 400 reply whose body has a blank message, with
                    // defaultErrorMessage "Provider unavailable", is returned with the message
                    // "Provider unavailable"; a null default leaves the message blank.
                    val gson =
                        Gson().fromJson<BaseResponseModel<BaseSubCategoryResponse>>(
                            response.errorBody()?.string(),
                            SubCategoryResponseType().type
                        )
                    // A blank parsed message takes the default message.
                    if (gson.status.message.isBlank() && defaultErrorMessage != null)
                        gson.status.message = defaultErrorMessage
                    gson
                }
            } catch (e: Exception) {
                // Both catch branches share this object, so the "error" code set on the next line
                // applies to each of them.
                val data = ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                )
                (data as BaseResponseModel<BaseSubCategoryResponse>).status.code = "error"
                return@withContext if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    data.status.message = "Connection timeout"
                    data
                } else {
                    // Because of the Elvis fallbacks, a non-null defaultErrorMessage fills all
                    // three message fields with the same text.
                    data.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    data.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    data.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    data
                }
            }
        }
        // The result is emitted outside withContext, in the collecting coroutine's own context.
        collector.emit(data)
    }
}
