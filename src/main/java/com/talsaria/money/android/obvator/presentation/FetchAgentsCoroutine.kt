/*
 * Loads shops near the given position and publishes them as agent UI models to the view model's
 * agents LiveData, between showLoading and hideLoading. A failed status or missing data publishes
 * an empty list, so observers still get an update.
 */
package com.talsaria.money.android.obvator.presentation

import app.nearby.model.ObvaTorRequest
import prisalor.PrisaLorUIModel

suspend fun ObvaTorMainViewModel.fetchAgents(latitude: Double, longitude: Double) {
    showLoading()

    val response = repository.fetchObvaTor(ObvaTorRequest(latitude, longitude))
    val obvaTor = if (response.status.isSuccessful) {
        response.data?.shops.orEmpty()
    } else {
        emptyList()
    }

    val agents = obvaTor
        .map {
            // A missing id becomes -1, and missing or unparsable coordinates become 0.0, so every
            // shop still maps to a model.
            val id = it.id ?: -1
            val name = it.name.orEmpty()
            val address = it.address?.toString() ?: ""
            val businessHours = it.businessHour.orEmpty()
            val agentLatitude = it.address?.latitude?.toDoubleOrNull() ?: 0.0
            val agentLongitude = it.address?.longitude?.toDoubleOrNull() ?: 0.0

            PrisaLorUIModel(id, name, address, businessHours, agentLatitude, agentLongitude, latitude, longitude, it.shopMobileNumber)
        }

    // LiveData setValue must run on the main thread, so callers need a main-thread coroutine
    // context.
    this.agents.value = agents

    hideLoading()
}
