package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import data.NearbyAgentsRepository
import kotlinx.coroutines.launch
import app.prisalor.model.PrisaLorUiModel
import javax.inject.Inject

/**
 * A ViewModel inherits from BaseViewModel class
 */
@HiltViewModel
class ObvaTorMainViewModel @Inject constructor(
    val repository: NearbyAgentsRepository
) : BaseViewModel() {
    val searchText by lazy { MutableLiveData<String>() }
    /**
     * Starts unset; the fragment treats an unset value as list mode.
     */
    val listViewMode by lazy { MutableLiveData<Boolean>() }
    val selectedAgent by lazy { MutableLiveData<PrisaLorUiModel>() }

    val agents by lazy { MutableLiveData<List<PrisaLorUiModel>>() }

    /**
     * The lazy delegate comes from FilteredAgentsProvider, which gets this ViewModel.
     */
    val agentsSource by lazy(FilteredAgentsProvider(this))

    val locationPermissionGranted by lazy { MutableLiveData<Boolean>() }

    fun loadAgents() {
        // A missing or non-numeric default yields null, and then nothing is fetched, so agents
        // stays unset.
        val latitude = ConfigPreferences.getConfig().defaultTmnLatitude?.toDoubleOrNull()
        val longitude = ConfigPreferences.getConfig().defaultTmnLongitude?.toDoubleOrNull()
        if (latitude != null && longitude != null) {
            viewModelScope.launch(
                block = FetchAgentsCoroutine(
                    this@ObvaTorMainViewModel,
                    latitude,
                    longitude
                )
            )
        }
    }
}
