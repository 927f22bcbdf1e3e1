/*
 * Click handler that opens the province screen through the fragment's navigation controller.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.mmupdateyourprofile.R
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists

internal class ProvinceNavClickListener(private val fragment: MMUpdateYourProfileUpdateFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.findNavController().apply {
            val actionId = R.id._goto_mmupdateyourprofile_province
            // No bundle is passed here, unlike on the township route, so the province screen gets
            // no arguments from this click.
            navigateIfActionIdExists(actionId)
        }
    }

}
