/*
 * Prefills online-payment metadata on the view model only when the current order confirmation is
 * an online-payment order.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import app.shared.model.OrderType

class OnlinePaymentCheck(private val model: OrderDetailViewModel) {

    suspend fun run() {
        val info = model.orderConfirmInfo
        // The order type is compared with the enum's value field, not with the enum itself.
        if (info?.orderType == OrderType.ORDER_ONLINE_PAYMENT.value) {
            model.prefillOnlinePaymentMetadata("online_payment")
        }
    }
}
