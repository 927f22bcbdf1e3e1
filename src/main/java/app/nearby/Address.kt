/*
 * Holds an address record that Gson reads from JSON, where most place fields come paired with a
 * local variant under its own key. Only latitude, longitude and the summary built by toString are
 * visible outside the class; all other fields are private and are read only by toString, if at
 * all.
 */
package app.nearby

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared nullable, so any key may be absent or null in the JSON, and callers of
 * latitude and longitude must handle null.
 */
data class Address(
    @SerializedName("address") private val address: String?,
    @SerializedName("address_local") private val addressLocal: String?,
    @SerializedName("city") private val city: String?,
    @SerializedName("city_local") private val cityLocal: String?,
    @SerializedName("province") private val province: String?,
    @SerializedName("province_local") private val provinceLocal: String?,
    @SerializedName("district") private val district: String?,
    @SerializedName("district_local") private val districtLocal: String?,
    @SerializedName("commune") private val commune: String?,
    @SerializedName("commune_local") private val communeLocal: String?,
    @SerializedName("country") private val country: String?,
    @SerializedName("country_local") private val countryLocal: String?,
    @SerializedName("landmark") private val landmark: String?,
    @SerializedName("landmark_local") private val landmarkLocal: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("citizen_association") private val citizenAssociation: String?,
    @SerializedName("citizen_association_local") private val citizenAssociationLocal: String?,
    @SerializedName("neighbourhood_association") private val neighbourhoodAssociation: String?,
    @SerializedName("neighbourhood_association_local") private val neighbourhoodAssociationLocal: String?,
    @SerializedName("postal_code") private val postalCode: String?,
    @SerializedName("postal_cod_local") private val postalCodeLocal: String?,
) {
    // Builds a one-line summary from address, commune, district, city and province, in that order.
    // It leaves out the local variants, country, landmark, postal code and coordinates.
    // joinToString writes a null entry as the text null. For example, address "1 Main St" with
    // only city "X" set gives "1 Main St, null, null, X, null".
    override fun toString(): String {
        return listOf(address, commune, district, city, province).joinToString(", ")
    }
}
