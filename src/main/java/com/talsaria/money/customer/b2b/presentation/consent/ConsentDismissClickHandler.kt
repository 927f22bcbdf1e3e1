/*
 * Closes the consent screen by popping the fragment's navigation back stack when invoked with the
 * clicked view.
 */
package com.talsaria.money.customer.b2b.presentation.consent

import android.view.View
import androidx.navigation.fragment.findNavController

class ConsentDismissClickHandler(private val fragment: B2BConsentFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        fragment.findNavController().popBackStack()
    }
}
