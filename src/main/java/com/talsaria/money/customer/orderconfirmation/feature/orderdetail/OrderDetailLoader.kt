/*
 * Fetches an order's detail using the encoded public key from the crypto helper and publishes the
 * result through the view model's live data.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import resource.Resource

suspend fun OrderDetailViewModel.loadOrderDetail(
    orderId: String,
    orderDetailLiveData: MutableLiveData<Resource<OrderDetailResponse>>
) {
    val response = orderConfirmationRepository.getOrderDetail(
        orderId = orderId,
        rsaPublicKey = cryptoUtil.getPublicKeyEncoded()
    )
    statusLiveData.value = Resource(response.status)
    // The detail live data keeps its old value when the response carries no data, while status is
    // still posted and loading cleared.
    response.data?.let { orderDetailLiveData.value = Resource(it) }
    loadingLiveData.value = false
}
