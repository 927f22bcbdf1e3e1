/*
 * A function object that pops the given fragment's navigation back stack each time it is invoked.
 */
package com.talsaria.money.customer.kyc.feature.identity

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val fragment: KycIdentityFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
