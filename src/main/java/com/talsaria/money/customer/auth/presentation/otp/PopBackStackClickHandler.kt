/*
 * Click listener that pops the back stack of the given OtpInputFragment's navigation controller
 * whenever any view is clicked.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.view.View
import androidx.navigation.fragment.findNavController

internal class PopBackStackClickHandler(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
