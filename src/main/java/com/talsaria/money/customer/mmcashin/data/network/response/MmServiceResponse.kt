/*
 * Maps a service entry from JSON, including a nested object read from the camelCase key
 * walletServiceGroupItem rather than the snake_case style of the other keys. Parceling works for
 * the nested field because its type is also Parcelable.
 */
package com.talsaria.money.customer.mmcashin.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Top-level instructionUrl and walletServiceGroupItem?.instructionUrl are filled from different
 * JSON keys, so either may be null independently.
 */
@Parcelize
data class MmServiceResponse(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("wallet_service_group_item_id")
    var walletServiceGroupItemId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("name_local")
    var nameLocal: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("walletServiceGroupItem")
    var walletServiceGroupItem: MMWalletServiceGroupNested? = null,

    @SerializedName("instruction_url")
    var instructionUrl: String? = null,

    @SerializedName("branches_url")
    var branchesUrl: String? = null

) : Parcelable
