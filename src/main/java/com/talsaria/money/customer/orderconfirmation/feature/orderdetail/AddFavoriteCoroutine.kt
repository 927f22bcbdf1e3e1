/*
 * Starts the add-favorite flow from the order detail screen. It registers AddFavoriteResultHandler
 * for the result, then builds a deep link carrying the preferred name and the order id, plus the
 * amount for money-transfer orders. Finally it navigates to that link through the fragment's nav
 * controller.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateDeepLink

internal fun openAddFavorite(fragment : OrderDetailFragment, preferredName : String) {
    // Registered before navigating, so the result sent back by the add screen reaches the handler.
    fragment.setFragmentResultListener("KEY_ADD_FAVORITE_LISTENER", AddFavoriteResultHandler(fragment))
    val builder = Uri.parse("truemoneycx://favorite/add-new").buildUpon()
        .appendQueryParameter("prefer_name", preferredName)
        .appendQueryParameter("order_id", fragment.orderDetailResponse?.orderId)
    if (fragment.targetUri == "truemoneycx://money-transfer") {
        // The amount is taken from the first primary extra field keyed "amount".
        val amount = fragment.viewModel.primaryExtraFields.firstOrNull { it.key == "amount" }?.value
        builder.appendQueryParameter("amount", amount)
    }
    val navController = fragment.findNavController()
    val uri = builder.build()
    navController.navigateDeepLink(uri)
}
