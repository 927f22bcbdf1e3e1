/*
 * Sets both the auto-save dialog flag and the auto-save receipt flag to false in the shared
 * preferences singleton.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import app.pref.AppSharePreferences

object ClearAutoSaveSettingsAction : () -> Unit {
    override fun invoke() {
        (AppSharePreferences.instance as AppSharePreferences).putBoolean("key_ask_auto_save_dialog", false)
        (AppSharePreferences.instance as AppSharePreferences).putBoolean("key_auto_save_receipt", false)
    }
}
