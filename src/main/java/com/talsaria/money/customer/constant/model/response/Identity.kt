/*
 * Describes one identity document record read from JSON by the Gson field names and passed between
 * Android components as a Parcelable; every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Identity(
    @SerializedName("back_identity_url")
    val backIdentityURL: String?,

    @SerializedName("expired_date")
    val expiredDate: String?,

    @SerializedName("front_identity_url")
    val frontIdentityURL: String?,

    @SerializedName("identity_id")
    val identityID: String?,

    @SerializedName("identity_id_local")
    val identityIDLocal: String?,

    @SerializedName("issue_date")
    val issueDate: String?,

    @SerializedName("place_of_issue")
    val placeOfIssue: String?,

    @SerializedName("signature_url")
    val signatureURL: String?,

    @SerializedName("status")
    val status: Long?,

    @SerializedName("type")
    val type: String?
) : Parcelable
