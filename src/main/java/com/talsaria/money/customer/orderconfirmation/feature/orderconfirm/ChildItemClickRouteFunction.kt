/*
 * Routes a child item's Uri by handing it to navigateDeepLinkWithOptions on the fragment's nav
 * controller; the callback adds no checks or logic of its own.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions

internal class ChildItemClickRouteFunction(private val fragment : OrderConfirmFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        fragment.findNavController().navigateDeepLinkWithOptions(uri)
    }
}
