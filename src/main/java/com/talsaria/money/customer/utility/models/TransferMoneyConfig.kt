/*
 * Money-transfer settings parsed by Gson.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * With all defaults Gson uses the no-arg constructor, so an absent dr_enabled stays true.
 */
data class TransferMoneyConfig(

    @SerializedName("dr_enabled")
    var isDrEnabled: Boolean? = true,

    @SerializedName("referral_html_url")
    var referralUrl: String? = null,

    @SerializedName("remain_pin_retry")
    var totalPinRetry: Int? = null
)
