/*
 * One address entry read by Gson. Every field is nullable and defaults to null when built in
 * Kotlin, so callers must check each one.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class Address(
	@SerializedName("id") val id: String? = null,
	@SerializedName("parents") val parents: String? = null,
	@SerializedName("address_name") val addressName: String? = null,
	@SerializedName("address_name_local") val addressNameLocal: String? = null,
	@SerializedName("address_type") val addressType: String? = null
)
