/*
 * Suspends while it emits the Nearest scroll target into the view model's paymentState.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import vb.ScrollTarget

internal suspend fun emitNearestScroll(model : OrderDetailViewModel) {
    model.paymentState.emit(ScrollTarget.Nearest.INSTANCE)
}
