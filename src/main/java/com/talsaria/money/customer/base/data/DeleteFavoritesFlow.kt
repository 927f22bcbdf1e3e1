/*
 * Deletes favorites through the repository's favorite service and hands one BaseResponseModel to a
 * flow collector. emitTo runs deleteFavoritesRequest on the IO dispatcher, then emits the result
 * on the caller's context. deleteFavoritesRequest returns the body for a successful reply, or the
 * error body parsed with Gson otherwise. Any exception raised during the call or parsing is caught
 * and turned by handleError into a response with status code "error".
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.DeleteFavoritesRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

class DeleteFavoritesFlow constructor(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: FavoriteRepositoryImpl,
    private val request: DeleteFavoritesRequest
) {
    suspend fun emitTo(collector: FlowCollector<BaseResponseModel<Any?>>) {
        // Only the request runs inside withContext, so emit stays on the collector's own context,
        // which flow collectors require.
        val response = withContext(Dispatchers.IO) { deleteFavoritesRequest() }
        collector.emit(response)
    }

    private suspend fun deleteFavoritesRequest(): BaseResponseModel<Any?> {
        return try {
            val response = repository.favoriteService.deleteFavorites(
                request
            )
            // A missing body is replaced by a new reflectively created model, so the success
            // branch returns a non-null value.
            val responseData = response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any?>
            when {
                response.isSuccessful -> return responseData
                else -> {
                    // The TypeToken subclass keeps the generic argument at runtime, so Gson can
                    // build BaseResponseModel<Any?> from the error JSON.
                    val type = DeleteFavoritesResponseType().type
                    val errorData: BaseResponseModel<Any?> = Gson().fromJson(response.errorBody()?.string(), type)
                    with (errorData) {
                        if(status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                            // the parsed error status is returned unchanged
                        }
                    }
                    errorData
                }
            }
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    private suspend fun handleError(exception: Exception): BaseResponseModel<Any?> {
        // The object returned here is cast to the generic response type, and its status fields are
        // then overwritten below.
        val errorData = ExceptionLoggingInstantiator.instantiateOrRecord(exception, exception, BaseResponseModel::class.java) as BaseResponseModel<Any?>;
        errorData.status.code = "error"
        with(errorData) {
            // Connection and unknown-host failures also raise the app-wide connection error event.
            // Only message is set in that branch, so englishMessage and localMessage keep whatever
            // the new instance held. For example, an UnknownHostException gives code "error" and
            // message "Connection timeout".
            when (exception) {
                is ConnectException, is UnknownHostException -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    status.message = "Connection timeout"
                }
                else -> {
                    // A non-null defaultErrorMessage fills all three texts. When it is null,
                    // message gets the longer retry text and the other two get "Unknown Error".
                    status.message = defaultErrorMessage
                        ?: "Have something error. Please try again later!"
                    status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
            }
        }
        return errorData;
    }

    class DeleteFavoritesResponseType : TypeToken<BaseResponseModel<Any?>>()
}
