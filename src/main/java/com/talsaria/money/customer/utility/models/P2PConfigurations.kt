package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Data class for p2p configurations.
 */
data class P2PConfigurations(

    @SerializedName("menus")
    val menus: List<MenuItem?>? = null,

    @SerializedName("short_link_format")
    val shortLinkFormat: String? = null,

    @SerializedName("mobile_key_name")
    val mobileKeyName: String? = null,

    @SerializedName("amount_key_name")
    val amountKeyName: String? = null,

    @SerializedName("qr_regex")
    val qrRegex: String? = null
)
