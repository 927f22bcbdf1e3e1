/*
 * Reads the stored formatted phone number, using an empty string when none is saved, and
 * dispatches a Welcome event carrying that number through MainEventDispatcher.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.pref.AppSharePreferences

suspend fun dispatchWelcome() {
    val phone = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
            "KEY_FORMAT_PHONE_NUMBER", ""
    )
    val mainEvent = MainEvent.Welcome(phone.toString())
    MainEventDispatcher.dispatchEvent(mainEvent)
}
