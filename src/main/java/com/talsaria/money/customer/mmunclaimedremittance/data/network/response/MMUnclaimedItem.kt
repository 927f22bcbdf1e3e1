/*
 * Holds one unclaimed remittance entry that Gson fills from the JSON keys named in each
 * SerializedName; every field is nullable and defaults to null, so a missing key reads as null.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties, which
 * lets an instance be put into a Bundle or Intent.
 */
@Parcelize
data class MMUnclaimedItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("created_timestamp")
    val createdTimestamp: String? = null,

    @SerializedName("cash_in_order_id")
    val cashInOrderId: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("expire_date_timestamp")
    val expireDateTimestamp: String? = null,

    @SerializedName("additional_references")
    val additionalReferences: ArrayList<MMAdditionalReferenceKeyValue>? = null,

    ) : Parcelable
