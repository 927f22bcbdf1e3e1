/*
 * Throwable event linking a transaction id to its ErrorMessage.
 */
package co.solvilix.android.threeds.events

data class ProtocolErrorEvent(
    val transactionId: String,
    val errorMessage: ErrorMessage
) : Exception()
