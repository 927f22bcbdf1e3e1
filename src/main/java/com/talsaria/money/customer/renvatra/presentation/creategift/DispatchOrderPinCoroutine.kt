/*
 * Holds a gift order id, transaction id and security value. dispatch sends them, in that order, as
 * MainEvent.OrderPin through MainEventDispatcher.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

class DispatchOrderPinCoroutine(
    private val giftOrderId: String,
    private val transactionId: String,
    private val security: String
) {
    suspend fun dispatch() {
        MainEventDispatcher.dispatchEvent(MainEvent.OrderPin(giftOrderId, transactionId, security))
    }
}
