/*
 * Handles the outcome of a biometric prompt shown from a fragment. On the error codes for no
 * space, no enrolled biometrics or no device credential, it opens the system security settings.
 * Any other error only reaches the superclass. On success it clears the ask flag, sets the enabled
 * flag, runs the caller's onSuccess, and then shows a confirmation toast on the activity's content
 * view.
 */
package com.talsaria.money.customer.account.ui.menu

import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.talsaria.money.customer.account.R
import app.common.ToastHelper
import app.pref.setBiometricAsk
import app.pref.setBiometricEnabled

internal class BiometricAuthCallback(
    val fragment: Fragment,
    val onSuccess: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Send the user to the security settings when biometrics cannot be used yet
        if (errorCode == BiometricPrompt.ERROR_NO_SPACE ||
            errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS ||
            errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL
        ) {
            val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            fragment.startActivity(intent)
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        setBiometricAsk(false)
        setBiometricEnabled(true)
        onSuccess()
        // requireActivity throws if the fragment is no longer attached when authentication
        // succeeds.
        ToastHelper.showToastWithoutAction(
            fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content),
            fragment.getString(R.string.base_biometric_enabled)
        )
    }
}
