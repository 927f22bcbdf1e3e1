/*
 * Holds one service's details, read by Gson from snake_case keys; every field defaults to null,
 * and as a plain class it gets no value-based equals, hashCode or copy.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

class ServiceDetailResponse(
        @SerializedName("service_id")
        val serviceId: Int? = null,
        @SerializedName("service_name")
        val serviceName: String? = null,
        @SerializedName("service_group_id")
        val serviceGroupId: Int? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("status")
        val status: Int? = null)
