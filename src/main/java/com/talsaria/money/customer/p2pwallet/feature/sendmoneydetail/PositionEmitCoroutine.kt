/*
 * A suspending block, called with a CoroutineScope argument, that emits the stored position into
 * the view model's mutableEvents and suspends for as long as that emit does.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail

import kotlinx.coroutines.CoroutineScope

class PositionEmitCoroutine(
    private val model: P2PWalletSendmoneyDetailViewModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableEvents.emit(position)
    }
}
