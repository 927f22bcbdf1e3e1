package response

import com.google.gson.annotations.SerializedName

data class CountryConfigResponse(
    @SerializedName("configs") val configs: List<CountryConfig>?
) {
    data class CountryConfig(
        @SerializedName("country_code") val code: String?,
        @SerializedName("country_name") val name: String?,
        @SerializedName("currency") val currencyCode: String?,
        @SerializedName("methods") val method: List<String>?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("fields") val fields: List<String>?
    )
}
