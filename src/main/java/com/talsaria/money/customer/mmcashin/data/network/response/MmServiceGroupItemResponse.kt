/*
 * Maps one JSON item object through Gson into mutable fields, each bound to a snake_case key, and
 * is made Parcelable by the Parcelize plugin.
 */
package com.talsaria.money.customer.mmcashin.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key absent from the JSON leaves that field null instead of
 * failing the parse.
 */
@Parcelize
data class MmServiceGroupItemResponse(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("name_local")
    var nameLocal: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("wallet_service_group_id")
    var walletServiceGroupId: Int? = null,

    @SerializedName("instruction_url")
    var instructionUrl: String? = null

) : Parcelable
