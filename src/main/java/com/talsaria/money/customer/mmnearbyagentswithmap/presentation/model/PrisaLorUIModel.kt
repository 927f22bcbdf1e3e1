/*
 * Holds one agent shop's contact, address and coordinate data as a parcelable value, and turns its
 * great-circle distance from a stored anchor coordinate into display text.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model

import android.os.Parcelable
import java.text.DecimalFormat
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrisaLorUIModel(
    val id: Int,
    val agentId: Int,
    val name: String,
    val address: String,
    val businessHour: String,
    val latitude: Double,
    val longitude: Double,
    val anchorLatitude: Double,
    val anchorLongitude: Double,
    val shopMobileNumber: String,
    val shopTelephoneNumber: String,
    val shopAddress: String,
    val shopAddressLocal: String,
    val addressProvince: String,
    val addressProvinceLocal: String,
    val commune: String,
    val communeLocal: String,
    val country: String,
    val countryLocal: String
) : Parcelable {
    // Haversine distance between the shop and the anchor point, formatted in metres or kilometres.
    fun formatDistance(): String {
        // Coordinate differences are converted to radians because the kotlin.math trig functions
        // expect radians.
        val dLatF = Math.toRadians(latitude - anchorLatitude)
        val dLonF = Math.toRadians(longitude - anchorLongitude)
        val a =
            sin(dLatF / 2) * sin(dLatF / 2) + cos(Math.toRadians(latitude)) * cos(Math.toRadians(anchorLatitude)) * sin(dLonF / 2) * sin(dLonF / 2)

        val c = 2 * asin(sqrt(a))
        // 6371 is the Earth's mean radius in kilometres, so distance is in kilometres.
        val distance = 6371 * c
        // Distances under one kilometre are shown as rounded metres, e.g. 0.4567 km gives "457 M".
        if (distance < 1) {
            return "${Math.round(distance * 1000)} M"
        }
        // Groups thousands and keeps at most one decimal, e.g. 1234.56 gives "1,234.6 KM", with
        // separators from the default locale.
        val decimalFormat = DecimalFormat("#,###.#")
        return "${decimalFormat.format(distance)} KM"
    }
}
