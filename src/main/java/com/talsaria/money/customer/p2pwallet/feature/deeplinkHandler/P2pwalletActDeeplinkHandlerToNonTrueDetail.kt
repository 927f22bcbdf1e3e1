/*
 * Navigation action from the deeplink handler to the detail destination, carrying the input model,
 * order id, favorite id and amount.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.talsaria.money.customer.p2pwallet.R

data class P2pwalletActDeeplinkHandlerToNonTrueDetail(
    val userInputModel: String,
    val orderId: String?,
    val favoriteId: String?,
    val amount: String?
) : NavDirections {
    override val actionId: Int = R.id.p2pwallet_act_deeplink_handler_to_non_true_detail

    /**
     * The Bundle is rebuilt on every read, and null values are stored as present keys holding
     * null.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "userInputModel" to userInputModel,
            "orderId" to orderId,
            "favoriteId" to favoriteId,
            "amount" to amount
        )
}
