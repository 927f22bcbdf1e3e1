/*
 * Holds one configuration entry of an order detail as read from JSON, with every field nullable
 * and defaulting to null so a missing key leaves null instead of failing.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetailConfig(
    val actor_id: Int? = null,
    val can_copy: Boolean? = null,
    val config_type_id: Int? = null,
    val en_label: String? = null,
    val equation: String? = null,
    val id: Int? = null,
    val is_currency: Boolean? = null,
    val is_display: Boolean? = null,
    val key: String? = null,
    val local_label: String? = null,
    val other_ref_key: String? = null,
    val priority: Int? = null,
    val value: String? = null,
    @SerializedName("applied_to") var appliedTo: String? = null,
    @SerializedName("discount_amount") var discountAmount: Double? = null,
)
