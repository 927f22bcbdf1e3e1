/*
 * Holds scanner settings parsed by Gson; the properties add a scanner prefix to the help_url,
 * qr_url and reload_url keys, and all default to null.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class ScannerConfigurations(

    @SerializedName("help_url")
    val scannerHelpUrl: String? = null,

    @SerializedName("qr_url")
    val scannerQrUrl: String? = null,

    @SerializedName("reload_url")
    val scannerReloadUrl: String? = null,

    @SerializedName("recipient_kyc_level_blacklist")
    val recipientKycLevelBlacklist: String? = null
)
