/*
 * Holds one order product entry that Gson reads from JSON, matching each nullable constructor
 * field by its SerializedName key. The two flags declared in the class body read as false when
 * unset.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class OrderProduct(

    @SerializedName("id")
    val id : Int? = null,

    @SerializedName("actor")
    val actor : Actor? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("equation")
    val equation: String? = null,

    @SerializedName("other_ref_key")
    val otherRefKey: String? = null,

    @SerializedName("priority")
    val priority: Int? = null,

    @SerializedName("config_type")
    val configType: ConfigType? = null,

    @SerializedName("group")
    val group: Int? = null
) : LocalizableLabelModel() {

    // Missing values from the payload are treated as false.
    @SerializedName("can_copy")
    var copy: Boolean? = null
        get() = field ?: false

    /**
     * Like copy, this property sits outside the constructor, so it is left out of the data class
     * equals, hashCode, toString and copy(). Its getter never returns null.
     */
    @SerializedName("is_currency")
    var currency: Boolean? = null
        get() = field ?: false
}
