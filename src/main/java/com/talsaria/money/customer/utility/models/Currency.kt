package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Data model representing a currency.
 *
 * @property currencyCode The currency code.
 * @property decimal The number of decimal places used for the currency.
 * @property symbol The symbol representing the currency.
 * @property englishCodeAlias An optional English alias for the currency code.
 * @property localCodeAlias An optional local alias for the currency code.
 * @property position The position of the currency symbol.
 */
data class Currency(
    @SerializedName("currency_code")
    var currencyCode: String,
    @SerializedName("decimal")
    var decimal : Int,
    @SerializedName("symbol")
    var symbol : String,
    @SerializedName("english_code_alias")
    val englishCodeAlias: String? = null,
    @SerializedName("local_code_alias")
    val localCodeAlias: String? = null,
    @SerializedName("position")
    val position: String?	= null
)
