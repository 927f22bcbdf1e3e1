/*
 * Carries the OTP flow details (order type, channel, mobile number, email, token and so on)
 * between screens as a Parcelable.
 */
package com.talsaria.money.customer.base.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpExtraModel(
    val orderType: Int? = null,
    var type: String? = null,
    var deliveryChannel: String? = null,
    var mobileNumber: String? = null,
    var pin: String? = null,
    val email: String? = null,
    var token: String? = null
) : Parcelable {
    /**
     * Lists the fields with type first and orderType last.
     */
    override fun toString(): String =
        "OtpExtraModel(type=$type, deliveryChanel=$deliveryChannel, mobileNumber=$mobileNumber, pin=$pin, email=$email, token=$token, orderType=$orderType)"
}
