/*
 * Handles biometric prompt results for FaceTouchIDFragment. Each error, rejected attempt and
 * success is sent as an EnableBiometrics analytics event through the fragment's view model. Some
 * setup errors also open the device security settings. On success it stores the current username,
 * marks biometrics enabled and not to be asked again, and then lets the fragment navigate on.
 */
package com.talsaria.money.customer.auth.presentation.fingerprint

import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricPrompt
import com.talsaria.money.customer.constant.model.AppDataHolder
import analytics.ScreenEvents
import app.pref.AppSharePreferences
import app.pref.setBiometricAsk
import app.pref.setBiometricEnabled

internal class FaceTouchAuthCallback(
    private val fragment: FaceTouchIDFragment
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Only no enrolled biometrics, no space, or no device credential open security settings;
        // other errors, such as cancellation, are only tracked.
        when (errorCode) {
            BiometricPrompt.ERROR_NO_BIOMETRICS,
            BiometricPrompt.ERROR_NO_SPACE, BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
        }

        // viewModel is force-unwrapped, so it must be set before any callback arrives, or this
        // throws.
        fragment.viewModel!!.analyticsProvider.trackEvent(
            ScreenEvents.EnableBiometrics(
                flowType = fragment.getScreenTitle(),
                selection = "proceed",
                errorCode = errorCode.toString(),
                errorMessage = errString.toString()
            )
        )
    }

    /**
     * Fires for a read but unmatched biometric while the prompt stays open, so one session can
     * report it several times.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()

        fragment.viewModel!!.analyticsProvider.trackEvent(
            ScreenEvents.EnableBiometrics(
                flowType = fragment.getScreenTitle(),
                selection = "proceed",
                errorCode = "AuthenticationFailed",
                errorMessage = "Biometric is valid but not recognized."
            )
        )
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        fragment.viewModel!!.analyticsProvider.trackEvent(
            ScreenEvents.EnableBiometrics(flowType = fragment.getScreenTitle(),
                selection = "proceed",
                errorCode = null,
                errorMessage = null
            )
        )
        // Saves the username only if an authorization model with a username exists; the flags
        // below are set either way.
        AppDataHolder.getInstance().authorizationModel?.username?.let { username ->
            (AppSharePreferences.instance as AppSharePreferences).putString(
                "KEY_USER_NAME",
                username
            )
        }
        setBiometricEnabled(true)
        setBiometricAsk(false)
        // Runs last, after both preference flags are written.
        fragment.navigateAfterSuccess()
    }

}
