/*
 * Holds an agent's address as parsed by Gson. Each place level, from address through landmark,
 * comes as a default text plus a "_local" variant, alongside coordinates and two association
 * fields. Every property is a nullable String defaulting to null, so keys absent from the payload
 * stay null. The class is Parcelable for passing through Android bundles and does no language
 * selection itself, so callers choose between the plain and local fields.
 */
package com.talsaria.money.customer.mmnearbyagents.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude arrive as text, and nothing here parses or range-checks them, so
 * consumers must convert them and handle blank or malformed values.
 */
@Parcelize
data class LorreRioAgentsAddressResponse(

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("address_local")
    val addressLocal: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("city_local")
    val cityLocal: String? = null,

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("province_local")
    val provinceLocal: String? = null,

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

    @SerializedName("landmark")
    val landmark: String? = null,

    @SerializedName("landmark_local")
    val landmarkLocal: String? = null,

    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null,

    @SerializedName("citizen_association")
    val citizenAssociation: String? = null,

    @SerializedName("neighbourhood_association")
    val neighbourhoodAssociation: String? = null

) : Parcelable {
    /**
     * Lists all eighteen properties in declaration order, each under its own property name.
     */
    override fun toString(): String {
        return "LorreRioAgentsAddressResponse(address=$address, addressLocal=$addressLocal, city=$city, cityLocal=$cityLocal, province=$province, provinceLocal=$provinceLocal, district=$district, districtLocal=$districtLocal, commune=$commune, communeLocal=$communeLocal, country=$country, countryLocal=$countryLocal, landmark=$landmark, landmarkLocal=$landmarkLocal, latitude=$latitude, longitude=$longitude, citizenAssociation=$citizenAssociation, neighbourhoodAssociation=$neighbourhoodAssociation)"
    }
}
