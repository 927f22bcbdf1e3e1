/*
 * Keeps the map screen's state: a location read from customer configuration and the nearby agent
 * shops fetched for it. loadObvaTor sets currentLocation synchronously, then launches the
 * repository call and posts its result to agentShops, so observers get the location before any
 * shops.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.AgentShopRepository

@HiltViewModel
class LorreRioAgentsWIthMapViewModel @Inject constructor(val repository: AgentShopRepository) :
    BaseViewModel() {

    val currentLocation: MutableLiveData<LatLng> = MutableLiveData<LatLng>()
    /**
     * Stays without a value when no valid location is configured, because no fetch is started.
     */
    val agentShops: MutableLiveData<List<PrisaLorUIModel>> by lazy { MutableLiveData<List<PrisaLorUIModel>>() }

    fun loadObvaTor() {
        val lat = ConfigPreferences.customerConfiguration.defaultTmnLatitude?.toDoubleOrNull()
        val long = ConfigPreferences.customerConfiguration.defaultTmnLongitude?.toDoubleOrNull()
        // Falls back to 0,0 when the configured location is missing or not a number
        currentLocation.value = LatLng(lat ?: 0.0, long ?: 0.0)

        // Only search for agents when a real location is configured
        if (lat != null && long != null) {
            // Tied to viewModelScope, so clearing the view model cancels the fetch, and postValue
            // hands the result to the main thread.
            viewModelScope.launch {
                this@LorreRioAgentsWIthMapViewModel.agentShops.postValue(repository.getNearbyAgentShops(lat, long))
            }
        }
    }
}
