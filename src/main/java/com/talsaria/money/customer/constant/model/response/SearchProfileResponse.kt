/*
 * Gson-mapped profile search result; both fields are mutable vars and either may be null when the
 * JSON omits it.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class SearchProfileResponse(
    @SerializedName("page")
    var page: PageResponse?,
    @SerializedName("customers")
    var customers: List<CustomerProfileResponse>?
)
