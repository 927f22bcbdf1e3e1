/*
 * Hands the invalid phone number dialog deep link to the fragment's nav controller through
 * navigateIfDeepLinkExists, with null as the second argument.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

class NavigateInvalidPhoneLambda(private val fragment: FundInInputFragment) : Function0<Unit> { override fun invoke(): Unit { fragment.findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://invalid-phonenumber-dialog"), null) } }
