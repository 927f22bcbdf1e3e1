/*
 * Click handler that ignores the clicked view and runs onClickItemSupport.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View

class ItemSupportClickLambda(private val onClickItemSupport: () -> Unit) :
    (View) -> Unit {
    override fun invoke(view: View) {
        onClickItemSupport()
    }
}
