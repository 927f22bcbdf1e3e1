/*
 * Dispatches a Welcome event whose payload is the string read from app preferences under
 * KEY_FORMAT_PHONE_NUMBER, with an empty string passed as the default.
 */
package com.talsaria.money.customer.authsdk.presentation.securityimage

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.pref.AppSharePreferences

suspend fun sendWelcomeEvent() {
    MainEventDispatcher.dispatchEvent(
        MainEvent.Welcome(
            (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                "KEY_FORMAT_PHONE_NUMBER", ""
            ).toString()
        )
    )
}
