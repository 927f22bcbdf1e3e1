/*
 * Gson maps the payment_method_name and payment_method_ref keys to a payment method's name and
 * reference.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("payment_method_name") var name: String? = null,
    @SerializedName("payment_method_ref") var ref: String? = null
)
