/*
 * Emits the Top scroll target into the view model's paymentState flow each time run is called.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import vb.ScrollTarget

class EmitStateCoroutine(private val model: OrderDetailViewModel) {

    suspend fun run() = model.paymentState.emit(ScrollTarget.Top.INSTANCE)
}
