/*
 * Handles the outcome of a biometric prompt shown from LoginPinFragment. Errors are tracked in
 * analytics and in the login view model. A successful match starts a refresh-token login through
 * LoginMethodCoroutine. The fragment's viewModel must be a non-null LoginPinViewModel, because
 * both paths cast it with !!.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import payment.AuthMethod
import com.talsaria.money.customer.base.common.AnalyticsHelper
import kotlinx.coroutines.launch

internal class BiometricAuthCallback(val fragment: LoginPinFragment) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)

        // For error codes 4, 11 and 14 the system security settings screen is also opened; every
        // other error is only tracked.
        if (errorCode == 4 || errorCode == 11 || errorCode == 14) {
            fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }

        AnalyticsHelper.trackError("activate_addfingerprint_error", errorCode.toString(), errString.toString())

        (fragment.viewModel!! as LoginPinViewModel).trackLoginFailure(
            errorCode.toString(), "Biometrics", errString.toString()
        )
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()

        // Only analytics is told here; unlike onAuthenticationError, no login failure is recorded.
        AnalyticsHelper.trackError("activate_addfingerprint_error", "null", "Biometric is valid but not recognized.")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        val loginPinViewModel = fragment.viewModel!! as LoginPinViewModel
        val loginExtraData = loginPinViewModel.loginExtraData
        val loginMethod = AuthMethod.BIOMETRIC
        val username = loginExtraData.username
        loginPinViewModel.showLoading()
        // Loading is shown before launching, and the pin is passed as null because the BIOMETRIC
        // branch builds its request from the stored refresh token.
        loginPinViewModel.viewModelScope.launch {
            LoginMethodCoroutine(loginMethod, null, loginPinViewModel, username)
        }
    }
}
