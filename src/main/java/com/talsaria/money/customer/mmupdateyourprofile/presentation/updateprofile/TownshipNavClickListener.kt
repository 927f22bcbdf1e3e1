/*
 * Click handler that opens the township screen and passes the fragment's selected province along.
 * If no province has been selected yet, the click does nothing.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.mmupdateyourprofile.R
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists

internal class TownshipNavClickListener(
    private val fragment: MMUpdateYourProfileUpdateFragment
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val response = fragment.selectedProvince

        // Only navigate once a province is selected
        if (response != null) {
            // The key province_item must match the one the township screen reads. bundleOf throws
            // on a value type that a Bundle cannot hold.
            val bundle = bundleOf(
                "province_item" to response
            )

            fragment.findNavController().apply {
                val actionId = R.id._goto_mmupdateyourprofile_township
                navigateIfActionIdExists(actionId, bundle)
            }
        }
    }

}
