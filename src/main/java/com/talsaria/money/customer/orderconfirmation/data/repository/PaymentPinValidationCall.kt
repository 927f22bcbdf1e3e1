/*
 * Sends the PIN-validated payment confirmation and returns a BaseResponseModel instead of letting
 * an Exception escape. A successful response passes its body through. An unsuccessful one has its
 * error body parsed with Gson. A thrown exception becomes an error model whose status code is
 * "error". Callers tell the outcomes apart from the status fields, not by catching.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.PaymentPinValidationModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.PaymentPinValidationResponse
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import com.google.gson.reflect.TypeToken

suspend fun OrderConfirmationRepositoryImpl.paymentPinValidationCall(defaultErrorMessage: String?, request: PaymentPinValidationModel) : BaseResponseModel<PaymentPinValidationResponse> {
   return try {
       val apiResult = api.confirmPayment(request)
       // A null body is replaced by an empty model built by reflection. On success the caller then
       // gets a model with default fields rather than null.
       val body = apiResult.body()
           ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<PaymentPinValidationResponse>
       if (apiResult.isSuccessful) {
           body
       } else {
           // The anonymous TypeToken subclass keeps the generic arguments that erasure would drop,
           // so Gson can build the nested response type.
           val type = object : TypeToken<BaseResponseModel<PaymentPinValidationResponse>>() {}.type
           val errorResponse: BaseResponseModel<PaymentPinValidationResponse> =
               Gson().fromJson(apiResult.errorBody()?.string(), type)
           val errorPayload = errorResponse.status.message

           // The default text is used only when the server message is blank and a default was
           // passed. A non-blank server message always wins.
           if (errorPayload.isBlank())
               defaultErrorMessage?.let { errorResponse.status.message = it }

           errorResponse

       }
   } catch (e: Exception) {
       // A null error body, or JSON that does not parse, also ends up here through the exception
       // that fromJson or the non-null assignment raises.
       val errorResult = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
               as BaseResponseModel<PaymentPinValidationResponse>
       errorResult.status.apply {
           code = "error"

           // Connection and DNS failures raise the app-wide connection error event and set only
           // message. Every other failure fills all three message fields from the default text or
           // a fixed fallback.
           if (e is ConnectException || e is UnknownHostException) {
               MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
               message = "Connection timeout"
           } else {
               message = defaultErrorMessage ?: "Have something error. Please try again later!"
               englishMessage = defaultErrorMessage ?: "Unknown Error"
               localMessage = defaultErrorMessage ?: "Unknown Error"
           }
       }
       errorResult
   }
}
