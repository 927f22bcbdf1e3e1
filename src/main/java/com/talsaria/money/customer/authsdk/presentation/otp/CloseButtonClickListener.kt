/*
 * Click handler for the close button that pops the OTP fragment's back stack one step, just as the
 * back handler does.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.view.View
import androidx.navigation.fragment.findNavController

class CloseButtonClickListener(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
