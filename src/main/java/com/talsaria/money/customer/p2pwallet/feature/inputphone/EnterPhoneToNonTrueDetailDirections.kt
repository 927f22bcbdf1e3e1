/*
 * Navigation action that carries the entered user input and the optional order, favorite and
 * amount strings to the non-true detail destination.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.p2pwallet.R

data class EnterPhoneToNonTrueDetailDirections(
		val userInputModel: String,
		val orderId: String?,
        val favoriteId:String?,
        val amount:String?
) : NavDirections {
	override val actionId: Int = R.id.p2pwallet_act_enter_phone_to_non_true_detail

	/**
	 * The Bundle is rebuilt on every read. Null optional values are still put, so each key exists
	 * with a null value, and the destination must read them under these exact key names.
	 */
	override val arguments: Bundle get() {
		val result = Bundle()
		result.putString("userInputModel",this.userInputModel)
		result.putString("orderId",this.orderId)
        result.putString("favoriteId",this.favoriteId)
        result.putString("amount",this.amount)
		return result
	}

	override fun toString(): String =
		"P2pwalletActEnterPhoneToNonTrueDetail(userInputModel=$userInputModel, orderId=$orderId, favoriteId=$favoriteId, amount=$amount)"
}
