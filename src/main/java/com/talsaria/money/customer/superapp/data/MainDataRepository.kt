/*
 * Runs the customer menu-bar request on the IO dispatcher and turns each outcome into a
 * BaseResponseModel. On success it returns the body, on an HTTP failure the parsed error body, and
 * on an exception a model with status code "error". Unreachable-host and refused-connection
 * failures also raise the app-wide connection error event.
 */
package com.talsaria.money.customer.superapp.data

import android.content.Context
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
import kotlinx.coroutines.withContext
import app.model.menu.MenuItemDto
import app.remote.menu.MenuBarApi
import base.BaseRepository
import retrofit2.Response
import source.MainDataSource

class MainDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val mainService: MenuBarApi
) : BaseRepository(), MainDataSource {

    override suspend fun fetchMainData(): BaseResponseModel<List<MenuItemDto>> {
        // Resolved before switching threads, and used as the fallback message on both failure
        // paths.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<BaseResponseModel<List<MenuItemDto>>> =
                    mainService.fetchMenuBarItems("customer")

                // A null body is replaced by a reflectively created model, which a successful
                // response with no body returns as-is.
                val data = response.body() ?: (BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<MenuItemDto>>)

                if (response.isSuccessful) {
                    return@withContext data
                } else {
                    // The error body is parsed with the full generic type from ResponseTypeToken,
                    // so list elements become MenuItemDto. With no error body, fromJson gives
                    // null, the cast throws, and the catch below returns the default-message
                    // model.
                    val baseResponseModel = Gson().fromJson(
                        response.errorBody()?.string(),
                        ResponseTypeToken().type
                    ) as BaseResponseModel<List<MenuItemDto>>

                    // A blank server message is replaced only when the resource string is
                    // available.
                    if (baseResponseModel.status.message.isBlank() && defaultErrorMessage != null) {
                        baseResponseModel.status.message = defaultErrorMessage
                    }
                    return@withContext baseResponseModel
                }
            } catch (ex: Exception) {
                // The exception is passed along with the class, and the status code is set to
                // "error" for every caught case.
                val baseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java) as BaseResponseModel<List<MenuItemDto>>
                baseResponseModel.status.code = "error"

                when (ex) {
                    is UnknownHostException, is ConnectException -> {
                        val string = "Connection timeout"
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        baseResponseModel.status.message = string
                    }
                    else -> {
                        baseResponseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                        baseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        baseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                return@withContext baseResponseModel
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type at runtime, which a plain class literal would
     * lose to erasure.
     */
    class ResponseTypeToken : TypeToken<BaseResponseModel<List<MenuItemDto>>>()
}
