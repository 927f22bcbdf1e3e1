/*
 * Serves as a (Uri) -> Unit click callback that passes the Uri to the fragment's nav controller
 * via navigateDeepLinkWithOptions, with no other handling.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions

internal class ChildItemClickOpenFunction(private val fragment : OrderConfirmFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        fragment.findNavController().navigateDeepLinkWithOptions(uri)
    }
}
