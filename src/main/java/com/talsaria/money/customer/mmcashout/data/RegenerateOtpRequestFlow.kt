/*
 * Requests a fresh OTP for a cashout request and delivers the result, success or failure, as a
 * single BaseResponseModel<OTP> emitted to the flow collector. invoke shifts fetch onto the IO
 * dispatcher and emits what it returns. fetch passes the server body through on success, decodes
 * the error body on an HTTP error, and otherwise builds an error model from the thrown exception.
 */
package com.talsaria.money.customer.mmcashout.data

import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException
import com.talsaria.money.customer.mmcashout.model.CashoutRequest
import com.talsaria.money.customer.mmcashout.data.network.response.OTP

class RegenerateOtpRequestFlow(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String?,
    private val cashoutRepository: CashoutRepository,
    private val request: CashoutRequest
) {

    /**
     * One emission per invocation. Only fetch runs on Dispatchers.IO, and emit itself happens back
     * in the collector's context after withContext resumes.
     */
    suspend operator fun invoke(
        flow: FlowCollector<BaseResponseModel<OTP>>,
    ) {
        flow.emit(withContext(Dispatchers.IO) { fetch() })
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(): BaseResponseModel<OTP> {
        return try {
            val apiResponse: Response<BaseResponseModel<OTP>> =
                cashoutRepository.apiService.regenerateOtp(request)
            // A null body on success falls back to a newly constructed BaseResponseModel.
            val responseJson = apiResponse.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OTP>

            if (!apiResponse.isSuccessful) {
                // The anonymous TypeToken subclass preserves the OTP type argument
                // for Gson.
                val listType = object : TypeToken<BaseResponseModel<OTP>>() {}.type
                // An error body that is not valid JSON makes Gson throw, which lands in the catch
                // branch below.
                val errorResponse: BaseResponseModel<OTP> =
                    Gson().fromJson(apiResponse.errorBody()?.string(), listType)
                // The server's own non-blank message wins. A blank one is replaced only when
                // defaultErrorMessage has text, so a message of "" with a default of "Try later"
                // returns "Try later".
                if (errorResponse.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                    errorResponse.status.message = defaultErrorMessage
                }
                return errorResponse
            }
            responseJson
        } catch (exception: Exception) {
            (ExceptionLoggingInstantiator.instantiateOrRecord(
                exception,
                exception,
                BaseResponseModel::class.java
            ) as BaseResponseModel<OTP>).apply {
                // Every exception path marks the result with status code "error" before choosing
                // its messages.
                this.status.code = "error"
                // Connect and unknown-host failures dispatch ShowConnectionError and overwrite
                // only message. Any other exception overwrites all three message fields, falling
                // back to fixed texts when defaultErrorMessage is null.
                when (exception) {
                    is ConnectException,
                    is UnknownHostException -> {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        this.status.message = "Connection timeout"
                    }
                    else -> {
                        this.status.message = defaultErrorMessage
                            ?: "Have something error. Please try again later!"
                        this.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                        this.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
            }
        }
    }
}
