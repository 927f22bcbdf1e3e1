/*
 * Click handler that leaves the verify screen by popping the navigation back stack, whichever view
 * was tapped.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import android.view.View
import androidx.navigation.fragment.findNavController

class PopBackStackClickListener(private val fragment: MABVerifyBankAccountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
