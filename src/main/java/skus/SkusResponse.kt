/*
 * Gson model with a provider id, a currency and a list whose items may each be null.
 */
package skus

import com.google.gson.annotations.SerializedName

data class SkusResponse(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("provider_id")
    val providerId: Int? = null,
    @SerializedName("skus")
    val skus: List<Sku?>? = null
) {
    override fun toString(): String {
        // Each Sku prints through its own toString.
        return "SkusResponse(currency=$currency, providerId=$providerId, skus=$skus"
    }
}
