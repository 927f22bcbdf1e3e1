/*
 * Describes one service-group item from JSON: its names, image, group id and instruction URL.
 */
package com.talsaria.money.customer.mmcashout.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties are var and null by default, so they may be reassigned after parsing.
 */
@Parcelize
data class MmServiceGroupItemResponse (

	@SerializedName("id") var id : Int? = null,
	@SerializedName("name") var name : String? = null,
	@SerializedName("name_local") var nameLocal : String? = null,
	@SerializedName("image_url") var imageUrl : String? = null,
	@SerializedName("wallet_service_group_id") var walletServiceGroupId : Int? = null,
	@SerializedName("instruction_url") var instructionUrl: String? = null
) : Parcelable
