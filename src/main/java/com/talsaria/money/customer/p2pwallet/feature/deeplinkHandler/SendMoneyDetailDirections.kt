/*
 * Navigation action from the deeplink handler to the send-money detail screen, packing the
 * required userInputModel and four optional strings into its argument bundle.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.p2pwallet.R

data class SendMoneyDetailDirections(
    val userInputModel: String,
    val orderId: String?,
    val favoriteId: String?,
    val amount: String?,
    val receiverType: String?,
) : NavDirections {
override val actionId = R.id.p2pwallet_act_deeplink_handler_to_send_money_detail

override val arguments: Bundle
get() = Bundle().apply {
putString("userInputModel", userInputModel)
// A null optional value is still stored under its key, so the destination finds the key present
// but with a null value.
putString("orderId", orderId)
putString("favoriteId", favoriteId)
putString("amount", amount)
putString("receiverType", receiverType)
}

override fun toString(): String =
"P2pwalletActDeeplinkHandlerToSendMoneyDetail(userInputModel=$userInputModel, orderId=$orderId, favoriteId=$favoriteId, amount=$amount, receiverType=$receiverType)"
}
