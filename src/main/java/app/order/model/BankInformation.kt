/*
 * Gson model for bank details, mapping bank_code and is_linked to nullable fields.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class BankInformation(

	@SerializedName("bank_code")
	val bankCode: String?,

	@SerializedName("is_linked")
	val isLinked: Boolean?

)
