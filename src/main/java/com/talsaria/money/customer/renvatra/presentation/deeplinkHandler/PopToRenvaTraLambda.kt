/*
 * When invoked, pops the fragment's back stack to fragment_money_drop, and the true inclusive flag
 * removes that destination as well.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import androidx.navigation.fragment.findNavController

import com.talsaria.money.customer.renvatra.R

class PopToRenvaTraLambda(private val fragment: RenvaTraDeeplinkHandlerFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .popBackStack(R.id.fragment_money_drop, true)
    }
}
