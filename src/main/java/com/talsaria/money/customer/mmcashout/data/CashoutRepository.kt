/*
 * Implements the cash-out side of TopupRepository by sending bank-linking, OTP, order and
 * service-menu requests through an InterbankApi client built once at construction. Every public
 * method first reads the default network error text from resources, then either hands off to a
 * request-flow class or runs the call inline on the IO dispatcher. The inline paths never throw to
 * the caller. They turn a failed HTTP response, a parse failure or a transport exception into a
 * BaseResponseModel whose status carries the error, and connection failures also raise a global
 * ShowConnectionError event.
 */
package com.talsaria.money.customer.mmcashout.data

import android.content.Context
import app.interbank.api.InterbankApi
import base.BaseRepository
import app.network.retrofit.ApiClient
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.google.gson.Gson
import app.config.BaseUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.response.BankLinkStatusResponse
import model.MenuInfoData
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import com.talsaria.money.customer.mmcashout.data.network.response.OTP
import com.google.gson.reflect.TypeToken
import app.data.topup.TopupRepository
import t6.BankAccountRequest
import com.talsaria.money.customer.mmcashout.model.CashoutRequest
import t6.CreateOrderRequest
import t6.LinkBankAccountRequest
import app.interbank.request.ServiceMenuRequest
import t6.VerifyBankAccountRequest

