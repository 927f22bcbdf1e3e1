/*
 * Holds the count_down_timer setting that Gson reads from JSON.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * countDownTimer stays null when the JSON omits it.
 */
data class OnlinePaymentConfigurations(
    @SerializedName("count_down_timer")
    var countDownTimer: Int? = null
)
