/*
 * Gson request body that pairs a list of key-value payment entries under payment_informations with
 * one BankInformation under bank_informations, both null by default.
 */
package app.order.model

import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.google.gson.annotations.SerializedName

data class OrderCreationRequest(

	@SerializedName("payment_informations")
	val paymentInformation: List<KeyValueRequest>? = null,

	@SerializedName("bank_informations")
	val bankInformation: BankInformation? = null

)
