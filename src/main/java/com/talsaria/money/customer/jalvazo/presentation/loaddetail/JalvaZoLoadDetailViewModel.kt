/*
 * Validates a phone number against the configured pattern and turns a chosen pack plus a phone
 * number into a submitted order. The reply is published to order only when it succeeds and carries
 * an order id. Any other reply goes to statusLiveData, so the fragment navigates only for a usable
 * order.
 */
package com.talsaria.money.customer.jalvazo.presentation.loaddetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigPreferences
import app.domain.datapack.JalvaZoUseCaseB
import app.mmservice.CreateOrderResponse
import app.request.model.CreateOrderRequest
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

/** The packs of one provider; a chosen pack for a phone number becomes an order. */
@HiltViewModel
class JalvaZoLoadDetailViewModel @Inject constructor(val useCase: JalvaZoUseCaseB) : BaseViewModel() {

    val order = MutableLiveData<CreateOrderResponse?>()

    /** A number is taken when it matches the configured phone number pattern (any non-blank number without one). */
    fun isPhoneValid(phone: String): Boolean {
        // A failure to read the configuration counts as no pattern. The pattern itself is compiled
        // below, outside runCatching. matches needs the whole number to fit the pattern, so with
        // \d{9} the input 123456789 passes and 1234567890 fails.
        val regex = runCatching { ConfigPreferences.customerConfiguration.phoneNumberRegex }.getOrNull()
        return phone.isNotBlank() && (regex.isNullOrBlank() || Regex(regex).matches(phone))
    }

    fun createOrder(pack: MmServiceItemResponse, phone: String) {
        viewModelScope.launch {
            showLoading()
            val request = CreateOrderRequest(
                amount = pack.value,
                serviceId = pack.mmServiceId,
                serviceItemId = pack.id,
                data = mapOf("phone_number" to phone)
            )
            val response = useCase.getRepository().submitOrder(request)!!
            hideLoading()
            if (response.status.isSuccessful && response.data?.orderId != null) {
                order.value = response.data
            } else {
                statusLiveData.value = Resource(response.status)
            }
        }
    }
}
