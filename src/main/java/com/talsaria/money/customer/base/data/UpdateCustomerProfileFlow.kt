/*
 * Sends a customer profile update and turns each outcome into a single emitted BaseResponseModel.
 * Two same-named extension functions do this and differ in where the service comes from. The
 * BaseRepository version takes a CustomerProfileRepositoryImpl argument and uses its
 * profileService. The CustomerProfileRepositoryImpl version uses its own profileService and
 * declares a nullable element type. Both run the call on Dispatchers.IO, parse the error body on
 * an HTTP failure, and build a status code "error" model when an exception is thrown.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.UpdateCustomerProfileRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import base.BaseRepository

/**
 * Sends the profile update on the IO dispatcher and emits the parsed response,
 * or an error model when the call fails.
 */
fun BaseRepository.updateCustomerProfileFlow(
    defaultErrorMessage: String?,
    repository: CustomerProfileRepositoryImpl,
    request: UpdateCustomerProfileRequest
): Flow<BaseResponseModel<Any>> = flow {
    // The receiver itself is not used here; the request goes through the passed repository's
    // profileService.
    val response = withContext(Dispatchers.IO) {
        try {
            val response = repository.profileService.updateCustomerProfile(request)

            var baseResponseModel = response.body()
            if (baseResponseModel == null) {
                baseResponseModel = BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
            }

            if (response.isSuccessful) {
                baseResponseModel
            } else {
                val mError: String
                val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
                val gson = Gson()
                val errorResponseModel: BaseResponseModel<Any> = gson.fromJson(response.errorBody()?.string(), type)

                // A blank server message is replaced only by a non-blank default; otherwise the
                // server text stays. For example, default "Update failed" over message "" gives
                // "Update failed".
                mError = if (errorResponseModel.status.message.isBlank() && defaultErrorMessage != null && !defaultErrorMessage.isBlank()) {
                    defaultErrorMessage
                } else {
                    errorResponseModel.status.message ?: ""
                }
                errorResponseModel.status.message = mError
                errorResponseModel
            }
        } catch (e: Exception) {
            var baseResponseModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
            baseResponseModel.status.code = "error"

            if (e is ConnectException || e is UnknownHostException) {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                baseResponseModel.status.message = "Connection timeout"
            } else {
                baseResponseModel.status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                baseResponseModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                baseResponseModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
            }

            baseResponseModel
        }
    }
    emit(response)
}

/**
 * Receiver form of the update. For the same request and default message, it takes the same
 * success, error-body and exception paths as the BaseRepository version, writing each result into
 * one mutable response variable.
 */
fun CustomerProfileRepositoryImpl.updateCustomerProfileFlow(
    defaultErrorMessage: String?,
    request: UpdateCustomerProfileRequest
): Flow<BaseResponseModel<Any>?> {
  return flow<BaseResponseModel<Any>?> {
    val baseResponse = withContext(Dispatchers.IO) {
      var response: BaseResponseModel<Any>
      try {
          val result = profileService.updateCustomerProfile(request)
        response = result.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
        if (result.isSuccessful) {
          // Returning from withContext here skips the error-body parsing, so a successful body is
          // emitted exactly as received.
          return@withContext response
        }

        // A failed call carries its model in the error body
        val type = object : TypeToken<BaseResponseModel<Any>>() {}.type
        response = Gson().fromJson(result.errorBody()?.string(), type)
        // The server message is assigned only when the default replaces it, so a non-blank server
        // message is left untouched.
        if (response.status.message.isBlank() && defaultErrorMessage != null) {
          if (!defaultErrorMessage.isBlank()) response.status.message = defaultErrorMessage
        }
      } catch (e: Exception) {
        response = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
        response.status.code =
          "error"
        // A connection failure also triggers the global ShowConnectionError event before the short
        // timeout message is set.
        if (e is ConnectException || e is UnknownHostException) {
          MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
          response.status.message = "Connection timeout"
        } else {
          response.status.message = defaultErrorMessage
              ?: "Have something error. Please try again later!"
          response.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
          response.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        }
      }
      // Both the HTTP-failure path and the catch path reach this line, so whichever model was
      // stored last is what the flow emits.
      return@withContext response
    }
    emit(baseResponse)
  }
}
