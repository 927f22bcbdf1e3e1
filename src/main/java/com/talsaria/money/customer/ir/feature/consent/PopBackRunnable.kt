/*
 * A Runnable that pops the given fragment's navigation back stack when run.
 */
package com.talsaria.money.customer.ir.feature.consent

import androidx.navigation.fragment.findNavController

class PopBackRunnable(private val fragment: IrConsentFragment) : Runnable {
    override fun run() {
        fragment.findNavController().popBackStack()
    }
}
