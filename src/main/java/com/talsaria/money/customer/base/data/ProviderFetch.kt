/*
 * Fetches a provider's configuration by calling getUserConfiguration with the "provider" key and
 * providerId, leaving the payload untyped as Any. The steps match FavoriteFetch: a successful body
 * is returned as is, an error body is parsed with ProviderResponseType, and exceptions become a
 * model with code "error". ProviderResponseFlow calls this on the IO dispatcher.
 */
package com.talsaria.money.customer.base.data

import app.network.retrofit.PaymentApi
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException

@Suppress("UNCHECKED_CAST")
internal suspend fun ProviderFetch(
    api: PaymentApi,
    defaultErrorMessage: String?,
    providerId: Int
): BaseResponseModel<Any> {
  return try {
    val response = api.getUserConfiguration("provider", providerId)
    // An empty model stands in for a missing body
    val body = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<Any>
    if (response.isSuccessful)

      body
    else {
      val gson = Gson()
      // A null error body makes fromJson return null, so reading status throws and the catch
      // branch builds the result.
      val responseModel = gson.fromJson<BaseResponseModel<Any>>(
              response.errorBody()?.string(),
              ProviderResponseType().type
      )

      val message = responseModel.status.message
      // A server message wins when it is not blank. Otherwise defaultErrorMessage replaces it, and
      // if both are blank the parsed model is returned untouched.
      val customMessage = if (message.isBlank()) {
        defaultErrorMessage ?: ""
      } else message
      if (customMessage.isBlank()) return responseModel
      responseModel.status.message = customMessage


      responseModel

    }

  } catch (e: Exception) {
    val baseResModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<Any>
    baseResModel.status.code = "error"
    // Only ConnectException and UnknownHostException count as connection failures. They trigger
    // ShowConnectionError and leave englishMessage and localMessage unset.
    if (e is ConnectException || e is UnknownHostException) {
      MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
      baseResModel.status.message = "Connection timeout"

    } else {
      baseResModel.status.message =
              defaultErrorMessage ?: "Have something error. Please try again later!"
      baseResModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
      baseResModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
    }
    baseResModel
  }
}
