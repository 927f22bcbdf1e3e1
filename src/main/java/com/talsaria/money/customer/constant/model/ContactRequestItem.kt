/*
 * Pairs a contact name with one primary phone number, serialized by Gson under the keys "name" and
 * "primary_phone_number", and parcelable.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactRequestItem(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("primary_phone_number")
        var primaryPhoneNumber: String? = null
) : Parcelable {
    override fun toString(): String {
        return "ContactRequestItem(name=$name, primaryPhoneNumber=$primaryPhoneNumber)"
    }
}
