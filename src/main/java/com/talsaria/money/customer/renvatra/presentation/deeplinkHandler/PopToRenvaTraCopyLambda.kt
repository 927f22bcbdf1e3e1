package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import androidx.navigation.fragment.findNavController

import com.talsaria.money.customer.renvatra.R

class PopToRenvaTraCopyLambda(private val fragment: RenvaTraDeeplinkHandlerFragment) : () -> Unit {
    override fun invoke() {
        // Same pop as PopToRenvaTraLambda: inclusive is true, so fragment_money_drop is removed
        // as well.
        fragment.findNavController()
            .popBackStack(R.id.fragment_money_drop, true)
    }
}
