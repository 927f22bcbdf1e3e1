/*
 * Display data for a transaction: image URL, transaction name and category name, each defaulting
 * to empty.
 */
package app.model.order

import com.google.gson.annotations.SerializedName

data class TransactionInformationResponse(
    @SerializedName("image_url")
    val imageUrl: String? = "",

    @SerializedName("transaction_name")
    val transactionName: String? = "",

    @SerializedName("category_name")
    val categoryName: String? = ""
)
