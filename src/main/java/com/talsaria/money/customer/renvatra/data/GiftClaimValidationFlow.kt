/*
 * Validates a gift claim through a cold Flow that emits one
 * BaseResponseModel<GiftClaimValidationResponse> per collection. The caller supplies the fallback
 * error text rather than it being read from resources. GiftClaimValidationCall runs on the IO
 * dispatcher and turns each outcome into a model: the body on success, the parsed error body on an
 * HTTP failure, or an "error" status on a thrown Exception.
 */
package com.talsaria.money.customer.renvatra.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.GiftClaimValidationResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.data.claim.ClaimRequest

/**
 * Emits the result of validating a gift claim; the API call runs on the IO dispatcher.
 */
fun RenvaTraRepository.GiftClaimValidationFlow(
    defaultErrorMessage: String?,
    giftClaimRequest: ClaimRequest
): Flow<BaseResponseModel<GiftClaimValidationResponse>> =
    flow {
        // The suspend call is wrapped in withContext so that the flow itself emits on the
        // collector's context, while only the network work moves to IO.
        emit(
            withContext(Dispatchers.IO) {
                GiftClaimValidationCall(
                    defaultErrorMessage,
                    giftClaimRequest,
                )
            },
        )
    }

/**
 * The TypeToken subclass carries the full generic type, so Gson fills the nested
 * GiftClaimValidationResponse rather than a raw map.
 */
private class GiftClaimValidationResponseType :
    TypeToken<BaseResponseModel<GiftClaimValidationResponse>>()

/**
 * Calls the gift claim validation API and maps failures to an error response.
 */
private suspend fun RenvaTraRepository.GiftClaimValidationCall(
    defaultErrorMessage: String?,
    giftClaimRequest: ClaimRequest,
): BaseResponseModel<GiftClaimValidationResponse> =
    try {
        apiService.checkGiftClaim(
            giftClaimRequest
        ).run {
            // Inside run, body(), isSuccessful and errorBody() all refer to the Retrofit Response.
            // A missing body falls back to an empty reflected model.
            val resultSuccess = body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<GiftClaimValidationResponse>
            if (isSuccessful) {
                resultSuccess
            } else {
                // The error body is read once as a string; an empty parsed message then takes
                // defaultErrorMessage when that is non-null.
                Gson().fromJson<BaseResponseModel<GiftClaimValidationResponse>>(
                    errorBody()?.string(),
                    GiftClaimValidationResponseType().type
                ).apply {
                    // A blank parsed message takes the default message
                    if (status.message.isBlank() && defaultErrorMessage != null)
                        status.message = defaultErrorMessage
                }
            }
        }

    } catch (exception: Exception) {
        // The object returned for the exception is cast to the typed model, and only its status
        // fields are set below.
        when (val error =
            ExceptionLoggingInstantiator.instantiateOrRecord(
                exception,
                exception,
                BaseResponseModel::class.java
            ) as BaseResponseModel<GiftClaimValidationResponse>) {
            else -> {
                error.status.apply {
                    code = "error"
                    // Network-unreachable exceptions dispatch ShowConnectionError and set only
                    // message, leaving englishMessage and localMessage as they were. Other
                    // exceptions set all three from defaultErrorMessage or the fixed fallbacks.
                    if (exception is ConnectException || exception is UnknownHostException) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                        message = "Connection timeout"
                    } else {
                        message =
                            defaultErrorMessage ?: "Have something error. Please try again later!"
                        englishMessage = defaultErrorMessage ?: "Unknown Error"
                        localMessage = defaultErrorMessage ?: "Unknown Error"
                    }
                }
                error
            }
        }
    }
