/*
 * Maps a service group's id and its plain and local names from JSON into a Parcelable.
 */
package com.talsaria.money.customer.mmcashout.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON name fills serviceName, and name_local fills serviceNameLocal.
 */
@Parcelize
data class MmServiceGroupResponse (

	@SerializedName("id") var id : Int? = null,
	@SerializedName("name") var serviceName : String? = null,
	@SerializedName("name_local") var serviceNameLocal : String? = null
) : Parcelable
