/*
 * Turns an OTP record's type into a flow label. A null or empty type gives an empty string, and
 * any type with no match gives the scan label.
 */
package address.model

import com.talsaria.money.customer.base.presentation.model.OtpExtraModel

val OtpExtraModel.flowType: String
    get() = when {
        type.isNullOrEmpty() -> ""
        type == OtpPurpose.OTP_REGISTRATION.type -> "Register"
        type == OtpPurpose.OTP_FORGOT_PASSWORD.type -> "Reset PIN"
        type == OtpPurpose.OTP_BIND_DEVICE.type -> "Login"
        else -> "B scan C"
    }
