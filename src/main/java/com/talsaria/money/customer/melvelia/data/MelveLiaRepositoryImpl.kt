/*
 * Voucher HTTP calls are wrapped here so that failures inside a call come back as a returned
 * BaseResponseModel rather than a thrown exception. Every public method follows the same sequence.
 * It reads the default error text from resources, switches to Dispatchers.IO, calls one
 * MelveLiaApi endpoint and returns the parsed body on a 2xx reply. On a non-2xx reply, Gson parses
 * the error body into the same model, and a blank status message is replaced by the resource text.
 * An exception instead yields a model from ExceptionLoggingInstantiator with status code error,
 * and connection failures also post ShowConnectionError to MainEventDispatcher.
 */
package com.talsaria.money.customer.melvelia.data

import android.content.Context
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaCreateOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaGetOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import app.config.BaseUrlProvider
import app.melvelia.api.MelveLiaApi
import app.network.retrofit.ApiClient
import base.BaseRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import db.HttpClient
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.melvelia.model.MyVoucherList
import app.melvelia.model.VoucherItem
import vouchers.MelveLiaRepository
import com.google.gson.reflect.TypeToken
import vouchers.CreateVoucherOrderRequest
import vouchers.ExecuteVoucherOrderRequest
import vouchers.MyVoucherRequest

/**
 * Gets the application context through Hilt. It supplies the default error string in each call and
 * is also handed to the TokenRefreshInterceptor that wraps the HTTP client.
 */
