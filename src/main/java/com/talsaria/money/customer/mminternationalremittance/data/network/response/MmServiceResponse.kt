/*
 * Gson model of one service, where the JSON keys name, name_local and image_url fill nameEn,
 * nameLocal and logoUrl, and any absent key leaves null.
 */
package com.talsaria.money.customer.mminternationalremittance.data.network.response

import com.google.gson.annotations.SerializedName

data class MmServiceResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val nameEn: String? = null,
    @SerializedName("name_local") val nameLocal: String? = null,
    @SerializedName("image_url") val logoUrl: String? = null,
    @SerializedName("service_status") val serviceStatus: Int? = null
)
