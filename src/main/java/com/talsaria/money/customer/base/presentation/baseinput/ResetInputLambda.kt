/*
 * A function object that clears an InputLayoutViewHolder's error when invoked.
 */
package com.talsaria.money.customer.base.presentation.baseinput

class ResetInputLambda(private val holder: InputLayoutViewHolder) : () -> Unit {
    override fun invoke() {
        holder.showError(null)
    }
}
