package com.talsaria.money.customer.billpayment.presentation.provider

import android.view.View

internal class SearchFocusListener(val fragment: ProviderListFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Loading is turned on only when focus is gained.
        if (hasFocus) {
            fragment.viewModel.setLoading(true)
        }
    }
}
