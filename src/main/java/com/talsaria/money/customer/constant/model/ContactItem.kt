/*
 * Holds one contact's name parts, phone number, picture URL and membership flag, read from JSON by
 * Gson, with Parcelize generating its parcel code.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName ties a field to its snake_case JSON key, so property names can differ from
 * the payload's, as profileImageUrl does from profile_picture_image_url.
 */
@Parcelize
data class ContactItem(
        @SerializedName(value = "name")
        var name: String? = null,

        @SerializedName(value = "primary_phone_number")
        var primaryPhoneNumber: String? = null,

        @SerializedName(value = "profile_picture_image_url")
        var profileImageUrl: String? = null,

        @SerializedName(value = "is_member")
        var isMember : Boolean? = false,

        @SerializedName(value = "first_name")
        var firstName : String? = null,

        @SerializedName(value = "middle_name")
        var middleName : String? = null,

        @SerializedName(value = "last_name")
        var lastName : String? = null

): ViewItem()
