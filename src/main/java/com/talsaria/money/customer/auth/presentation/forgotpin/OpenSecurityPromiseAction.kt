package com.talsaria.money.customer.auth.presentation.forgotpin

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences

internal class OpenSecurityPromiseAction(val fragment: ForgotPinFragment) : () -> Unit {

    override fun invoke() {
        // Any failure building or starting the view intent, such as no activity able to handle the
        // URI, goes to stackTraceToString and Crashlytics instead of propagating.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(ConfigPreferences.getCustomerConfiguration()?.securityPromise)
            )
            fragment.startActivity(intent)
        } catch (e: Exception) {
            e.stackTraceToString()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
