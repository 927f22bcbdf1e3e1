/*
 * Click callback whose body only reads the holder's binding and takes no further action.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View

internal class EmptyClickLambda(private val holder: InputLayoutViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.binding
    }
}
