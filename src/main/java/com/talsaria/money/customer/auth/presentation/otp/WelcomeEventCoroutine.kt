/*
 * Suspending helper that reads the stored formatted phone number from app preferences and sends it
 * inside a Welcome event.
 */
package com.talsaria.money.customer.auth.presentation.otp

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.pref.AppSharePreferences

/**
 * Dispatches a Welcome event to the main event dispatcher.
 */
suspend fun sendWelcomeEvent() {
    // The preferences instance is cast to AppSharePreferences, so any other instance type throws
    // here.
    MainEventDispatcher.dispatchEvent(
        MainEvent.Welcome(
            (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                "KEY_FORMAT_PHONE_NUMBER",
                ""
            ).toString()
        )
    )
}
