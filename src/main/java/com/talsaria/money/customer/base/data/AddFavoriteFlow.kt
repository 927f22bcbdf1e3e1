/*
 * Adds a favorite over the network and emits exactly one BaseResponseModel<AddFavoriteResponse> to
 * the given collector, whatever the outcome. invoke runs the favoriteService call on
 * Dispatchers.IO and turns the result into a model: a success body, a parsed error body, or a
 * model built from a caught exception. Callers therefore see failures as a status rather than as a
 * thrown exception. Exceptions from the call itself go to onFailure, and exceptions raised while
 * reading the response go to getOrElse; both build the same error model.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.AddFavoriteRequest
import com.talsaria.money.customer.constant.model.response.AddFavoriteResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import base.BaseRepository

/**
 * Each instance carries one fixed request, so every invoke repeats the same add call.
 * defaultErrorMessage, when not null, is used instead of the built-in failure texts.
 */
class AddFavoriteFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: FavoriteRepositoryImpl,
    private val request: AddFavoriteRequest
) {
    /**
     * Subclassing TypeToken keeps the generic argument, so Gson sees the full
     * BaseResponseModel<AddFavoriteResponse> type when parsing an error body.
     */
    private class AddFavoriteTypeToken : TypeToken<BaseResponseModel<AddFavoriteResponse>>()

    suspend operator fun invoke(
        emitter: FlowCollector<BaseResponseModel<AddFavoriteResponse>>
    ) {
        /**
         * emit is called outside withContext, so the value reaches the collector in the caller's
         * coroutine context; only the work inside the block moves to Dispatchers.IO.
         */
        emitter.emit(
            withContext(Dispatchers.IO) {
                runCatching {
                    // Any exception thrown by the call, such as a failed connection, is captured
                    // here and handled in onFailure below.
                    repository.favoriteService.addFavorite(request)
                }.fold(
                    onSuccess = { response ->
                        runCatching {
                            // A null body falls back to an empty model created by reflection. This
                            // runs before the success check, so it also happens for failed
                            // responses. If the model cannot be instantiated, the exception is
                            // caught by getOrElse.
                            val bodyModel = (response.body())
                                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<AddFavoriteResponse>
                            // A successful response returns the body model as is; otherwise the
                            // error body text is parsed. With no error body the parse yields null,
                            // and the status access that follows throws, which sends control to
                            // getOrElse.
                            when (response.isSuccessful) {
                                true -> bodyModel
                                else ->
                                    Gson().fromJson<BaseResponseModel<AddFavoriteResponse>>(
                                        response.errorBody()?.string(),
                                        AddFavoriteTypeToken().getType()
                                    ).also { errorModel: BaseResponseModel<AddFavoriteResponse> ->
                                        // A blank message in the error body takes the default message.
                                        if (errorModel.status.message.isBlank() && defaultErrorMessage != null) {
                                            errorModel.status.message = defaultErrorMessage
                                        }
                                    }
                            }
                        }.getOrElse {
                            // Only exceptions are handled here; errors propagate.
                            if (it !is Exception) throw it
                            (ExceptionLoggingInstantiator.instantiateOrRecord(it, it, BaseResponseModel::class.java)
                                    as BaseResponseModel<AddFavoriteResponse>)
                                .also { createdModel: BaseResponseModel<AddFavoriteResponse> ->
                                    createdModel.status.code = "error"

                                    // Connection failures dispatch the shared connection-error
                                    // event and set only message; englishMessage and localMessage
                                    // keep whatever the created model already holds.
                                    if (it is ConnectException || it is UnknownHostException) {
                                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                                        createdModel.status.message =
                                            "Connection timeout"
                                    } else {
                                        // Example: with defaultErrorMessage null and a JSON parse
                                        // exception, message becomes "Have something error. Please
                                        // try again later!" and both other texts become "Unknown
                                        // Error"; a non-null default fills all three.
                                        createdModel.status.message =
                                            defaultErrorMessage
                                                ?: "Have something error. Please try again later!"

                                        createdModel.status.englishMessage =
                                            defaultErrorMessage ?: "Unknown Error"

                                        createdModel.status.localMessage =
                                            defaultErrorMessage ?: "Unknown Error"
                                    }
                                }
                        }
                    },
                    onFailure = {
                        // Only exceptions are handled here; errors propagate.
                        if (it !is Exception) throw it
                        (ExceptionLoggingInstantiator.instantiateOrRecord(it, it, BaseResponseModel::class.java)
                                as BaseResponseModel<AddFavoriteResponse>)
                            .also { createdModel: BaseResponseModel<AddFavoriteResponse> ->
                                createdModel.status.code = "error"

                                // Uses the same mapping as the getOrElse branch, here for
                                // exceptions thrown by the call itself, for example an
                                // UnknownHostException when the host cannot be resolved.
                                if (it is ConnectException || it is UnknownHostException) {
                                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                                    createdModel.status.message =
                                        "Connection timeout"
                                } else {
                                    createdModel.status.message =
                                        defaultErrorMessage ?: "Have something error. Please try again later!"

                                    createdModel.status.englishMessage =
                                        defaultErrorMessage ?: "Unknown Error"

                                    createdModel.status.localMessage =
                                        defaultErrorMessage ?: "Unknown Error"
                                }
                            }
                    }
                )
            }
        )
    }
}
