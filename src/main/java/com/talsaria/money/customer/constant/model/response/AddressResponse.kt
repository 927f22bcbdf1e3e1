/*
 * Pairs one page of Address entries with the paging data from the same response.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class AddressResponse(

	@SerializedName("page") val page: PageResponse,
	@SerializedName("addresses") val addresses: List<Address>

)
