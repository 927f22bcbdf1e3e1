/*
 * Turns the favorite-update request into a cold Flow that emits one BaseResponseModel, whether the
 * call succeeds, returns an HTTP error or throws. Nothing runs until the flow is collected. The
 * network call and the error-body parsing then run on the IO dispatcher. Failures become models
 * with a filled-in status rather than exceptions, so collectors read the status instead of
 * catching errors.
 */
package com.talsaria.money.customer.favorite.data

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.FlowRepository
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FavoriteRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: FavoriteApiService
) : BaseRepository(),
    FlowRepository {

    override fun updateFavoriteFlow(
        favoriteId: Int,
        request: UpdateFavoritesRequest
    ): Flow<BaseResponseModel<Any>>? {
        // Resolved once when the flow is built, not on each collection, and shared by the
        // HTTP-error path and the exception path.
        val defErrorMessage = context.getString(R.string.network_string_default_error)
        return flow {
            // Only the blocking work is moved to IO. emit stays outside withContext because
            // emitting from a different context inside a flow builder breaks flow's
            // context-preservation rule.
            val responseModel = withContext(Dispatchers.IO) {
                try {
                    val response = apiService.updateFavorite(favoriteId, request)
                    // Falls back to an empty model when the body is missing
                    val resultBody: BaseResponseModel<Any> = response.body()
                        ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>)
                    // For a 2xx status the body, or the empty fallback, is returned as is, with no
                    // default-message patching.
                    if (response.isSuccessful) {
                        return@withContext resultBody
                    }
                    val type =
                        object :
                            TypeToken<BaseResponseModel<Any>>() {}.type
                    // On a non-2xx status the error body is parsed as the same envelope type, so
                    // callers still get the server's status fields.
                    val model: BaseResponseModel<Any> = Gson()
                        .fromJson(
                            response.errorBody()?.string(),
                            type
                        )
                    val message = model.status.message
                    // A blank server message is replaced only when the default resource string is
                    // non-blank; otherwise the blank message is kept.
                    if (message.isNullOrBlank() && !defErrorMessage.isNullOrBlank()) {
                        model.status.message = defErrorMessage
                    }
                    return@withContext model
                } catch (e: Exception) {
                    // Every exception from the call or from parsing the error body lands here and
                    // is turned into a model instead of being thrown.
                    val model = ExceptionLoggingInstantiator.instantiateOrRecord(
                        e,
                        e,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<Any>
                    model.status.apply {
                        code = "error"
                        // Connection failures also dispatch a global connection-error event and
                        // set only message, so englishMessage and localMessage keep whatever the
                        // new model held.
                        if (e is ConnectException || e is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            message = "Connection timeout"
                        } else {
                            message = defErrorMessage
                                ?: "Have something error. Please try again later!"
                            englishMessage = defErrorMessage
                                ?: "Unknown Error"
                            localMessage = defErrorMessage
                                ?: "Unknown Error"
                        }
                    }
                    model
                }
            }
            // The flow completes after this single emission.
            emit(responseModel)
        }
    }
}
