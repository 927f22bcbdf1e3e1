/*
 * Describes one wallet service from JSON: its ids, names, image, instruction URL and a nested
 * group-item object.
 */
package com.talsaria.money.customer.mmcashout.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The nested object is read from the camelCase key walletServiceGroupItem, unlike the other
 * snake_case keys, and it has an instruction URL separate from the top-level one.
 */
@Parcelize
data class MmServiceResponse (

	@SerializedName("id") var id : Int? = null,
	@SerializedName("wallet_service_group_item_id") var walletServiceGroupItemId : Int? = null,
	@SerializedName("name") var serviceName : String? = null,
	@SerializedName("name_local") var serviceNameLocal : String? = null,
	@SerializedName("image_url") var imageUrl : String? = null,
	@SerializedName("walletServiceGroupItem") var walletServiceGroupItemObj : MMWalletServiceGroupNested? = null,
	@SerializedName("instruction_url") var instructionUrl : String? = null
) : Parcelable
