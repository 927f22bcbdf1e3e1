/*
 * Declares the callbacks that report how a challenge ended: completed, cancelled, timed out,
 * protocol error or runtime error, with shared error labels and a code.
 */
package co.solvilix.android.threeds.core

import co.solvilix.android.threeds.events.CompletionEvent
import co.solvilix.android.threeds.events.ProtocolErrorEvent
import co.solvilix.android.threeds.events.RuntimeErrorEvent

interface ChallengeStatusReceiver {
    companion object {
        const val ACS_ERROR = "ACS Exception"
        const val RUNTIME_ERROR = "Runtime Exception"
        /**
         * A fixed error code, kept as a string and not a number.
         */
        const val ERROR_CODE = "999"
    }

    fun completed(completionEvent: CompletionEvent)

    fun cancelled()

    fun timedout()

    fun protocolError(protocolErrorEvent: ProtocolErrorEvent)

    fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent)
}
