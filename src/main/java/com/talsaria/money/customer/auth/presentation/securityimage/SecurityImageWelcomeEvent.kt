/*
 * Reads the stored formatted phone number and dispatches a Welcome event that carries it.
 */
package com.talsaria.money.customer.auth.presentation.securityimage

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.pref.AppSharePreferences

/**
 * Declared suspend, so it can only be called from a coroutine or another suspend function.
 */
suspend fun dispatchWelcomeEvent() {
    val phoneNumber = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
            "KEY_FORMAT_PHONE_NUMBER",
            ""
    ).toString()

    MainEventDispatcher.dispatchEvent(MainEvent.Welcome(phoneNumber))
}
