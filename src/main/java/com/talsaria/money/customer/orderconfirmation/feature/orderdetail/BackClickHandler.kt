/*
 * Click listener that ignores its view and calls the fragment's onShareClicked.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.view.View

internal class BackClickHandler(private val fragment: OrderDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.onShareClicked()
    }
}
