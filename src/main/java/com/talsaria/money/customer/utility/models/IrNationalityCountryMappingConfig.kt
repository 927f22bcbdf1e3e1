/*
 * Pairs a nationality string with a country code, both optional and read by Gson.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class IrNationalityCountryMappingConfig (
    @SerializedName("nationality")
    val nationality: String?=null,
    @SerializedName("country_code")
    val countryCode: String?=null,
)
