/*
 * Carries an order id and a PIN code as required Strings, keyed order_id and pin_code.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class PaymentPinValidationModel (
    @SerializedName("order_id")
   val orderId:String,
    @SerializedName("pin_code")
    val pinCode:String
        )
