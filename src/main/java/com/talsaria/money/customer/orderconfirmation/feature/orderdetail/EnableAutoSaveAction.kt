/*
 * Clears the auto-save dialog flag, sets the auto-save receipt flag, then has the given fragment
 * auto-save the receipt, asking for permissions.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import app.pref.AppSharePreferences

class EnableAutoSaveAction(
    private val fragment: OrderDetailFragment
) : () -> Unit {
    override fun invoke() {
        (AppSharePreferences.instance as AppSharePreferences).putBoolean("key_ask_auto_save_dialog", false)
        (AppSharePreferences.instance as AppSharePreferences).putBoolean("key_auto_save_receipt", true)
        fragment.autoSaveReceipt(shouldAskForPermissions = true)
    }
}
