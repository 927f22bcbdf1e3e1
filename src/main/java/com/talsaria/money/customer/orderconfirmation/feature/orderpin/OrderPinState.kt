/*
 * Lists the PIN screen's states: Processing and Failed carry a message, Error carries an
 * ExecuteOrderRequest, and Idle and Cancelled are singletons.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import app.model.payment.ExecuteOrderRequest

sealed class OrderPinState {
    object Idle : OrderPinState()
    class Processing(val message: String) : OrderPinState()
    class Error(val error: ExecuteOrderRequest) : OrderPinState()
    class Failed(val message: String) : OrderPinState()
    object Cancelled : OrderPinState()
}
