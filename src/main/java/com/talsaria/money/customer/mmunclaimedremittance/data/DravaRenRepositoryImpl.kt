/*
 * Fetches the unclaimed remittance list and the detail of one item from the network, and turns
 * each outcome into a BaseResponseModel instead of throwing. Both methods take the same path. They
 * resolve a default error string, switch to the IO dispatcher and call the API. On a 2xx status
 * they return the body. On any other status they parse the error body into the same model and fill
 * in a blank message. When an exception is caught, they build a model whose status code is
 * "error". Connection failures also broadcast a ShowConnectionError event through
 * MainEventDispatcher, so the UI can react outside the caller's own handling.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedDetailResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import app.config.BaseUrlProvider
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.network.retrofit.ApiClient
import app.unclaimed.DravaRenApi
import com.google.gson.reflect.TypeToken
import w9.UnclaimedDetailRequest
import w9.UnclaimedListRequest
import app.unclaimed2.MMUnclaimedResponse
import z9.DravaRenRepository

class DravaRenRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : BaseRepository(), DravaRenRepository {

    // Services
    private val client: HttpClient = ApiClient.createApiService()
    private val api: DravaRenApi = NetworkResponseReader.fromJson(
        TokenRefreshInterceptor(context, client),
        BaseUrlProvider.getBaseUrl() ?: "http://localhost",
        DravaRenApi::class.java
    )

    override suspend fun getUnclaimedList(request: UnclaimedListRequest): BaseResponseModel<MMUnclaimedResponse> {
        // This is resolved before the dispatcher switch. It serves both as the replacement for a
        // blank server message and as the text used on the exception path.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = api.searchUnclaimedVouchers(request)

                // A null body is replaced by an empty model created by reflection, so the success
                // branch never returns null. This requires BaseResponseModel to have a no-argument
                // constructor.
                val unclaimedListResponse = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMUnclaimedResponse>

                // raw().isSuccessful is true for HTTP codes 200 to 299. A 200 returns the body as
                // it is. A 404 goes to the else branch, where the error body is parsed instead.
                if (response.raw().isSuccessful)
                    unclaimedListResponse
                else {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime.
                    // Because of this, Gson builds a BaseResponseModel whose payload has the same
                    // shape as on success.
                    val errorBaseResponseModelType = object : TypeToken<BaseResponseModel<MMUnclaimedResponse>>() {}.type
                    val errorBaseResponseModel = Gson().fromJson<BaseResponseModel<MMUnclaimedResponse>>(response.errorBody()?.string(), errorBaseResponseModelType)

                    val errorMessage = errorBaseResponseModel.status.message
                    // Example: the error body {"status":{"message":" "}} gives a blank message, so
                    // the default string replaces it. A non-blank server message is kept
                    // unchanged.
                    if (errorMessage.isNullOrBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorBaseResponseModel.status.message = defaultErrorMessage
                    }

                    errorBaseResponseModel
                }

            } catch (e: Exception) {
                val unclaimedListResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MMUnclaimedResponse>
                // Every caught exception is marked with code "error", so callers can tell a local
                // failure apart from a server reply.
                unclaimedListResponse.status.code = "error"

                // ConnectException and UnknownHostException are both treated as lost connectivity.
                // They get the global event plus a fixed message, and only message is set here, so
                // englishMessage and localMessage keep whatever the new instance holds.
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        unclaimedListResponse.status.message = "Connection timeout"
                    }

                    else -> {
                        // Any other exception puts the default string into all three message
                        // fields. The literal fallbacks apply only if that string is null.
                        unclaimedListResponse.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                        unclaimedListResponse.status.englishMessage = defaultErrorMessage
                            ?: "Unknown Error"
                        unclaimedListResponse.status.localMessage = defaultErrorMessage
                            ?: "Unknown Error"
                    }

                }
                unclaimedListResponse
            }
        }
    }

    /**
     * Repeats getUnclaimedList step for step; only the endpoint (fetchUnclaimedDetails) and the
     * payload type (MMUnclaimedDetailResponse) differ. Error handling changed in one method should
     * be mirrored here so both return the same status shapes.
     */
    override suspend fun getUnclaimedDetail(request: UnclaimedDetailRequest): BaseResponseModel<MMUnclaimedDetailResponse> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            try {
                val response = api.fetchUnclaimedDetails(request)

                val unclaimedDetailResponse = response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MMUnclaimedDetailResponse>

                if (response.raw().isSuccessful)
                    unclaimedDetailResponse
                else {
                    val errorBaseResponseModelType = object : TypeToken<BaseResponseModel<MMUnclaimedDetailResponse>>() {}.type
                    // errorBody()?.string() consumes the response stream, so the error body can be
                    // read only once here.
                    val errorBaseResponseModel = Gson().fromJson<BaseResponseModel<MMUnclaimedDetailResponse>>(response.errorBody()?.string(), errorBaseResponseModelType)

                    val errorMessage = errorBaseResponseModel.status.message
                    if (errorMessage.isNullOrBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        errorBaseResponseModel.status.message = defaultErrorMessage
                    }

                    errorBaseResponseModel
                }

            } catch (e: Exception) {
                val unclaimedDetailResponse =
                    ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MMUnclaimedDetailResponse>
                // As in the list call, the code is set before any message, so every exception
                // result carries "error" whichever branch runs below.
                unclaimedDetailResponse.status.code = "error"

                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        unclaimedDetailResponse.status.message = "Connection timeout"
                    }

                    else -> {
                        unclaimedDetailResponse.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                        unclaimedDetailResponse.status.englishMessage = defaultErrorMessage
                            ?: "Unknown Error"
                        unclaimedDetailResponse.status.localMessage = defaultErrorMessage
                            ?: "Unknown Error"
                    }

                }
                unclaimedDetailResponse
            }
        }
    }
}
