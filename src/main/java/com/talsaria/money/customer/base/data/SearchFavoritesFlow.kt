/*
 * Runs one favorites search and emits its result as a single BaseResponseModel through a cold
 * Flow. flow() moves to the IO dispatcher and builds a SearchFavoritesSafeCall, which calls
 * repository.favoriteService and turns a success body, an HTTP error body or a caught exception
 * into a response model instead of throwing. The nullable default error text comes from the
 * constructor and fills in messages that are missing. Each new collection of the flow runs the
 * search again.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.SearchFavoriteRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchFavoriteResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import base.BaseRepository

class SearchFavoritesFlow (
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val repository: FavoriteRepositoryImpl,
    private val request: SearchFavoriteRequest
){

    /**
     * Subclassing TypeToken keeps the generic type BaseResponseModel<SearchFavoriteResponse> so
     * Gson can parse the nested data in an error body.
     */
    class SearchFavoritesTypeToken : TypeToken<BaseResponseModel<SearchFavoriteResponse>>()

    class SearchFavoritesSafeCall(
        private val defaultErrorMessage: String?,
        private val repository: FavoriteRepositoryImpl,
        private val request: SearchFavoriteRequest
    ) {
        suspend fun execute(): BaseResponseModel<SearchFavoriteResponse> {
            try {
                val api = repository.favoriteService
                val response = api.searchFavorites(request)
                val body = response.body()
                // An empty model is only created when the response has no body
                @Suppress("UNCHECKED_CAST")
                val responseValue = body ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchFavoriteResponse>
                // A successful response returns the parsed body, or the empty model when there is
                // no body.
                if (response.isSuccessful) {
                    return responseValue
                } else {
                    val typetoken = SearchFavoritesTypeToken().type
                    val error = Gson().fromJson<BaseResponseModel<SearchFavoriteResponse>>(
                        response.errorBody()?.string(),
                        typetoken
                    )
                    // When the server message is blank, a non-blank default takes its place. For
                    // example, a blank message with the default "Try again" returns "Try again",
                    // while a null or blank default leaves the message blank.
                    if (error.status.message.isBlank()) {
                        defaultErrorMessage?.let {
                            if (it.isBlank()) return error
                            error.status.message = it
                        }
                    }
                    return error
                }

            } catch (exception: Exception) {
                // Any exception from the call or from parsing ends here; the fallback model is
                // built from the raw BaseResponseModel class, with the exception passed along.
                val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord<BaseResponseModel<SearchFavoriteResponse>>(
                    exception,
                    exception,
                    BaseResponseModel::class.java
                )
                // The code "error" marks every exception result, so callers can tell them apart
                // from server replies.
                errorModel.status.code = "error"
                // A refused connection or an unresolvable host also raises the app-wide
                // ShowConnectionError event; englishMessage and localMessage stay as the model was
                // built.
                if(exception is java.net.ConnectException || exception is java.net.UnknownHostException){
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else {
                    // For other exceptions all three message fields take the default text; when it
                    // is null, message gets the generic sentence while the other two get "Unknown
                    // Error".
                    errorModel.status.message = defaultErrorMessage?:"Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultErrorMessage?:"Unknown Error"
                    errorModel.status.localMessage = defaultErrorMessage?:"Unknown Error"
                }
                return errorModel
            }
        }
    }

    /**
     * withContext(Dispatchers.IO) runs the search away from the collector's dispatcher, and emit
     * happens afterwards in the collector's context, as the flow builder requires.
     */
    fun flow(): Flow<BaseResponseModel<SearchFavoriteResponse>> = flow {
        val result = withContext(Dispatchers.IO) {
            val safeCall = SearchFavoritesSafeCall(
                defaultErrorMessage = defaultErrorMessage,
                repository = repository,
                request = request
            )
            safeCall.execute()
        }
        emit(result)
    }

}
