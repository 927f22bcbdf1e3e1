/*
 * Callback that pops the back stack up to and including the scanner destination, closing the
 * scanner.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.bscanc.R

class PopScannerBackStack(private val fragment: MyScannerFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.fragment_my_scanner, true)
    }
}
