package com.talsaria.money.customer.billpayment.presentation.provider

import android.view.View

internal class SearchFocusListener(val fragment: ProviderListFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Loading is turned on both when focus is gained and when it is lost.
        fragment.viewModel.setLoading(true)
    }
}
