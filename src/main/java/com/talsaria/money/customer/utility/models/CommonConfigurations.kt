/*
 * Gson-mapped shared settings; every field is mutable and stays null when its key is absent.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class CommonConfigurations(
    @SerializedName("location-image-url")
    var locationImageUrl: String? = null,

    @SerializedName("bscanc-reload-default-target-uri")
    var bscancReloadUri: String? = null,

    @SerializedName("reload-default-target-uri")
    var reloadDefaultTargetUri: String? = null
)
