/*
 * Handles the outcome of a biometric prompt started from the account menu. Errors meaning no
 * space, no enrolled biometrics or no device credential send the user to the system security
 * settings. Success turns off the biometric prompt preference, enables biometrics, runs the
 * caller's onSuccess and then shows a confirmation toast over the activity's content view.
 */
package com.talsaria.money.customer.account.ui.menu

import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import com.talsaria.money.customer.account.R
import app.common.ToastHelper
import app.pref.setBiometricAsk
import app.pref.setBiometricEnabled

/** Callback for the biometric prompt shown from [AccountMenuChildFragment]. */
class BiometricAuthCallback(
  private val fragment: AccountMenuChildFragment,
  private val onSuccess: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {

  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    super.onAuthenticationError(errorCode, errString)
    // Any other error code, such as a user cancellation, only reaches the superclass and needs no
    // handling here.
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
    ToastHelper.showToastWithoutAction(
      fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content),
      fragment.getString(R.string.base_biometric_enabled)
    )
  }
}
