/*
 * Handles the result of the biometric prompt that FaceTouchIDFragment starts. On success it
 * records analytics, saves the user name and biometric flags in preferences, and then calls the
 * fragment's navigateNext. Failures and errors are only tracked, and a few error codes also open
 * the system security settings.
 */
package com.talsaria.money.customer.authsdk.presentation.fingerprint

import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricPrompt
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.constant.model.AppDataHolder
import app.pref.AppSharePreferences
import app.pref.setBiometricAsk
import app.pref.setBiometricEnabled

class BiometricAuthCallback(private val fragment: FaceTouchIDFragment) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        AnalyticsHelper.trackEvent("activate_addfingerprint_success")
        // The name is saved only when an authorization model with a non-null username is held. All
        // preference writes finish before navigateNext moves on.
        AppDataHolder.instance.authorizationModel?.username?.let { (AppSharePreferences.instance as AppSharePreferences).putString("KEY_USER_NAME", it) }
        setBiometricEnabled(true)
        setBiometricAsk(false)
        fragment.navigateNext()
    }

    /**
     * This runs for each unrecognized attempt, and the prompt stays open, so analytics is the only
     * action here.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        AnalyticsHelper.trackError(
            "activate_addfingerprint_error",
            "null",
            "Biometric is valid but not recognized."
        )
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // For these three codes the security settings screen is opened. For every code, including
        // these, the error is still tracked below.
        if (errorCode == BiometricPrompt.ERROR_NO_SPACE ||
            errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS ||
            errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) {
            val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            fragment.startActivity(intent)
        }
        AnalyticsHelper.trackError(
            "activate_addfingerprint_error",
            errorCode.toString(),
            errString.toString()
        )
    }
}