class MelveLiaRepositoryImpl @Inject constructor(@ApplicationContext private val context: Context) :
    BaseRepository(), MelveLiaRepository {
    /**
     * Created once per repository by ApiClient.createApiService() and passed to
     * TokenRefreshInterceptor together with the context. No method here calls it directly.
     */
    private val scope: HttpClient = ApiClient.createApiService()
    /**
     * Built at construction time, so the base URL is read only once. If
     * BaseUrlProvider.getBaseUrl() returns null, the service uses the localhost fallback written
     * here, and later base URL changes do not reach this instance.
     */
    private val api: MelveLiaApi =
        NetworkResponseReader.fromJson<MelveLiaApi>(TokenRefreshInterceptor(context, scope), BaseUrlProvider.getBaseUrl() ?: "http://localhost", MelveLiaApi::class.java)

    /**
     * Fetches the voucher list. Its steps are the template that the other five methods repeat,
     * changing only the endpoint, the arguments and the payload type.
     */
    override suspend fun getVoucherList(): BaseResponseModel<List<VoucherListResponse>> {
        // Read on the caller's dispatcher before the switch to IO, and reused by both the non-2xx
        // branch and the catch branch.
        val defaultNetworkError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            // The try is an expression, so whichever branch finishes becomes the value of
            // withContext: the success body, the parsed error body or the catch's model.
            return@withContext try {
                val response = api.getVouchers()
            // When a 2xx reply has a null body, an empty model is made by reflection. This needs
            // BaseResponseModel to have an accessible no-argument constructor, and the cast to the
            // generic type is unchecked because generics are erased at runtime.
            val responseResult: BaseResponseModel<List<VoucherListResponse>> =
                response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<VoucherListResponse>>
            // Retrofit's isSuccessful means an HTTP status from 200 to 299. For example, a 401 or
            // a 500 goes to the else branch even when the server sent a JSON body.
            if (response.isSuccessful) {
                responseResult
            } else {
                // The error body stream can be read only once, so it is turned into a string here.
                // The anonymous TypeToken keeps the full generic type for Gson. Malformed JSON
                // makes Gson throw, and the catch below handles that like a network failure.
                val errorResponse =
                    Gson().fromJson<BaseResponseModel<List<VoucherListResponse>>>(
                        response.errorBody()?.string(),
                        object :
                            TypeToken<BaseResponseModel<List<VoucherListResponse>>>() {}.type
                    )
                // Blank-message check; a blank message gets the default text.
                if (errorResponse.status.message.isBlank() && !defaultNetworkError.isNullOrBlank()) errorResponse.status.message = defaultNetworkError
                // Returned as is, so the server's own status code and any non-blank message reach
                // the caller unchanged.
                errorResponse
            }
        } catch (e: Exception) {
          // The raw BaseResponseModel class is passed in, so the result is cast to this method's
          // payload type without a runtime check.
          val errorModel =  ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<List<VoucherListResponse>>
            // Every caught exception, whatever its kind, sets the status code to the string error.
            errorModel.status.code = "error"
            // Only a refused connection or a failed host lookup counts as a connection problem.
            // For example, with the device offline the DNS lookup throws UnknownHostException, the
            // event is posted and the message becomes Connection timeout, while a
            // SocketTimeoutException takes the else branch.
            if(e is ConnectException || e is UnknownHostException) {
                // Sent once per failed call, so several calls failing together post the event
                // several times.
                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                // Only message is set here. englishMessage and localMessage keep whatever the
                // instantiated model already held.
                errorModel.status.message = "Connection timeout"
            } else{
                // All three message fields get the same resource text, so the user sees one
                // generic message whatever the exception was.
                errorModel.status.message = defaultNetworkError ?: "Have something error. Please try again later!"
                errorModel.status.englishMessage = defaultNetworkError ?: "Unknown Error"
                errorModel.status.localMessage = defaultNetworkError ?: "Unknown Error"
            }
            // The label is required because withContext takes a non-inline lambda, and a bare
            // return there would try to leave getVoucherList itself, which does not compile.
            return@withContext errorModel
        }
        }
    }

    /**
     * Same flow as getVoucherList, calling api.getBalances and typing the payload as a list of
     * VoucherItem.
     */
    override suspend fun getBalances(): BaseResponseModel<List<VoucherItem>> {
        val defaultNetworkError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            // Here the try expression is the lambda's last expression, so it becomes the result
            // without the labelled return that getVoucherList uses.
            try {
                val response = api.getBalances()
                val responseResult: BaseResponseModel<List<VoucherItem>> =
                    response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<VoucherItem>>
                if (response.isSuccessful) {
                    responseResult
                } else {
                    val errorResponse =
                        Gson().fromJson<BaseResponseModel<List<VoucherItem>>>(
                            response.errorBody()?.string(),
                            object :
                                TypeToken<BaseResponseModel<List<VoucherItem>>>() {}.type
                        )
                    // Blank-message check; a blank message gets the default text.
                    if (errorResponse.status.message.isBlank() && !defaultNetworkError.isNullOrBlank()) errorResponse.status.message = defaultNetworkError
                    errorResponse
                }
            } catch (e: Exception) {
              val errorModel=  ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<List<VoucherItem>>
                errorModel.status.code = "error"
                // The same two exception types decide whether the connection event is posted and
                // which message fields are filled.
                if(e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else{
                    errorModel.status.message = defaultNetworkError ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultNetworkError ?: "Unknown Error"
                    errorModel.status.localMessage = defaultNetworkError ?: "Unknown Error"
                }
                return@withContext errorModel
            }
        }
    }

    /**
     * Sends the order request unchanged to api.createOrder. A 2xx reply carries a
     * MelveLiaCreateOrderResponse, and failures get the same three-way handling.
     */
    override suspend fun createOrder(request: CreateVoucherOrderRequest): BaseResponseModel<MelveLiaCreateOrderResponse> {
        val defaultNetworkError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.createOrder(request)
                val responseResult: BaseResponseModel<MelveLiaCreateOrderResponse> =
                    response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MelveLiaCreateOrderResponse>
                if (response.isSuccessful) {
                    responseResult
                } else {
                    val errorResponse =
                        Gson().fromJson<BaseResponseModel<MelveLiaCreateOrderResponse>>(
                            response.errorBody()?.string(),
                            object :
                                TypeToken<BaseResponseModel<MelveLiaCreateOrderResponse>>() {}.type
                        )
                    // Blank-message check; a blank message gets the default text.
                    if (errorResponse.status.message.isBlank() && !defaultNetworkError.isNullOrBlank()) errorResponse.status.message = defaultNetworkError
                    errorResponse
                }
            } catch (e: Exception) {
              // Uses the same payload type as confirmOrder, because both return
              // MelveLiaCreateOrderResponse.
              val errorModel=  ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MelveLiaCreateOrderResponse>
                errorModel.status.code = "error"
                if(e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else{
                    errorModel.status.message = defaultNetworkError ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultNetworkError ?: "Unknown Error"
                    errorModel.status.localMessage = defaultNetworkError ?: "Unknown Error"
                }
                return@withContext errorModel
            }
        }
    }

    /**
     * Passes the MyVoucherRequest unchanged to api.reportDistributedVouchers and types the payload
     * as MyVoucherList.
     */
    override suspend fun reportDistributedVouchers(request: MyVoucherRequest): BaseResponseModel<MyVoucherList> {
        val defaultNetworkError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.reportDistributedVouchers(request)
                val responseResult: BaseResponseModel<MyVoucherList> =
                    response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MyVoucherList>
                if (response.isSuccessful) {
                    responseResult
                } else {
                    val errorResponse =
                        Gson().fromJson<BaseResponseModel<MyVoucherList>>(
                            response.errorBody()?.string(),
                            object :
                                TypeToken<BaseResponseModel<MyVoucherList>>() {}.type
                        )
                    // Blank-message check; a blank message gets the default text.
                    if (errorResponse.status.message.isBlank() && !defaultNetworkError.isNullOrBlank()) errorResponse.status.message = defaultNetworkError
                    errorResponse
                }
            } catch (e: Exception) {
              val errorModel=  ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MyVoucherList>
                errorModel.status.code = "error"
                // The connection check here matches the other methods, so offline failures of the
                // report call also raise ShowConnectionError.
                if(e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else{
                    errorModel.status.message = defaultNetworkError ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultNetworkError ?: "Unknown Error"
                    errorModel.status.localMessage = defaultNetworkError ?: "Unknown Error"
                }
                return@withContext errorModel
            }
        }
    }

    /**
     * Same flow. orderId is passed unchanged to confirmOrder together with the execute request.
     */
    override suspend fun confirmOrder(orderId: String, request: ExecuteVoucherOrderRequest): BaseResponseModel<MelveLiaCreateOrderResponse> {
        val defaultNetworkError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // orderId is not checked here. An empty or unknown id is passed on as is, and the
                // server's reply decides between the success and non-2xx branches.
                val response = api.confirmOrder(orderId, request)
                val responseResult: BaseResponseModel<MelveLiaCreateOrderResponse> =
                    response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MelveLiaCreateOrderResponse>
                // The success type matches createOrder's, so one model type covers both the create
                // reply and the confirm reply.
                if (response.isSuccessful) {
                    responseResult
                } else {
                    val errorResponse =
                        Gson().fromJson<BaseResponseModel<MelveLiaCreateOrderResponse>>(
                            response.errorBody()?.string(),
                            object :
                                TypeToken<BaseResponseModel<MelveLiaCreateOrderResponse>>() {}.type
                        )
                    // Blank-message check; a blank message gets the default text.
                    if (errorResponse.status.message.isBlank() && !defaultNetworkError.isNullOrBlank()) errorResponse.status.message = defaultNetworkError
                    errorResponse
                }
            } catch (e: Exception) {
              val errorModel=  ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MelveLiaCreateOrderResponse>
                errorModel.status.code = "error"
                if(e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else{
                    errorModel.status.message = defaultNetworkError ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultNetworkError ?: "Unknown Error"
                    errorModel.status.localMessage = defaultNetworkError ?: "Unknown Error"
                }
                return@withContext errorModel
            }
        }
    }

    /**
     * Same flow. orderId is passed unchanged to getOrder, and the reply is parsed as
     * MelveLiaGetOrderResponse.
     */
    override suspend fun getOrder(orderId: String): BaseResponseModel<MelveLiaGetOrderResponse> {
        val defaultNetworkError = context.getString(R.string.network_string_default_error)
        return withContext(Dispatchers.IO) {
            try {
                // Only orderId is sent, and the reply is read with the same error handling as
                // every other call here.
                val response = api.getOrder(orderId)
                val responseResult: BaseResponseModel<MelveLiaGetOrderResponse> =
                    response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<MelveLiaGetOrderResponse>
                if (response.isSuccessful) {
                    responseResult
                } else {
                    val errorResponse =
                        Gson().fromJson<BaseResponseModel<MelveLiaGetOrderResponse>>(
                            response.errorBody()?.string(),
                            object :
                                TypeToken<BaseResponseModel<MelveLiaGetOrderResponse>>() {}.type
                        )
                    // Blank-message check; a blank message gets the default text.
                    if (errorResponse.status.message.isBlank() && !defaultNetworkError.isNullOrBlank()) errorResponse.status.message = defaultNetworkError
                    errorResponse
                }
            } catch (e: Exception) {
              val errorModel = ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java) as BaseResponseModel<MelveLiaGetOrderResponse>
                errorModel.status.code = "error"
                // As in the other methods, only ConnectException and UnknownHostException trigger
                // ShowConnectionError. Every other exception gets the resource text in all three
                // message fields.
                if(e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    errorModel.status.message = "Connection timeout"
                } else{
                    errorModel.status.message = defaultNetworkError ?: "Have something error. Please try again later!"
                    errorModel.status.englishMessage = defaultNetworkError ?: "Unknown Error"
                    errorModel.status.localMessage = defaultNetworkError ?: "Unknown Error"
                }
                // Because each method carries its own copy of this error handling, a change to it
                // has to be repeated in all six methods for them to keep behaving alike.
                return@withContext errorModel
            }
        }
    }

}
