/*
 * Executes an order by id in the view-model scope, showing loading around the repository call. A
 * successful call publishes to result, which the confirm fragment observes in order to navigate; a
 * failure goes to statusLiveData instead.
 */
package com.talsaria.money.customer.jalvazo.presentation.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.datapack.JalvaZoUseCaseC
import app.request.model.ExecuteOrderRequest
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.jalvazo.data.network.response.ExecuteOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

/** Pays the data-pack order. */
@HiltViewModel
class JalvaZoConfirmViewModel @Inject constructor(val useCase: JalvaZoUseCaseC) : BaseViewModel() {

    val result = MutableLiveData<ExecuteOrderResponse>()

    fun executeOrder(orderId: String) {
        viewModelScope.launch {
            showLoading()
            val response = useCase.getRepository().executeOrder(orderId, ExecuteOrderRequest())!!
            hideLoading()
            if (response.status.isSuccessful) {
                // A successful reply without data still yields a response, built from just the
                // order id, so the screen moves on.
                result.value = response.data ?: ExecuteOrderResponse(orderId)
            } else {
                statusLiveData.value = Resource(response.status)
            }
        }
    }
}
