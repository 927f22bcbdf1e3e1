/*
 * Turns announcement API calls into cold flows that each emit one BaseResponseModel, so failures
 * reach collectors as data rather than as exceptions. The categories and search methods hand
 * status and error handling to the inherited safeApiCall, passing a localized default message. The
 * activity method does the same work inline: it returns the body on success, parses the error body
 * otherwise, and builds an error model for any exception. Nothing runs until a collector
 * subscribes, and each new collection repeats the request.
 */
package com.talsaria.money.customer.announcement.data.network

import android.content.Context
import app.announcement.AnnouncementRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementCategoryResponse
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import base.BaseRepository
import com.google.gson.reflect.TypeToken

class AnnouncementRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val announcementService: AnnouncementApi
) : BaseRepository(), AnnouncementRepository {

    override fun getAnnouncements(): Flow<BaseResponseModel<AnnouncementCategoryResponse>> {
        // The message is read when the method is called, outside the flow, so it comes from the
        // resources current at that moment rather than at collection time.
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return flow {
            val result = safeApiCall(
                suspendDefaultApiCall = {
                    announcementService.getAnnouncementCategories()
                },
                errorMessage = defaultErrorMessage
            )

            emit(result)
        }
    }

    override fun searchUserAnnouncements(params: SearchUserAnnouncementRequest): Flow<BaseResponseModel<List<AnnouncementResponse>>> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return flow {
            val result = safeApiCall(
                suspendDefaultApiCall = {
                    announcementService.searchAnnouncements(params)
                },
                errorMessage = defaultErrorMessage
            )

            emit(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchActivityAnnouncements(params: AnnouncementsActivityRequest): Flow<BaseResponseModel<JsonElement>> {
        return flow {
            // Unlike the other two methods, this reads the message inside the flow, on every
            // collection. The nullable type lets the elvis fallbacks below compile.
            val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
            // The request and error parsing run on Dispatchers.IO, and only the finished model
            // returns to the flow's context. Emitting from inside withContext would violate flow
            // context preservation and throw.
            val result = withContext(Dispatchers.IO) {
                try {
                    val response = announcementService.submitActivity(params)
                    // The fallback instance is created before the success check
                    val resultSuccess = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<JsonElement>
                    if (response.isSuccessful) {
                        resultSuccess
                    } else {

                        // The TypeToken subclass keeps the generic argument at runtime, so Gson
                        // can build BaseResponseModel<JsonElement> whatever shape the error
                        // payload has.
                        val errorResponseType = object : TypeToken<BaseResponseModel<JsonElement>>() {}.type
                        val errorResponse: BaseResponseModel<JsonElement> =
                            Gson().fromJson(response.errorBody()?.string(), errorResponseType)
                        errorResponse
                            .apply {
                                // A server-supplied message wins; the localized default fills in
                                // only when the parsed message is blank.
                                if (status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                                    status.message = defaultErrorMessage
                                }
                            }
                    }
                } catch (e: Exception) {

                    (ExceptionLoggingInstantiator
                        .instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<JsonElement>)
                        .apply {
                            // Every caught exception, including one raised while reading or
                            // parsing the error body, yields an error model with this status code.
                            status.code = "error"
                            when (e) {
                                is ConnectException, is UnknownHostException ->{
                                    // Unreachable-host and refused-connection failures also raise
                                    // the app-wide connection error event.
                                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                    status.message = "Connection timeout"
                                }
                                else -> {
                                    // Every other exception fills all three message fields with
                                    // the localized default. The literal fallbacks apply only if
                                    // that default is null.
                                    status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                                    status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                                    status.localMessage = defaultErrorMessage ?: "Unknown Error"
                                }
                            }
                        }
                }
            }
            emit(result)
        }
    }

}
