/*
 * Turns a row click at a given position into a contact pick on the EditBeneficiaryFragment,
 * passing pickContact a phone-number handler and an invalid-phone dialog navigator.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.view.View

class ContactSelectedReference(private val receiver: Any) : (Int, View) -> Unit {
    override fun invoke(position: Int, view: View) {
        // The cast throws ClassCastException if the receiver is not an EditBeneficiaryFragment.
        val fragment = receiver as EditBeneficiaryFragment
        val callback = PhoneNumberSelectedHandler(view, fragment, position)
        val onDismiss = InvalidPhoneDialogNavigator(fragment)
        fragment.pickContact(onDismiss, callback)
    }
}
