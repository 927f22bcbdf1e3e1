/*
 * Bridges SDK Token callbacks into a coroutine producer. Failure records the throwable to
 * Crashlytics and cancels the scope with that throwable as the cause. Success sends the single
 * Token and then closes the channel, so collection completes after exactly one value.
 */
package com.talsaria.money.customer.solvilix.data.network

import co.solvilix.android.api.RequestListener
import co.solvilix.android.models.Token

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles the Solvilix SDK callbacks for a Token request and reports each result to the given
 * channel.
 */
class TokenRequestListener(private val channel: ProducerScope<Token>) : RequestListener<Token> {
    override fun onRequestFailed(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // The cancellation carries the SDK error as its cause, so the flow stops without losing
        // the underlying failure.
        val exception = CancellationException("Solvilix SDK Request Failed")
        exception.initCause(throwable)
        channel.cancel(exception)
    }

    override fun onRequestSucceed(model: Token) {
        // Closing right after the send lets awaitClose return, which ends the flow.
        channel.trySend(model)
        channel.close()
    }
}
