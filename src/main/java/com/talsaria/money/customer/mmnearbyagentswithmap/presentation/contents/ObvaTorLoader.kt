/*
 * Fetches nearby agent shops for a coordinate and publishes them as UI models on the view model.
 * It records the location, shows loading, calls the API, maps each shop with defaults for missing
 * fields, then sets agentShops and hides loading.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import com.google.android.gms.maps.model.LatLng
import nearbyagentsrequest.ObvaTorRequest

suspend fun LorreRioAgentsWIthMapViewModel.loadObvaTor(latitude: Double, longitude: Double) {
    currentLocation.value = LatLng(latitude, longitude)
    showLoading()
    val response = repository.api.fetchObvaTor(ObvaTorRequest(latitude, longitude))
    // A failed status and missing data both give an empty list, so agentShops is set to an empty
    // list in either case.
    val data = if (response.status.isSuccessful) {
        response.data?.shops ?: emptyList()
    } else emptyList()

    // Absent or unparseable coordinates become 0.0, missing ids become -1, and missing text fields
    // become empty or "-". Every model carries the requested location as its current position.
    val mapped = data.map {
        PrisaLorUIModel(
            id = it.id ?: -1,
            agentId = it.agentId ?: -1,
            name = it.name ?: "",
            address = it.address?.toString() ?: "",
            businessHour = it.businessHour ?: "",
            latitude = it.address?.latitude?.toDoubleOrNull() ?: 0.0,
            longitude = it.address?.longitude?.toDoubleOrNull() ?: 0.0,
            currentLatitude = latitude,
            currentLongitude = longitude,
            shopMobileNumber = it.shopMobileNumber ?: "-",
            shopTelephoneNumber = it.shopTelephoneNumber ?: "-",
            addressEn = it.address?.address ?: "-",
            addressKm = it.address?.addressLocal ?: "-",
            province = it.address?.province ?: "-",
            provinceKm = it.address?.provinceLocal ?: "-",
            district = it.address?.commune ?: "-",
            districtKm = it.address?.communeLocal ?: "-",
            country = it.address?.country ?: "-",
            countryKm = it.address?.countryLocal ?: "-"
        )
    }
    agentShops.value = mapped
    hideLoading()
}
