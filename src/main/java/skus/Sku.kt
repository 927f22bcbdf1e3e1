/*
 * Gson model for one SKU entry that maps snake_case JSON keys to Kotlin properties. Each property
 * is nullable and defaults to null.
 */
package skus

import com.google.gson.annotations.SerializedName

data class Sku(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("created_by")
    val createdBy: Int? = null,
    @SerializedName("created_timestamp")
    val createdTimestamp: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("last_updated_by")
    val lastUpdatedBy: Any? = null,
    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: String? = null,
    @SerializedName("provider_id")
    val providerId: Int? = null,
    @SerializedName("sku_code")
    val skuCode: String? = null
) {
    /**
     * Replaces the string the data class would generate; null properties print as the text null.
     */
    override fun toString(): String {
        return "Sku(amount=$amount, createdBy=$createdBy, createdTimestamp=$createdTimestamp$id, lastUpdatedBy=$lastUpdatedBy, la" +
                "stUpdatedTimestamp=$lastUpdatedTimestamp, providerId=$providerId$skuCode)"
    }
}
