/*
 * Click handler for the back button that pops the OTP fragment's navigation back stack and ignores
 * which view was clicked.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.view.View
import androidx.navigation.fragment.findNavController

class BackButtonClickListener(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
