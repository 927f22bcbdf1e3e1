/*
 * Reads the formatted phone number from shared preferences, using an empty string when none is
 * stored, and dispatches a Welcome event carrying it.
 */
package com.talsaria.money.customer.authsdk.presentation.securityquestion

import app.pref.AppSharePreferences

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun sendWelcomeEvent() {
    val phoneNumber = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("KEY_FORMAT_PHONE_NUMBER", "")
            .toString()
    MainEventDispatcher.dispatchEvent(MainEvent.Welcome(phoneNumber))
}
