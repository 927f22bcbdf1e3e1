/*
 * Wraps two KYC API calls in cold flows that each emit one BaseResponseModel<KycResponse> per
 * collection. Each method does the request on Dispatchers.IO and picks one of three results: the
 * success body, the error body parsed with Gson, or an object built in the catch block whose
 * status is overwritten. The default error text is read from resources when the method is called,
 * not when the flow is collected. Each collection repeats the request.
 */
package com.talsaria.money.customer.kyc.data.repository

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import app.model.kyc.UpdateKycCustomerRequest
import response.KycResponse
import app.kyc.api.KycApi
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * The application context is used here only to look up the default error string.
 */
class KycRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val kycService: KycApi
): BaseRepository(), KycRepository {

    @Suppress("UNCHECKED_CAST")
    override fun fetchKycDataFlow(request: UpdateKycCustomerRequest): Flow<BaseResponseModel<KycResponse>>? {
        // This runs eagerly at call time, and the flow lambda captures the value.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            // The work is wrapped in withContext and emit stays outside it, because emitting from
            // inside a switched context breaks the flow's context-preservation rule at collection.
            val data = withContext(Dispatchers.IO) {
                try {
                    val response = kycService.submitKycWorkPermit(request)
                    // The body is computed even for failing responses but returned only when the
                    // call succeeds. A null body falls back to a reflective instance, which needs
                    // a no-argument constructor; if construction throws, the catch block below
                    // handles it.
                    val body = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<KycResponse>

                    if (response.isSuccessful) {
                        body
                    } else {
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds the nested KycResponse type rather than an erased map.
                        val listType = object : TypeToken<BaseResponseModel<KycResponse>>() {}.type
                        val errorResponse = Gson().fromJson<BaseResponseModel<KycResponse>>(
                            response.errorBody()?.string(),
                            listType
                        )

                        // If the error body is missing or empty, Gson yields null and reading
                        // status throws here, which routes the failure into the catch block.
                        val message = errorResponse.status.message
                        // A blank message of the error body takes the default message
                        if (message.isBlank() && defaultErrorMessage != null) {
                            errorResponse.status.message = defaultErrorMessage
                        }
                        errorResponse
                    }
                } catch (ex: Exception) {
                    (ExceptionLoggingInstantiator.instantiateOrRecord(
                        ex,
                        ex,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<KycResponse>).apply {
                        // Every exception path marks the code as "error", whatever branch follows.
                        status.code = "error"

                        // Connect and unknown-host failures also raise a global event so another
                        // part of the app can show a connection error. Any other exception puts
                        // the default text into all three message fields, and the literals are
                        // used only when that text is null.
                        when (ex) {
                            is ConnectException,
                            is UnknownHostException -> {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                status.message = "Connection timeout"
                            }
                            else -> {
                                status.message = defaultErrorMessage
                                    ?: "Have something error. Please try again later!"
                                status.englishMessage =
                                    defaultErrorMessage ?: "Unknown Error"
                                status.localMessage =
                                    defaultErrorMessage ?: "Unknown Error"
                            }
                        }
                    }
                }
            }

            // Exactly one value is emitted per collection, after the IO work finishes.
            emit(data)
        }
    }

    /**
     * Follows the same steps as fetchKycDataFlow, but it calls submitKyc instead of
     * submitKycWorkPermit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchKycStatusFlow(request: UpdateKycCustomerRequest): Flow<BaseResponseModel<KycResponse>>? {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val data = withContext(Dispatchers.IO) {
                try {
                    val response = kycService.submitKyc(request)
                    val body = response.body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<KycResponse>

                    if (response.isSuccessful) {
                        body
                    } else {
                        val listType = object : TypeToken<BaseResponseModel<KycResponse>>() {}.type
                        // A non-success response is parsed here; its status fields are kept apart
                        // from the blank-message replacement below.
                        val errorResponse = Gson().fromJson<BaseResponseModel<KycResponse>>(
                            response.errorBody()?.string(),
                            listType
                        )

                        val message = errorResponse.status.message
                        // A blank message of the error body takes the default message
                        if (message.isBlank() && defaultErrorMessage != null) {
                            errorResponse.status.message = defaultErrorMessage
                        }

                        errorResponse
                    }
                } catch (ex: Exception) {
                    (ExceptionLoggingInstantiator.instantiateOrRecord(
                        ex,
                        ex,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<KycResponse>).apply {
                        // Exception results are marked here the same way as in the data flow
                        // above.
                        status.code = "error"

                        when (ex) {
                            is ConnectException,
                            is UnknownHostException -> {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                status.message = "Connection timeout"
                            }
                            else -> {
                                status.message = defaultErrorMessage
                                    ?: "Have something error. Please try again later!"
                                status.englishMessage =
                                    defaultErrorMessage ?: "Unknown Error"
                                status.localMessage =
                                    defaultErrorMessage ?: "Unknown Error"
                            }
                        }
                    }
                }
            }

            // The emitted value is a success body, a parsed error body or an exception-built
            // object, and the flow never throws for exceptions raised inside the try.
            emit(data)
        }
    }
}
