/*
 * Fetches the service menu for a group in one call and keeps both its providers and its packs.
 * packsOf then picks a provider's packs from the stored list without another request.
 */
package com.talsaria.money.customer.jalvazo.presentation.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.datapack.JalvaZoUseCaseA
import app.mmservice.ServicesMenuResponse
import app.request.model.ServiceMenuRequest
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

/** The data-pack providers of a service group and the packs each of them sells. */
@HiltViewModel
class JalvaZoProviderListViewModel @Inject constructor(val useCase: JalvaZoUseCaseA) : BaseViewModel() {

    val providers = MutableLiveData<List<MmServiceResponse>>()
    val packs = MutableLiveData<List<MmServiceItemResponse>>()

    fun loadProviders(serviceGroupId: Int) {
        viewModelScope.launch {
            showLoading()
            val response = useCase.getRepository().getServiceMenu(ServiceMenuRequest(serviceGroupId))!!
            hideLoading()
            if (response.status.isSuccessful) {
                // packs is set before providers because setting providers notifies its observers
                // at once; by then packs already belongs to the same reply. Missing data gives two
                // empty lists.
                packs.value = response.data?.mmServiceItemResponse.orEmpty()
                providers.value = response.data?.mmServiceResponse.orEmpty()
            } else {
                statusLiveData.value = Resource(response.status)
            }
        }
    }

    /**
     * Matches packs by mmServiceId against the provider's id. Packs with ids 5, 5 and 7 and a
     * provider with id 5 give the first two packs; if nothing is loaded the result is an empty
     * list.
     */
    fun packsOf(provider: MmServiceResponse): List<MmServiceItemResponse> =
        packs.value.orEmpty().filter { it.mmServiceId == provider.id }
}
