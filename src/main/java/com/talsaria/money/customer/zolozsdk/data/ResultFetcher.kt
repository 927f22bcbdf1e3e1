package com.talsaria.money.customer.zolozsdk.data

import app.model.kyc.InitRequestModel
import app.model.kyc.InitResponseModel
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Fetches data from a remote source using a repository and parses the response.
 *
 * This class encapsulates the logic needed to fetch an initialization result
 * from the Drabelio service and transform it into a [BaseResponseModel].
 */
class ResultFetcher(
    private val defaultErrorMessage: String?,
    private val repository: DrabelioRepository,
    private val request: InitRequestModel,
) {
    /**
     * Attempts to fetch the initialization result.
     *
     * It calls the repository to get the data, parses the response,
     * and handles potential exceptions like network errors.
     *
     * @return A [BaseResponseModel] containing the fetched data or an error.
     */
    suspend fun fetch(): BaseResponseModel<InitResponseModel> {
        // Network and parse failures both go to the catch, which returns a model with status code
        // "error" rather than rethrowing.
        return try {
            val response = repository.drabelioService.initialize(request)
            parse(response = response)
        } catch (error: Exception) {
            @Suppress("UNCHECKED_CAST")
            val errorBaseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(
                error,
                error,
                BaseResponseModel::class.java,
            ) as BaseResponseModel<InitResponseModel>
            // Both branches below share this code; they differ only in which message fields they
            // set.
            errorBaseResponseModel.status.code = "error"
            when (error) {
                is ConnectException, is UnknownHostException -> {
                    // The connection branch sets only message, leaving englishMessage and
                    // localMessage as the instantiated model has them.
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorBaseResponseModel.status.message = "Connection timeout"
                }
                else -> {
                    // The elvis fallback applies only to null; a blank defaultErrorMessage is
                    // still written to all three fields.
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
    private suspend fun parse(response: Response<BaseResponseModel<InitResponseModel>>): BaseResponseModel<InitResponseModel> {
        // A missing body falls back to an empty model.
        val body = response.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<InitResponseModel>

        // isSuccessful means a 2xx code. The body, or the empty fallback, is then returned without
        // checking its status.
        return if (response.isSuccessful) {
            body
        } else {
            // Handle API error messages
            val type = ResultTypeToken().type
            // Error responses read errorBody() rather than body(), using the type token so Gson
            // keeps the InitResponseModel generic type.
            val errorResult: BaseResponseModel<InitResponseModel> = Gson().fromJson(response.errorBody()?.string(), type)

            // The error body is returned as parsed, even when its message is blank.
            if (errorResult.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
            }
            errorResult
        }
    }
}
