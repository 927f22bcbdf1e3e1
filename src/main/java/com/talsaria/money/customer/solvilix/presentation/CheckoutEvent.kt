/*
 * Closed set of checkout outcomes, so a when over them can be exhaustive: no-op, order-creation
 * error, order detail and payment authorization.
 */
package com.talsaria.money.customer.solvilix.presentation

import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.Status

sealed class CheckoutEvent {
    object NoOpEvent : CheckoutEvent()
    data class ShowCreatingOrderError(val apiStatus: Status) : CheckoutEvent()
    /**
     * The detail response may be null, but orderId is always present.
     */
    data class NavigateOrderDetail(val orderId: String, val orderDetailResponse: OrderDetailResponse?) : CheckoutEvent()
    data class NavigateAuthorizingPayment(val authorizeUri: String) : CheckoutEvent()

}
