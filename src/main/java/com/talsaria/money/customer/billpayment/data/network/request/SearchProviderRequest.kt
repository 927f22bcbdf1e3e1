/*
 * Carries provider search filters that Gson serializes under snake_case keys. Callers must pass
 * name and isLocal, though either may be null. The other three filters default to null.
 */
package com.talsaria.money.customer.billpayment.data.network.request

import com.google.gson.annotations.SerializedName

data class SearchProviderRequest(
    val name: String?,
    @SerializedName("is_local")
    val isLocal: Boolean?,
    @SerializedName("sub_type_id")
    val subTypeId: Int? = null,
    @SerializedName("transaction_type_id")
    val transactionTypeId: Int? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean? = null
)
