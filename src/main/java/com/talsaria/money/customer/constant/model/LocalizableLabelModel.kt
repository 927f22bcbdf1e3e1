/*
 * Open Gson base class holding an English label and a local-language label, both nullable.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

open class LocalizableLabelModel {
    
    @SerializedName("en_label")
    var enLabel: String? = null
    
    @SerializedName("local_label")
    var localLabel: String? = null
}
