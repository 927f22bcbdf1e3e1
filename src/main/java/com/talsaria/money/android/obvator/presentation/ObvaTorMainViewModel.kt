/*
 * Holds the agent screen's state as lazily created LiveData and starts agent fetches in
 * viewModelScope. When location cannot be used, loadAgents fetches agents around the default
 * coordinates from the customer configuration.
 */
package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import data.NearbyAgentsRepository
import kotlinx.coroutines.launch
import prisalor.PrisaLorUIModel
import javax.inject.Inject

/**
 * A ViewModel inherits from BaseViewModel class
 */
@HiltViewModel
class ObvaTorMainViewModel @Inject constructor(
    val repository: NearbyAgentsRepository
) : BaseViewModel() {
    /**
     * Each LiveData starts with no value, and the fragment reads a missing listViewMode value as
     * list mode.
     */
    val searchText by lazy { MutableLiveData<String>() }
    val listViewMode by lazy { MutableLiveData<Boolean>() }
    val selectedAgent by lazy { MutableLiveData<PrisaLorUIModel>() }

    val agents by lazy { MutableLiveData<List<PrisaLorUIModel>>() }

    val agentsSource by lazy(FilteredAgentsProvider(this))

    val locationPermissionGranted by lazy { MutableLiveData<Boolean>() }

    fun onPermissionDenied() {
        loadAgents()
    }

    fun loadAgents() {
        val latitude = ConfigPreferences.getCustomerConfiguration().defaultTmnLatitude?.toDoubleOrNull()
        val longitude = ConfigPreferences.getCustomerConfiguration().defaultTmnLongitude?.toDoubleOrNull()
        // Both coordinates must parse. A missing or non-numeric value such as "abc" gives null,
        // and then no fetch starts.
        if (latitude != null && longitude != null) {
            viewModelScope.launch { fetchAgents(latitude, longitude) }
        }
    }
}
