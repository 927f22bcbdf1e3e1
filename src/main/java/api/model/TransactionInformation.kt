/*
 * Mutable model for one key/value entry with an optional integer payment_type and a category;
 * every field starts as null.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class TransactionInformation(
    @SerializedName("key")
    

    var key: String? = null,
    @SerializedName("value")
    

    var value: String? = null,
    @SerializedName("payment_type")
    

    var paymentType: Int? = null,
    @SerializedName("category")
    

    var category: String? = null
)
