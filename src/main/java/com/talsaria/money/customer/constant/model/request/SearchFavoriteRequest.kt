/*
 * Gson filter body for a search by preference name, account number, mini-app ids, service ids or
 * biller-provider ids, with optional paging.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class SearchFavoriteRequest(
    @SerializedName("preference_name")
    val preferenceName: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("miniapp_ids")
    val miniappIds: List<String>? = null,
    @SerializedName("service_ids")
    val serviceIds: List<Int>? = null,
    @SerializedName("biller_provider_ids")
    val billerProviderIds: List<Int>? = null,
    @SerializedName("paging")
    val paging: Boolean? = null,
    @SerializedName("page_size")
    val pageSize: Int? = null,
    @SerializedName("page_index")
    val pageIndex: Int? = null
)
