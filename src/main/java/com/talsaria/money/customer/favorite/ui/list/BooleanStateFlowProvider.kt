/*
 * Supplies a new MutableStateFlow of Boolean starting at false on each call.
 */
package com.talsaria.money.customer.favorite.ui.list

import kotlinx.coroutines.flow.MutableStateFlow

object BooleanStateFlowProvider : () -> MutableStateFlow<Boolean> {
    override fun invoke(): MutableStateFlow<Boolean> {
        return MutableStateFlow(false)
    }
}
