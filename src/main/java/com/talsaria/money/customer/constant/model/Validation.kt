/*
 * Validation rules read with Gson: a type, a list of regex and inline-error-message pairs, and a
 * prevention string, all optional and Parcelable. ValidationType.REGEX carries the lowercase
 * string "regex".
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Validation(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: List<ValidationData>? = null,
    @SerializedName("prevention") val prevention: String? = null
) : Parcelable

@Parcelize
data class ValidationData(
    @SerializedName("regex") val regex: String? = null,
    @SerializedName("inline_error_message") val inlineErrorMessage: String? = null
) : Parcelable

enum class ValidationType(val type: String) {
    REGEX("regex")
}
