/*
 * Closed set of OTP outcomes: verified with a possibly null response, or link success.
 */
package app.transfer.target

import com.talsaria.money.customer.mmcashout.data.network.response.OTP

sealed class OtpEvent {
    class OtpVerifiedState(val response: OTP?) : OtpEvent()
    object LinkAccountSuccess : OtpEvent()
}
