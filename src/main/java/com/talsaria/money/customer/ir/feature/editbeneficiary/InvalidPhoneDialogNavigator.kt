/*
 * Zero-argument function that opens the invalid-phone-number dialog through a deep link from the
 * fragment's NavController; ContactSelectedReference hands it to pickContact.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

/**
 * Arity 0 in the Lambda base matches Function0, so it can be passed wherever a () -> Unit is
 * expected.
 */
class InvalidPhoneDialogNavigator(private val fragment: EditBeneficiaryFragment): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Null options leave the navigation with default settings.
        val options: NavOptions? = null
        val navController = fragment.findNavController()
        val deepLink = Uri.parse("truemoneycx://invalid-phonenumber-dialog")
        navController.navigateIfDeepLinkExists(deepLink, options)
    }
}
