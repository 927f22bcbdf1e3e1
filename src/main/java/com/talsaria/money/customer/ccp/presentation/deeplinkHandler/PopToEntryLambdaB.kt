/*
 * Pops the fragment's back stack up to and including ccp_entry, so that destination is removed
 * too.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

class PopToEntryLambdaB(private val fragment: CCPDeeplinkHandlerFragment) : Function0<Unit> {

    override fun invoke() {
        this.fragment.findNavController().popBackStack(R.id.ccp_entry, true)
    }
}
