/*
 * Reads the stored formatted phone number, using an empty string when none is saved, and
 * dispatches it in a Welcome event.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.pref.AppSharePreferences

internal suspend fun sendWelcomeEvent() {
    // The cast throws if the preferences instance is of another type.
    val formattedMsisdn = (AppSharePreferences.instance as AppSharePreferences)
        .getStringWithDefault("KEY_FORMAT_PHONE_NUMBER", "").toString()
    MainEventDispatcher.dispatchEvent(
        MainEvent.Welcome(formattedMsisdn),
    )
}
