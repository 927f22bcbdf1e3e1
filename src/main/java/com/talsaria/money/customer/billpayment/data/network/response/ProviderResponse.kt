/*
 * Gson model of a bill-pay provider, with display names, image, status flags and a nested payee
 * user.
 */
package com.talsaria.money.customer.billpayment.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, namely description, id, name and payee, map to JSON keys spelled
 * exactly like the property names.
 */
data class ProviderResponse(
    var description: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("display_name_local") var displayNameLocal: String? = null,
    var id: Int? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("is_deleted") var isDeleted: Boolean? = null,
    @SerializedName("is_get_loan_otp_required") var isGetLoanOtpRequired: Boolean? = null,
    var name: String? = null,
    var payee: UserResponse? = null,
    @SerializedName("service_id") var serviceId: Int? = null,
    @SerializedName("subtype_id") var subtypeId: Int? = null
)
