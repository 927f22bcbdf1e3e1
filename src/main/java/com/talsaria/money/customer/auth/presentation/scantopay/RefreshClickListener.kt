/*
 * On click, reloads balances and the payment code through the view model, with isRefresh true.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import android.view.View

class RefreshClickListener(val fragment: ScanToPayFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.refreshCards(true)
    }
}