class CashoutRepository @Inject constructor(
  @ApplicationContext
  val context: Context
) : BaseRepository(), TopupRepository {
  /**
   * Created once per repository instance and shared with the token-refresh interceptor below, so
   * the interceptor and this repository work from the same object.
   */
  val sessionStore = ApiClient.createApiService()
  /**
   * Built eagerly during construction, so the base URL is read once. A null from BaseUrlProvider
   * falls back to a fixed local URL rather than failing here.
   */
  val apiService: InterbankApi = run {
    val tokenRefreshInterceptor = TokenRefreshInterceptor(context, sessionStore)
    // The interceptor, base URL and interface class go into NetworkResponseReader.fromJson, which
    // yields the InterbankApi that createOrder and fetchServiceMenu call directly.
    NetworkResponseReader.fromJson(
      tokenRefreshInterceptor,
      BaseUrlProvider.getBaseUrl() ?: "http://localhost",
      InterbankApi::class.java
    )
  }

  override fun searchCustomer(): Flow<BaseResponseModel<BankLinkStatusResponse>> {
    // The string is resolved when the method is called, not when the flow is collected, and the
    // flow block then captures it.
    val errorMessage = context.getString(R.string.network_string_default_error)
    // The flow is cold, so no request starts until it is collected. SearchCustomerRequestFlow
    // emits its results straight into this flow's collector.
    return flow { SearchCustomerRequestFlow(errorMessage, this@CashoutRepository).collect(this) }
  }

  override fun linkBankAccount(request: BankAccountRequest): Flow<BaseResponseModel<LinkBankAccResponse>> {
    val errorMessage = context.getString(R.string.network_string_default_error)
    // The flow object is invoked with the collector, so its emissions become this flow's
    // emissions.
    return flow { LinkBankAccFlow(this@CashoutRepository, errorMessage, this@CashoutRepository, request)(this) }
  }

  override fun resendOtp(request: CashoutRequest): Flow<BaseResponseModel<OTP>> {
    val errorMessage = context.getString(R.string.network_string_default_error)
    return flow { RegenerateOtpRequestFlow(this@CashoutRepository, errorMessage, this@CashoutRepository, request)(this) }
  }

  override fun createOrder(request: CreateOrderRequest): Flow<BaseResponseModel<OrderCreateResponse>> {
    val errorMessage = context.getString(R.string.network_string_default_error)
    return flow {
      // The network call and body parsing run on IO. The result is returned out of withContext and
      // emitted afterwards, because emitting from inside withContext would break Flow's rule that
      // emission stays in the collector's context.
      val response = withContext(Dispatchers.IO) {
        try {
          // An exception thrown by the call itself, before any response exists, goes to the outer
          // catch.
          val response = apiService.createOrder(request)
          try {
            // On a success status with an empty body, an empty model is created by reflection,
            // which needs a no-argument constructor. A reflection failure lands in the inner
            // catch.
            val generalResponse: BaseResponseModel<OrderCreateResponse> =
              response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<OrderCreateResponse>

            // isSuccessful covers only HTTP 2xx; any other code is read from the error body
            // instead.
            if (response.isSuccessful) {
              generalResponse
            } else {
              // The anonymous TypeToken subclass keeps the full generic type at runtime, which
              // Gson needs to parse the nested data type.
              val datatype = object : TypeToken<BaseResponseModel<OrderCreateResponse>>() {}.type

              val gson = Gson()
              // The error body is parsed with the same generic type as a success body, so server
              // errors come back in the normal response shape. An unreadable or missing body
              // throws into the inner catch.
              val errResponse: BaseResponseModel<OrderCreateResponse> = gson.fromJson(
                response.errorBody()?.string(),
                datatype
              )
              // This check leaves the parsed response unchanged.
              if (errResponse.status.message.isBlank() && errorMessage != null) {
                errResponse.status.message = errorMessage
              }
              errResponse
            }
          } catch (e: Exception) {
            // The inner catch handles failures after a response arrived, such as reflection or
            // Gson errors, and builds the fallback model from the exception.
            val response =
              ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<OrderCreateResponse>
            // Callers can recognise this synthetic failure by the status code string "error".
            response.status.code = "error"
            when (e) {
              is ConnectException, is UnknownHostException -> {
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                response.status.message = "Connection timeout"
              }
              else -> {
                response.status.message =
                  errorMessage ?: "Have something error. Please try again later!"
                response.status.englishMessage =
                  errorMessage ?: "Unknown Error"
                response.status.localMessage =
                  errorMessage ?: "Unknown Error"
              }
            }
            response
          }
        } catch (ex: Exception) {
          // The outer catch handles failures of the call itself and applies the same status
          // mapping as the inner catch.
          val response =
            ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java) as BaseResponseModel<OrderCreateResponse>
          response.status.code = "error"
          when (ex) {
            is ConnectException, is UnknownHostException -> {
              MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
              response.status.message = "Connection timeout"
            }
            else -> {
              response.status.message =
                errorMessage ?: "Have something error. Please try again later!"
              response.status.englishMessage =
                errorMessage ?: "Unknown Error"
              response.status.localMessage =
                errorMessage ?: "Unknown Error"
            }
          }
          response
        }
      }
      // Each collection emits exactly one value, which is either the parsed response or the
      // fallback failure model.
      emit (response)
    }
  }

  /**
   * This follows the same success, error-body and exception handling as createOrder, but as a
   * suspend function that returns the model directly instead of wrapping it in a flow.
   */
  override suspend fun fetchServiceMenu(code: ServiceMenuRequest): BaseResponseModel<MenuInfoData> {
    val errorMessage = context.getString(R.string.network_string_default_error)
    return withContext(Dispatchers.IO) {
      try {
        val response = apiService.fetchServiceMenu(code)
        try {
          val generalResponse: BaseResponseModel<MenuInfoData> =
            response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MenuInfoData>

          if (response.isSuccessful) {
            generalResponse
          } else {
            // The anonymous TypeToken subclass keeps the MenuInfoData type argument at runtime for
            // Gson.
            val datatype = object : TypeToken<BaseResponseModel<MenuInfoData>>() {}.type

            val gson = Gson()
            val errResponse: BaseResponseModel<MenuInfoData> = gson.fromJson(
              response.errorBody()?.string(),
              datatype
            )
            // This check leaves the parsed response unchanged.
            if (errResponse.status.message.isBlank() && errorMessage != null) {
              errResponse.status.message = errorMessage
            }
            errResponse
          }
        } catch (e: Exception) {
          val response =
            ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MenuInfoData>
          response.status.code = "error"
          when (e) {
            is ConnectException, is UnknownHostException -> {
              MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
              response.status.message = "Connection timeout"
            }
            else -> {
              response.status.message =
                errorMessage ?: "Have something error. Please try again later!"
              response.status.englishMessage =
                errorMessage ?: "Unknown Error"
              response.status.localMessage =
                errorMessage ?: "Unknown Error"
            }
          }
          response
        }
      } catch (ex: Exception) {
        // Errors from the call itself end up here, where the status is marked "error" and the
        // connection-error event is dispatched for ConnectException or UnknownHostException.
        val response =
          ExceptionLoggingInstantiator.instantiateOrRecord(ex, ex, BaseResponseModel::class.java) as BaseResponseModel<MenuInfoData>
        response.status.code = "error"
        when (ex) {
          is ConnectException, is UnknownHostException -> {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            response.status.message = "Connection timeout"
          }
          else -> {
            response.status.message =
              errorMessage ?: "Have something error. Please try again later!"
            response.status.englishMessage =
              errorMessage ?: "Unknown Error"
            response.status.localMessage =
              errorMessage ?: "Unknown Error"
          }
        }
        response
      }
    }
  }

  override  fun checkBankAccount(request: BankAccountRequest): Flow<BaseResponseModel<LinkBankAccResponse>> {
    val errorMessage = context.getString(R.string.network_string_default_error)
    // CheckBankAccountRequestFlow is collected into the outer flow, so the request waits until
    // this flow is collected.
    return flow { CheckBankAccountRequestFlow(errorMessage, this@CashoutRepository, request).collect(this) }
  }

  override  fun unlinkBankAccount(request: LinkBankAccountRequest): Flow<BaseResponseModel<Void>> {
    val errorMessage = context.getString(R.string.network_string_default_error)
    // Unlike the methods above, this returns the flow produced by invoking the request object
    // directly, with no outer flow block around it.
    return UnlinkBankAccountRequestFlow(this, errorMessage, this, request)()
  }

  override  fun verifyBankAccount(request: VerifyBankAccountRequest): Flow<BaseResponseModel<LinkBankAccResponse>> {
    val errorMessage = context.getString(R.string.network_string_default_error)
    // Returns the flow produced by VerifyBankAccountRequestFlow as is, with the same error text
    // and repository references as the other delegating methods.
    return VerifyBankAccountRequestFlow(this, errorMessage, this, request)()
  }
}
