/*
 * Invoking it clears the holder's error display by passing null to showError.
 */
package com.talsaria.money.customer.base.presentation.baseinput

class InputResetLambda(private val viewHolder: BaseInputViewHolder) :
    () -> Unit {
    override fun invoke() {
        viewHolder.showError(null)
    }
}
