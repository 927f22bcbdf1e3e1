/*
 * Answers OkHttp authentication challenges by renewing the access token and retrying the failed
 * request with a new bearer header. authenticate counts the earlier responses in the chain. Under
 * a shared lock, it compares the token it first read with the current token in AppDataHolder. If
 * the two match, it runs refreshAccessToken; if not, it reuses the token that another caller
 * already stored. refreshAccessToken sends a refresh_token grant through tokenRefreshApi and turns
 * every failure into an error response. On success it stores the new tokens; on failure it clears
 * the access token and asks for login.
 */
package com.talsaria.money.customer.network.interceptors

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import db.HttpClient
import app.common.lock
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshInterceptor(
    private val appContext: Context,
    private val tokenRefreshApi: HttpClient,
) : BaseRepository(), Authenticator {
    /**
     * Returns the new access token, or null when the refresh fails or yields no data; both
     * outcomes change AppDataHolder or dispatch events.
     */
    private suspend fun refreshAccessToken(): String? {
        val refreshTokenRequest =
            LoginRequestModel(
                grantType = "refresh_token",
                refreshToken = AppDataHolder.instance.authorizationModel?.refreshToken,
            )

        val defaultErrorMessage = appContext.getString(R.string.network_string_default_error)

        // Turns a thrown exception into an error response so safeCallApi never throws; its status
        // code is always set to "error", and connection or host failures also dispatch
        // ShowConnectionError.
        suspend fun <T> onError(ex: Exception): BaseResponseModel<T> {
            val resp =
                ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java)
                    as BaseResponseModel<T>
            resp.status.code = "error"
            when (ex) {
                is ConnectException,
                is UnknownHostException,
                -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    resp.status.message = "Connection timeout"
                }

                else -> {
                    resp.status.message = defaultErrorMessage
                        ?: "Have something error. Please try again later!"
                    resp.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    resp.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
            }
            return resp
        }

        // Runs the call on the IO dispatcher: a successful HTTP status returns the body, any other
        // status parses the error body as JSON, and any exception goes to onError.
        suspend fun <T> safeCallApi(
            apiCall: suspend () -> retrofit2.Response<BaseResponseModel<T>>,
        ): BaseResponseModel<T> {
            return withContext(Dispatchers.IO) {
                try {
                    val response = apiCall()
                    val body =
                        response.body() ?: (BaseResponseModel::class.java.newInstance() as? Any)
                    if (response.raw().isSuccessful) {
                        body as BaseResponseModel<T>
                    } else {
                        // The error body is always parsed with the type captured by
                        // ResponseTypeToken.
                        val objectType = ResponseTypeToken().type
                        val gson = Gson()
                        val errorBody: BaseResponseModel<T> =
                            gson.fromJson(
                                response.errorBody()?.string(),
                                objectType,
                            )

                        // A blank message in the error body takes the default message
                        if (errorBody.status.message.isBlank() && defaultErrorMessage != null) {
                            errorBody.status.message = defaultErrorMessage
                        }

                        errorBody
                    }
                } catch (ex: Exception) {
                    onError(ex)
                }
            }
        }

        val finalResponse =
            safeCallApi<CustomerAuthorizationResponse> { tokenRefreshApi.login(refreshTokenRequest) }
        // Any unsuccessful status, including the error responses built by onError, clears the
        // access token and dispatches Login(true).
        if (!finalResponse.status.isSuccessful) {
            AppDataHolder.instance.accessToken = null
            MainEventDispatcher.dispatchSingleEvent(MainEvent.Login(true))
            return null
        }

        // A successful status with null data skips this block, returns null and leaves the stored
        // tokens as they were.
        finalResponse.data?.let {
            AppDataHolder.instance.accessToken = it.accessToken
            // Only the refresh token is replaced; if authorizationModel is null it stays null.
            AppDataHolder.instance.authorizationModel =
                AppDataHolder.instance.authorizationModel?.copy(
                    refreshToken = it.refreshToken,
                )
            MainEventDispatcher.dispatchSingleEvent(MainEvent.ChangedRefreshToken(it.refreshToken))
            return it.accessToken
        }

        return null
    }

    /**
     * Sets the Authorization header on a rebuilt copy, which replaces any value the request
     * already had.
     */
    private fun attachBearerToken(
        request: Request,
        token: String?,
    ): Request =
        request
            .newBuilder()
            .header("Authorization", "Bearer $token")
            .build()

    /**
     * OkHttp calls this after an authentication challenge; returning null gives up, while
     * returning a request retries with it.
     */
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        val token = AppDataHolder.instance.accessToken

        // Limit retry attempts
        var responseCount = 0
        // Walks priorResponse links: a response with two earlier attempts gives responseCount 2
        // and may still retry, while three gives 3 and stops.
        var chainResponse: Response? = response
        while (chainResponse?.priorResponse != null) {
            responseCount++
            chainResponse = chainResponse.priorResponse
        }

        // With no stored token there is nothing to refresh, so the challenge is not answered.
        if (responseCount > 2 || token == null) return null

        // Double-check the token under the lock
        return synchronized(lock) {
            val updatedToken = AppDataHolder.instance.accessToken
            if (updatedToken == token) {
                // Token hasn't changed, try refreshing
                val refreshedToken = runBlocking { refreshAccessToken() }
                refreshedToken?.let { attachBearerToken(response.request, it) }
            } else {
                // Token changed while we were waiting, retry the request
                updatedToken?.let { attachBearerToken(response.request, it) }
            }
        }
    }
}
