/*
 * The balance key is read into points; both values are kept as strings.
 */
package app.melvelia.model

import com.google.gson.annotations.SerializedName

data class VoucherItem(
    @SerializedName("currency") val currency: String?,
    @SerializedName("balance") val points: String?
)
