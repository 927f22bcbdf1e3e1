/*
 * Holds a customer profile that Gson reads from snake_case JSON keys, and can be passed between
 * Android components as a Parcelable.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a payload with missing keys still parses and each field
 * needs a null check; only id is a var, so it alone can be reassigned after creation.
 */
@Parcelize
data class CustomerProfileResponse(
    @SerializedName("additional")
    val additional: Additional? = null,
    @SerializedName("address")
    val address: Addresses? = null,
    @SerializedName("classification_id")
    val classificationId: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("kyc")
    val kyc: Kyc? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("primary_mobile_number")
    val primaryMobileNumber: String? = null,
    @SerializedName("unique_reference")
    val uniqueReference: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null
) : Parcelable
