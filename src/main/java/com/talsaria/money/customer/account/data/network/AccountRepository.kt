/*
 * Wraps each account call of AccountService in a cold Flow that emits exactly one
 * BaseResponseModel, whether the call succeeds, returns an HTTP error or throws. Every method
 * takes the same path: it reads the default error text from resources, switches to Dispatchers.IO,
 * calls the service and turns the outcome into a response object. Only the service call and the
 * error body's generic type differ between methods. Failures reach the collector as a model whose
 * status carries the code and message, and connection failures also dispatch a MainEvent so the
 * app can react outside the returned flow.
 */
package com.talsaria.money.customer.account.data.network

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.File
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import app.data.flow.FlowDataSource
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import menu.AccountMenuData
import request.MerchantPageRequest
import request.UploadFileRequest
import app.merchant.ProfileResponse
import app.merchant.SearchMerchantsResponse
import app.merchant.UploadProfileResponse
import com.google.gson.reflect.TypeToken

/**
 * The Context is used only to read the default error string. The class keeps no mutable state of
 * its own, and each collection of a returned flow sends a fresh request.
 */
class AccountRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val accountService: AccountService
) : BaseRepository(), FlowDataSource {

    /**
     * The flow is typed Flow<*>, so collectors must cast the emitted BaseResponseModel themselves.
     */
    override fun logout(): Flow<*> {
        // Resolved when the method is called, not when the flow is collected, so a locale change
        // between the two is not picked up.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            // The request and the parsing of the error body both run on the IO dispatcher, while
            // emit stays outside withContext and so runs in the collector's context, as the flow
            // builder requires.
            val result = withContext(Dispatchers.IO) {
                try {
                    val response = accountService.logout()
                    // A successful response with an empty body still yields a model, built
                    // reflectively. This needs a public no-arg constructor on BaseResponseModel,
                    // and if that construction throws, the catch block below handles it.
                    val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                    // isSuccessful covers HTTP codes 200 to 299. A 401, for example, skips ahead
                    // to error parsing, and the fallback built above is discarded.
                    if (response.isSuccessful) {
                        // Returns from the withContext block only, not from the flow; the value
                        // still goes through emit below.
                        return@withContext resultSuccess
                    }
                    // The anonymous TypeToken keeps the generic argument that erasure would drop,
                    // so Gson builds the model with the right payload type. The other methods swap
                    // in their own payload class here.
                    val type = object : TypeToken<BaseResponseModel<Any?>>() {}.type
                    // Error JSON that Gson cannot parse makes it throw, which lands in the catch
                    // block and is reported like any other failure.
                    val errorResult: BaseResponseModel<Any?> = Gson().fromJson(response.errorBody()?.string(), type)
                    // Only a blank server message is replaced. For example, status.message ""
                    // becomes the resource string, while "Invalid token" is kept as it is.
                    if (errorResult.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    // Whatever the exception, the result is a BaseResponseModel whose status is
                    // filled in below. The code "error" set next marks results built on the device
                    // rather than sent by the server.
                    val errorResult = ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java)
                    errorResult.status.code = "error"
                    // Any exception other than these two connection types, for example a
                    // SocketTimeoutException, which is neither, gets the default text in all three
                    // message fields, and no event is sent.
                    if (e !is ConnectException && e !is UnknownHostException) {
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext errorResult
                    }
                    // Connection failures are reported to the app before returning
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    // Only message is set here; englishMessage and localMessage keep whatever
                    // instantiate produced. Trace: an UnknownHostException dispatches
                    // ShowConnectionError, then emits code "error" with message "Connection
                    // timeout".
                    errorResult.status.message = "Connection timeout"
                    errorResult
                }
            }
            // One value is emitted per collection, and then the flow completes.
            emit(result)
        }
    }

    /**
     * code is sent as the uuid path segment of the file lookup. Success, HTTP error and exception
     * handling match logout.
     */
    override fun getFile(code: String): Flow<*> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    // Retrofit URL-encodes the code string before placing it in the path, so a
                    // value containing a slash stays within one segment.
                    val response = accountService.getFile(code)
                    val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    // An error body is parsed with the same File payload type that the service
                    // declares for success.
                    val type = object : TypeToken<BaseResponseModel<File>>() {}.type
                    val errorResult: BaseResponseModel<File> = Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResult.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    val errorResult = ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java)
                    errorResult.status.code = "error"
                    if (e !is ConnectException && e !is UnknownHostException) {
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext errorResult
                    }
                    // Connection failures are reported to the app before returning
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResult.status.message = "Connection timeout"
                    errorResult
                }
            }
            emit(result)
        }
    }

    /**
     * name fills the language path segment, and group_organization_enabled is always sent as true.
     * Error handling matches logout.
     */
    override fun getCategories(name: String): Flow<*> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    // The boolean is appended to the query string, so the request ends in
                    // ?group_organization_enabled=true.
                    val response = accountService.getCategories(name, true)
                    val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    // Error bodies for categories are read as BaseResponseModel<AccountMenuData>.
                    val type = object : TypeToken<BaseResponseModel<AccountMenuData>>() {}.type
                    val errorResult: BaseResponseModel<AccountMenuData> = Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResult.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    val errorResult = ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java)
                    errorResult.status.code = "error"
                    if (e !is ConnectException && e !is UnknownHostException) {
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext errorResult
                    }
                    // Connection failures are reported to the app before returning
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResult.status.message = "Connection timeout"
                    errorResult
                }
            }
            emit(result)
        }
    }

    /**
     * Sends the UploadFileRequest as the request body. Success, HTTP error and exception handling
     * match logout, with error bodies read as BaseResponseModel<UploadProfileResponse>.
     */
    override fun uploadFile(data: UploadFileRequest): Flow<*> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    val response = accountService.uploadFile(data)
                    val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    val type = object : TypeToken<BaseResponseModel<UploadProfileResponse>>() {}.type
                    val errorResult: BaseResponseModel<UploadProfileResponse> = Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResult.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    val errorResult = ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java)
                    errorResult.status.code = "error"
                    if (e !is ConnectException && e !is UnknownHostException) {
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext errorResult
                    }
                    // Connection failures are reported to the app before returning
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResult.status.message = "Connection timeout"
                    errorResult
                }
            }
            emit(result)
        }
    }

    /**
     * payload fills the language path segment, and the user_type header is always "customer".
     * Error handling matches logout, with error bodies read as BaseResponseModel<ProfileResponse>.
     */
    override fun getProfileLayout(payload: String): Flow<*> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    // The first argument is the header value and the second is the path segment,
                    // in the order the service declares them.
                    val response = accountService.getProfileLayout("customer", payload)
                    val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    val type = object : TypeToken<BaseResponseModel<ProfileResponse>>() {}.type
                    val errorResult: BaseResponseModel<ProfileResponse> = Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResult.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    val errorResult = ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java)
                    errorResult.status.code = "error"
                    if (e !is ConnectException && e !is UnknownHostException) {
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext errorResult
                    }
                    // Connection failures are reported to the app before returning
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResult.status.message = "Connection timeout"
                    errorResult
                }
            }
            emit(result)
        }
    }

    /**
     * id becomes the path segment of a DELETE request. The response has no typed payload, so the
     * error model uses Any?, as logout does. Handling otherwise matches logout.
     */
    override fun deletePartner(id: String): Flow<*> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    val response = accountService.deletePartner(id)
                    val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    val type = object : TypeToken<BaseResponseModel<Any?>>() {}.type
                    val errorResult: BaseResponseModel<Any?> = Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResult.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    val errorResult = ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java)
                    errorResult.status.code = "error"
                    if (e !is ConnectException && e !is UnknownHostException) {
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext errorResult
                    }
                    // Connection failures are reported to the app before returning
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResult.status.message = "Connection timeout"
                    errorResult
                }
            }
            emit(result)
        }
    }

    /**
     * Posts the MerchantPageRequest as the search body. Success, HTTP error and exception handling
     * match logout, with error bodies read as BaseResponseModel<SearchMerchantsResponse>.
     */
    override fun searchPartners(data: MerchantPageRequest): Flow<*> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    val response = accountService.searchPartners(data)
                    val resultSuccess = response.body() ?: BaseResponseModel::class.java.newInstance()
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    val type = object : TypeToken<BaseResponseModel<SearchMerchantsResponse>>() {}.type
                    val errorResult: BaseResponseModel<SearchMerchantsResponse> = Gson().fromJson(response.errorBody()?.string(), type)
                    if (errorResult.status.message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    val errorResult = ExceptionLoggingInstantiator.instantiate(e, e, BaseResponseModel::class.java)
                    errorResult.status.code = "error"
                    if (e !is ConnectException && e !is UnknownHostException) {
                        errorResult.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        errorResult.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        errorResult.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        return@withContext errorResult
                    }
                    // Connection failures are reported to the app before returning
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorResult.status.message = "Connection timeout"
                    errorResult
                }
            }
            emit(result)
        }
    }
}
