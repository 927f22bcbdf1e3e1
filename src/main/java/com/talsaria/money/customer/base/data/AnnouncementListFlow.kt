/*
 * Loads one category's announcements and hands them to a flow collector as a single
 * BaseResponseModel. collect moves the work onto the IO dispatcher, builds a fresh
 * AnnouncementListFetch from the stored default message and category, and emits whatever fetch
 * returns. The collector therefore gets a model on success, on a server error and on a thrown
 * exception alike. handleError turns exceptions into models whose status carries a message, and it
 * also raises a connection-error event for lost connections.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException
import base.BaseRepository

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class AnnouncementListFlow(
    private val repository: BaseRepository, private val defaultErrorMessage: String?, private val categoryId: Int?,
) {
    suspend fun collect(flow: FlowCollector<BaseResponseModel<List<AnnouncementResponse>>>) {
        flow.emit(
            withContext(Dispatchers.IO) {
                // A new fetch object is made on each call, so no state is carried between
                // collections.
                AnnouncementListFetch(defaultErrorMessage, categoryId).fetch()
            })
    }

    // Requests the announcements of the given category. A successful response returns its body; otherwise the
    // error body is parsed into the model. Any exception leads to the generic error handling.

    private class AnnouncementListFetch(
        private val defaultErrorMessage: String?, private val categoryId: Int?,
    ) {
        suspend fun fetch(): BaseResponseModel<List<AnnouncementResponse>> {
            // Assigned only inside the first try. The second block is reached only when that try
            // did not return, so response is always set there.
            lateinit var response: Response<BaseResponseModel<List<AnnouncementResponse>>>
            val fetchObj = try {
                response = ApiServiceHolder.apiService.searchAnnouncements(
                    SearchUserAnnouncementRequest(true, categoryId)
                )
                // Retrofit leaves body null for unsuccessful responses, so an empty model is
                // created reflectively to keep fetchObj non-null. It is returned only when the
                // response is successful.
                response.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<AnnouncementResponse>>
            } catch (e: Exception) {
                return handleError(e)
            }

            return try {
                if (response.isSuccessful) {
                    fetchObj
                } else {
                    // A TypeToken subclass keeps the full generic type, which Gson needs to build
                    // the nested list of AnnouncementResponse rather than raw maps.
                    val type = AnnouncementListTypeToken().type
                    val gson = Gson()

                    val bodyData: BaseResponseModel<List<AnnouncementResponse>> =
                        gson.fromJson(response.errorBody()?.string(), type)

                    // A blank message is replaced by the default message when one is supplied.
                    if (bodyData.status.message.isBlank() && defaultErrorMessage != null) {
                        // For example, a status message of "" with a default of "Try later"
                        // becomes "Try later"; with a null default it stays blank.
                        bodyData.status.message = defaultErrorMessage
                    }

                    bodyData
                }
            } catch (e: Exception) {
                // Any exception while reading or parsing the error body ends up here as well.
                handleError(e)
            }
        }

        private suspend fun handleError(e: Exception): BaseResponseModel<List<AnnouncementResponse>> {
            val bodyData: BaseResponseModel<List<AnnouncementResponse>> =
                ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
            // Set before the branch, so every failure path reports the code "error".
            bodyData.status.code = "error"
            // Connection failures only overwrite message; englishMessage and localMessage keep
            // whatever the instantiated model holds.
            return if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(
                    MainEvent.ShowConnectionError
                )
                bodyData.status.message = "Connection timeout"
                bodyData
            } else {
                // With a null default, message gets the generic sentence while englishMessage and
                // localMessage both get "Unknown Error".
                bodyData.status.message =
                    defaultErrorMessage ?: "Have something error. Please try again later!"
                bodyData.status.englishMessage =
                    defaultErrorMessage ?: "Unknown Error"
                bodyData.status.localMessage = defaultErrorMessage
                    ?: "Unknown Error"
                bodyData
            }
        }

        private class AnnouncementListTypeToken : TypeToken<BaseResponseModel<List<AnnouncementResponse>>>()
    }
}
