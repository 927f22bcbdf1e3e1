/*
 * Navigation action to the send-money detail destination. It carries the same user input, order,
 * favorite and amount strings as the non-true action, plus an optional receiver type.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.p2pwallet.R

data class EnterPhoneToSendMoneyDetailDirections(
		val userInputModel: String,
		val orderId: String?,
        val favoriteId:String?,
        val amount:String?,
        val receiverType:String?
) : NavDirections {
	override val actionId: Int = R.id.p2pwallet_act_enter_phone_to_send_money_detail

	/**
	 * A new Bundle is built on every read. All five keys are always written, even when their
	 * values are null. The destination has to read them under these exact key names, including
	 * receiverType.
	 */
	override val arguments: Bundle get() {
		val result = Bundle()
		result.putString("userInputModel",this.userInputModel)
		result.putString("orderId",this.orderId)
        result.putString("favoriteId",this.favoriteId)
        result.putString("amount",this.amount)
        result.putString("receiverType",this.receiverType)
		return result
	}

	override fun toString(): String =
		"P2pwalletActEnterPhoneToSendMoneyDetail(userInputModel=$userInputModel, orderId=$orderId, favoriteId=$favoriteId, amount=$amount, receiverType=$receiverType)"
}
