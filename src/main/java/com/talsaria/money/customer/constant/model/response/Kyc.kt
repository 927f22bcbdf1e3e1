/*
 * Carries a customer's Kyc record, read by Gson from snake_case keys, with three Identity slots
 * and a status string, and is Parcelable so it can be passed in a Parcel.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so building one in Kotlin needs every value, though null is allowed;
 * only statusKyc is mutable.
 */
@Parcelize
data class Kyc(
    @SerializedName("last_update_timestamp")
    val lastUpdateTimestamp: String?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("primary_identity")
    val primaryIdentity: Identity?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("risk_level")
    val riskLevel: String?,
    @SerializedName("secondary_identity")
    val secondaryIdentity: Identity?,
    @SerializedName("tertiary_identity")
    val tertiaryIdentity: Identity?,
    @SerializedName("verify_by")
    val verifyBy: String?,
    @SerializedName("verify_date")
    val verifyDate: String?,
    @SerializedName("statusKyc")
    var statusKyc: String?,
) : Parcelable
