package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.view.View

internal class SaveClickHandler(private val fragment: OrderDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // A null orderId is sent as an empty string.
        viewModel.setActionValue(fragment.orderId ?: "", OrderDetailViewModel.ShareAction.SAVE)
    }
}
