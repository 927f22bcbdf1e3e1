/*
 * Wraps the transaction_types list; null when the key is absent.
 */
package app.model.order

import com.google.gson.annotations.SerializedName

data class TransactionTypesResponse(
    @SerializedName("transaction_types")
    val transactionTypes: List<TransactionTypesInformation>? = null,
)
