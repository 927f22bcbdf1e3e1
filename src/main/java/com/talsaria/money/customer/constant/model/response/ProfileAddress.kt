/*
 * Holds an address that Gson fills from snake_case JSON keys, and that the Parcelize plugin makes
 * Parcelable so it can travel inside Android Intents or Bundles.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so a new constructor field is
 * parcelled automatically. Every field is a nullable String, latitude and longitude included, so
 * callers must parse and null-check them. Most fields come paired with a _local variant.
 */
@Parcelize
data class ProfileAddress(
    @SerializedName("address")
    val address: String?,
    @SerializedName("address_local")
    val addressLocal: String?,
    @SerializedName("citizen_association")
    val citizenAssociation: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("city_local")
    val cityLocal: String?,
    @SerializedName("commune")
    val commune: String?,
    @SerializedName("commune_local")
    val communeLocal: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("country_local")
    val countryLocal: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("district_local")
    val districtLocal: String?,
    @SerializedName("landmark")
    val landmark: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("neighbourhood_association")
    val neighbourhoodAssociation: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("postal_code_local")
    val postalCodeLocal: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("province_local")
    val provinceLocal: String?
) : Parcelable
