/*
 * Holds the profile input configuration that Gson parses from snake_case JSON keys, grouping input
 * rules by profile section beside reference policies and a force-update flag.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the parsed object travel in a Bundle; userIDExist has no SerializedName, so
 * default Gson naming reads it from a key spelled userIDExist.
 */
@Parcelize
data class ProfileInputConfigResponse(
    @SerializedName("is_force_update")
    var isForceUpdate: Boolean? = null,
    @SerializedName("basic_information")
    var basicInfo: List<InputConfigResponse>? = null,
    @SerializedName("addresses")
    var addressConfig: List<InputConfigResponse>? = null,
    @SerializedName("personal_information")
    var personalInformation: List<InputConfigResponse>? = null,
    @SerializedName("nrc_photos")
    var nrcPhotoConfig: List<InputConfigResponse>? = null,
    @SerializedName("references")
    var referencesPolicy: List<ReferencesPolicyModel>? = null,
    var userIDExist: Int? = null
)  : Parcelable
