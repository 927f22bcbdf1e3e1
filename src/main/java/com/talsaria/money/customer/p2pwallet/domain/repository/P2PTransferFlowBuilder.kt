/*
 * Requests the P2P links for one amount and wraps the call in a cold Flow that emits one
 * BaseResponseModel per collection. asFlow hands the collector to invoke, which runs the nested
 * request object on the IO dispatcher and then emits its result. The request object turns three
 * outcomes into one response type: a successful body, an HTTP error body parsed with Gson, or a
 * caught exception mapped to a response whose status code is "error". Along the way
 * defaultErrorMessage fills in messages that are blank or absent.
 */
package com.talsaria.money.customer.p2pwallet.domain.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import app.model.response.P2pLinkResponse
import kotlinx.coroutines.flow.flow
import base.BaseRepository
import com.google.gson.reflect.TypeToken

internal class P2PTransferFlowBuilder(
    private val walletRepository: P2PWalletRepository,
    private val baseRepository: BaseRepository,
    private val amount: String?,
    private val defaultErrorMessage: String?
) {

    /**
     * Because the flow builder runs its block separately for each collector, every collection
     * sends a fresh network request.
     */
    fun asFlow() = flow { invoke(this) }

    suspend operator fun invoke(collector: FlowCollector<BaseResponseModel<P2pLinkResponse?>>) {
        // Only the request and parsing move to Dispatchers.IO; emit runs back in the collector's
        // context, which flow's context-preservation rule requires.
        val response = withContext(Dispatchers.IO) {
            SafeRequestLambda(walletRepository, amount, defaultErrorMessage).invoke()
        }
        collector.emit(response)
    }

    private class SafeRequestLambda(
        private val walletRepository: P2PWalletRepository,
        private val amount: String?,
        private val defaultErrorMessage: String?
    ) {

        suspend operator fun invoke(): BaseResponseModel<P2pLinkResponse?> {

            return try {
                // A null amount is sent as an empty string.
                val result = walletRepository.api.getP2pLinks(amount.orEmpty())

                // When the body is null, an empty BaseResponseModel is built reflectively through
                // its no-argument constructor, so a successful call with no body still returns a
                // non-null model.
                val body = result.body()
                    ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<P2pLinkResponse?>

                if (result.isSuccessful) {
                    body
                } else {
                    // ResponseBody.string() consumes the stream, so the error body is read once
                    // here and reused.
                    val errorBody = result.errorBody()?.string()
                    // The anonymous subclass keeps the generic argument at runtime, since a class
                    // literal alone would lose P2pLinkResponse to erasure.
                    val type: Type = object : TypeToken<BaseResponseModel<P2pLinkResponse?>>() {}.type
                    val response = Gson().fromJson<BaseResponseModel<P2pLinkResponse?>>(errorBody, type)

                    // The server's message is kept unless it is blank. For example, a blank
                    // message with defaultErrorMessage "Try later" becomes "Try later", while a
                    // null or blank default leaves it blank.
                    if (response.status.message.isBlank() && !defaultErrorMessage.isNullOrBlank()) {
                        response.status.message = defaultErrorMessage
                    }
                    response
                }
            } catch (e: Exception) {
                // The error response comes from ExceptionLoggingInstantiator, which is given the
                // caught exception and the model class, and is then cast to the generic type.
                val response: BaseResponseModel<P2pLinkResponse?> =
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        e,
                        e,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<P2pLinkResponse?>
                response.status.code = "error"
                // Connection and DNS failures raise an app-wide ShowConnectionError event and use
                // a fixed message that ignores defaultErrorMessage. Every other exception writes
                // defaultErrorMessage into all three message fields, each with its own fallback
                // text when it is null.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    response.status.message = "Connection timeout"
                } else {
                    response.status.message =
                        defaultErrorMessage ?: "Have something error. Please try again later!"
                    response.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                    response.status.localMessage = defaultErrorMessage ?: "Unknown Error"
                }
                response
            }
        }
    }
}
