/*
 * Click listener that ignores its view and forwards every tap to the fragment's toggleFavorite.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.view.View

internal class ActionClickHandler(private val fragment: OrderDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.toggleFavorite()
    }
}
