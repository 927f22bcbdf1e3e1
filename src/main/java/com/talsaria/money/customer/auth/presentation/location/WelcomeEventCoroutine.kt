/*
 * Dispatches a MainEvent.Welcome carrying the stored formatted phone number, or the empty-string
 * default when that preference is missing.
 */
package com.talsaria.money.customer.auth.presentation.location

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.pref.AppSharePreferences

suspend fun welcomeEventCoroutine() {
    // The cast throws ClassCastException if AppSharePreferences.instance holds some other type.
    MainEventDispatcher.dispatchEvent(MainEvent.Welcome(
        (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("KEY_FORMAT_PHONE_NUMBER", "").toString()))
}
