/*
 * Click listener that asks the view model for the SAVE share action on the fragment's order id, or
 * on an empty string when that id is null.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.view.View

internal class SaveClickHandler(private val fragment: OrderDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.setActionValue(fragment.orderId ?: "", OrderDetailViewModel.ShareAction.SAVE)
    }
}
