package com.talsaria.money.customer.zolozsdk.data

import app.model.kyc.CheckResultRequestModel
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import com.google.gson.Gson
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Fetches data from a remote source using a repository and parses the response.
 *
 * This class encapsulates the logic needed to fetch check result data
 * from the server and transform it into a [BaseResponseModel].
 */
class CheckResultFetcher(
    private val defaultErrorMessage: String?,
    private val repository: DrabelioRepository,
    private val request: CheckResultRequestModel,
) {
    /**
     * Attempts to fetch the check result data.
     *
     * It calls the repository to get the data, parses the response,
     * and handles potential exceptions like network errors.
     *
     * @return A [BaseResponseModel] containing the fetched data or an error.
     */
    suspend fun fetch(): BaseResponseModel<CheckResultResponseModel> {
        // Failures from the call and from parse both end in the catch below, so callers get a
        // model with status code "error" instead of an exception.
        return try {
            val response = repository.drabelioService.checkResult(request)
            parse(response = response)
        } catch (error: Exception) {
            @Suppress("UNCHECKED_CAST")
            val errorBaseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                error,
                error,
                BaseResponseModel::class.java,
            ) as BaseResponseModel<CheckResultResponseModel>
            errorBaseResponseModel.status.code = "error"
            when (error) {
                is ConnectException, is UnknownHostException -> {
                    // Only a refused connection or an unresolved host raises the app-wide
                    // connection event; any other exception just fills the message fields.
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorBaseResponseModel.status.message = "Connection timeout"
                }
                else -> {
                    // Only a null defaultErrorMessage takes the fixed text; an empty or blank one
                    // is copied as is into all three fields.
                    errorBaseResponseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                    errorBaseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    errorBaseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
            }
            errorBaseResponseModel
        }
    }

    /**
     * Parses the raw Retrofit response into a [BaseResponseModel].
     *
     * @param response The raw [Response] from Retrofit.
     * @return A [BaseResponseModel] candidate, potentially with data or an error message.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun parse(response: Response<BaseResponseModel<CheckResultResponseModel>>): BaseResponseModel<CheckResultResponseModel> {
        // newInstance needs BaseResponseModel to have an accessible no-arg constructor. This empty
        // model is returned only when a 2xx response has no body.
        val body = response.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CheckResultResponseModel>

        return if (response.isSuccessful) {
            body
        } else {
            // Handle API error messages
            val type = CheckResultTypeToken().type
            // The type token gives Gson the full generic type, so the payload is built as
            // CheckResultResponseModel rather than a raw map.
            val errorResult: BaseResponseModel<CheckResultResponseModel> = Gson().fromJson(response.errorBody()?.string(), type)

            // The error body is returned as parsed, even when its message is blank.
            if (errorResult.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
            }
            errorResult
        }
    }
}
