/*
 * One key-value entry of a payment request. Only key is required, and the JSON keys category and
 * payment_type map to itemCategory and itemPaymentType.
 */
package solvilix

import com.google.gson.annotations.SerializedName

data class SolvilixPaymentField(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String?,
    @SerializedName("category")
    val itemCategory: String?,
    @SerializedName("payment_type")
    val itemPaymentType: Int?
)
