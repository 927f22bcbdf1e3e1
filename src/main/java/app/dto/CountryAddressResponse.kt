/*
 * Gson-mapped response with a country's code, name and local name plus an address id; every field
 * is nullable.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CountryAddressResponse(
    @SerializedName("country_code") var countryCode: String?,
    @SerializedName("country_name") var countryName: String?,
    @SerializedName("country_local") var countryLocal: String?,

    @SerializedName("address_id") var addressId: String?
)
