/*
 * Gson body listing customer profile requests; the blacklist flag defaults to false, while
 * customerInformation has no default and must always be passed, even as null.
 */
package com.talsaria.money.customer.constant.model.request

import com.google.gson.annotations.SerializedName

data class SearchProfileRequest(
    @SerializedName("check_p2p_kyc_blacklist")
    var checkP2pKycBlacklist: Boolean? = false,
    @SerializedName("customer_information")
    var customerInformation: List<CustomerProfileRequest>?
)
