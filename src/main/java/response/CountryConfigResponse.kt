/*
 * A Gson model for a list of per-country configurations.
 */
package response

import com.google.gson.annotations.SerializedName

data class CountryConfigResponse(
    @SerializedName("configs") val configs: List<CountryConfig>?
) {
    /**
     * Several Kotlin names differ from their JSON keys: code reads country_code, currencyCode
     * reads currency, iconUrl reads country_logo, and description reads country_name_local.
     */
    data class CountryConfig(
        @SerializedName("country_code") val code: String?,
        @SerializedName("country_name") val name: String?,
        @SerializedName("currency") val currencyCode: String?,
        @SerializedName("methods") val method: List<String>?,
        @SerializedName("country_logo") val iconUrl: String?,
        @SerializedName("country_name_local") val description: String?,
        @SerializedName("fields") val fields: List<String>?
    )
}
