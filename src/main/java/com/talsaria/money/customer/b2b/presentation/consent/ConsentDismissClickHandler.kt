package com.talsaria.money.customer.b2b.presentation.consent

import android.view.View

/**
 * Takes the clicked View but never reads it.
 */
class ConsentDismissClickHandler(private val fragment: B2BConsentFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        // The click has no effect.
        return Unit
    }
}
