/*
 * Open Gson base class carrying a display name and its local-language counterpart, each null when
 * absent.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

open class LocalizableNameModel {
    
    @SerializedName("display_name")
    var displayName: String? = null
    
    @SerializedName("display_name_local")
    var displayNameLocal: String? = null
}
