/*
 * Holds the repository that the fragment calls to fetch provinces, plus two LiveData values:
 * provinces, which the fragment posts after each fetch, and selectedIndex, which it observes to
 * redraw a single row.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.province

import androidx.lifecycle.MutableLiveData
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LorreRioAgentsProvinceViewModel @Inject constructor(
    val repository: LorreRioAgentsSearchUseCase
) : BaseViewModel() {
    val selectedIndex = MutableLiveData<Int>()
    val provinces = MutableLiveData<List<LorreRioAgentsProvinceResponse>>()
}
