/*
 * Turns the callback-based Solvilix SDK Client into cold flows. Each call builds an SDK request
 * and passes it to client.send with a listener bound to the callbackFlow's producer scope. The
 * flow then waits until that listener either sends one result and closes the scope or cancels it.
 * Nothing is sent until the flow is collected, and each new collection sends a new request.
 */
package com.talsaria.money.customer.solvilix.data.network

import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import co.solvilix.android.models.Source
import co.solvilix.android.models.SourceType
import co.solvilix.android.models.Token

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class SolvilixRemoteDataSource @Inject constructor(
    private val client: Client
) : SolvilixRemoteSource {
    override fun createToken(cardParam: CardParam) = callbackFlow {
        val request = Token.CreateTokenRequestBuilder(cardParam)
                .build()
        val requestListener = TokenRequestListener(this)
        // If send throws before the SDK takes the request, the exception goes through the
        // listener's failure path. It is then recorded and surfaces as the same cancellation as an
        // SDK-reported failure.
        try {
            client.send(request, requestListener)
        } catch (e: Exception) {
            requestListener.onRequestFailed(e)
        }
        // Keeps the flow open until the listener closes or cancels it
        awaitClose()
    }


    override fun createCharge(currency: String, bankCode: String, amount: Long) = callbackFlow {
        // The source type is fixed to DuitNowOBW, and the bank code picks the bank. Amount and
        // currency are passed through unchanged.
        val sourceRequest = Source.CreateSourceRequestBuilder(amount, currency, SourceType.DuitNowOBW)
            .bank(bankCode)
            .build()
        val requestListener = SourceRequestListener(this)
        try {
            client.send(sourceRequest, requestListener)
        } catch (e: Exception) {
            requestListener.onRequestFailed(e)
        }
        // Keeps the flow open until the listener closes or cancels it
        awaitClose()
    }

}
