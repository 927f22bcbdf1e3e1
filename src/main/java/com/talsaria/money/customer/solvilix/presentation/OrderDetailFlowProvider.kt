/*
 * Creates a new shared flow per call that carries pairs of an order id and an optional order
 * detail.
 */
package com.talsaria.money.customer.solvilix.presentation

import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import kotlinx.coroutines.flow.MutableSharedFlow

class OrderDetailFlowProvider : () -> MutableSharedFlow<Pair<String, OrderDetailResponse?>> {
    /**
     * The default arguments give no replay, so values emitted before anyone collects are lost.
     */
    override fun invoke(): MutableSharedFlow<Pair<String, OrderDetailResponse?>> = MutableSharedFlow()

}
