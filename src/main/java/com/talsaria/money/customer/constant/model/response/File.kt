/*
 * Parcelable file record mapped from JSON by Gson; every field is a nullable string, including
 * size, so no numeric parsing happens here.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class File(
        @SerializedName("uuid") val uuid: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("size") val size: String?,
        @SerializedName("content") val content: String?,
): Parcelable
