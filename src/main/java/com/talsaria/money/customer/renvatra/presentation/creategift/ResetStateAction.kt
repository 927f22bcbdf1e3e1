/*
 * Clears the PIN result by posting a Resource wrapping Unit, so it can be called as a plain
 * function.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import resource.Resource

class ResetStateAction(private val model: CreateGiftViewModel) : () -> Unit {
    override fun invoke() {
        model.pinResult.value = Resource(Unit)
    }
}
