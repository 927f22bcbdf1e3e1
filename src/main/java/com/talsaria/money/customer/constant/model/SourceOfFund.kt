/*
 * Holds a source of funds read through Gson, which maps the JSON keys id, type_id and currency;
 * every field defaults to null.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class SourceOfFund(
    @SerializedName("id")
    var sofId: Int? = null,

    @SerializedName("type_id")
    var sofTypeId: Int? = null,

    @SerializedName("currency")
    var sofCurrency: String? = null
)
