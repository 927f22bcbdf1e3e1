/*
 * Suspends while it emits into paymentState a Pixels scroll target built from the given
 * millisecond value.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import vb.ScrollTarget

internal suspend fun emitSavedTime(model : OrderDetailViewModel, savedTimeInMillis : Long) {
    model.paymentState.emit(ScrollTarget.Pixels(savedTimeInMillis))
}
