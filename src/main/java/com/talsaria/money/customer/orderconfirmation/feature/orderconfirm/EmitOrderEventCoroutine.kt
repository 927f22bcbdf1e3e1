/*
 * Emits one order-confirm event onto the view model's UI event flow.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import event.OrderConfirmEvent

internal suspend fun OrderConfirmViewModel.emitOrderEvent(event: OrderConfirmEvent) {
    uiEventsFlowMutable.emit(event)
}
