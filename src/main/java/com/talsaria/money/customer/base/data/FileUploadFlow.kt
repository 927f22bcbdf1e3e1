/*
 * Uploads KYC files for a temporary profile through the customer repository's API and turns every
 * outcome into a BaseResponseModel for the caller. A 2xx response yields the body, or an empty
 * model when there is none. A failed HTTP response yields the error body parsed with Gson, with
 * the default message filling a blank status message. A thrown exception yields a model marked
 * with code "error" and a message chosen by exception type.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.FileUploadResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class FileUploadFlow constructor(
    private val defaultErrorMessage: String?,
    private val temporaryProfileId: Int,
    private val files: List<MultipartBody.Part>,
    private val propertyName: RequestBody,
) {
    /**
     * Runs on the caller's coroutine context with no dispatcher switch, so the caller decides
     * which thread does the network work.
     */
    suspend operator fun invoke(): BaseResponseModel<List<FileUploadResponse>> {
        var response: BaseResponseModel<List<FileUploadResponse>>?
        try {
            val serviceResponse: Response<BaseResponseModel<List<FileUploadResponse>>> = CustomerRepositoryImpl.api.uploadKycFiles(
                temporaryProfileId = temporaryProfileId,
                images = files,
                kycFileType = propertyName,
            )

            // A missing body falls back to a model built by reflection, so the success branch
            // hands back a model object rather than null.
            response = serviceResponse.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<FileUploadResponse>>

            // Success is judged on the raw OkHttp response, which means a status code from 200 to
            // 299.
            if (serviceResponse.raw().isSuccessful) {
                return response
            } else {
                // The anonymous TypeToken subclass keeps the generic arguments that erasure would
                // drop, so Gson can build the nested List<FileUploadResponse>.
                val listType =
                    object : TypeToken<BaseResponseModel<List<FileUploadResponse>>>() {}.type

                val errorModel =
                    Gson().fromJson<BaseResponseModel<List<FileUploadResponse>>>(
                        serviceResponse.errorBody()?.string(),
                        listType
                    )

                // A blank parsed error message takes the default message.
                if (errorModel.status.message.isBlank() && defaultErrorMessage != null) {
                    errorModel.status.message = defaultErrorMessage
                }

                return errorModel
            }
        } catch (e: Exception) {
            val baseResponseModel =
                ExceptionLoggingInstantiator.instantiateOrRecord(
                    e,
                    e,
                    BaseResponseModel::class.java
                ) as BaseResponseModel<List<FileUploadResponse>>

            // Code "error" is set before the branch, so both exception paths carry it.
            baseResponseModel.status.code = "error"

            // Only a refused connection and an unresolved host count as connectivity failures. For
            // example, with no network an UnknownHostException fires ShowConnectionError, while
            // any other exception takes the else branch.
            return when (e) {
                is ConnectException,
                is UnknownHostException,
                -> {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    baseResponseModel.status.message = "Connection timeout"
                    baseResponseModel
                }
                else -> {
                    // With defaultErrorMessage "Upload failed", all three messages become "Upload
                    // failed". With null, the status message gets the generic retry text and the
                    // English and local messages get "Unknown Error".
                    baseResponseModel.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    baseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    baseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    baseResponseModel
                }
            }
        }
    }

}
