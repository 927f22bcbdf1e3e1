/*
 * Pairs an SDK transaction id with the transaction's final status.
 */
package co.solvilix.android.threeds.events

import co.solvilix.android.threeds.data.models.TransactionStatus

data class CompletionEvent(
    val sdkTransactionId: String,
    val transactionStatus: TransactionStatus
)
