/*
 * Click handler that pops the OTP fragment's navigation back stack, leaving the OTP screen for the
 * previous destination.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.view.View
import androidx.navigation.fragment.findNavController

internal class BackClickListener(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
