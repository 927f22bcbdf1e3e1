/*
 * Gson data model for one current address. Each field is a nullable string mapped to a snake_case
 * JSON key, and most fields are paired with a "_local" variant. Every field defaults to null, so
 * any key may be missing from the JSON. Latitude and longitude are kept as strings, not numbers.
 * The first six fields are var and can be changed after the object is built, while the rest are
 * fixed val.
 */
package mm.profile.update

import com.google.gson.annotations.SerializedName

data class MMUpdateYourProfileCurrentAddress(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("address_local")
    var addressLocal: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("city_local")
    var cityLocal: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("province_local")
    var provinceLocal: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("district_local")
    val districtLocal: String? = null,
    @SerializedName("commune")
    val commune: String? = null,
    @SerializedName("commune_local")
    val communeLocal: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("country_local")
    val countryLocal: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    @SerializedName("postal_code_local")
    val postalCodeLocal: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("citizen_association")
    val citizenAssociation: String? = null,
    @SerializedName("neighbourhood_association")
    val neighbourhoodAssociation: String? = null,
)
