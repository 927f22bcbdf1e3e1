/*
 * Lists the states and one-shot events the OTP screen reacts to: loading, completion, error text,
 * countdown, failure with a reason, dismissal and a loaded order.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import com.talsaria.money.customer.constant.model.OtpDetailModel

sealed class OtpState {

    object Loading : OtpState()

    object Completed : OtpState()

    class Error(val message: String) : OtpState()

    class Countdown(val seconds: Int) : OtpState()

    class Failed(val reason: OtpViewModel.FailReason) : OtpState()

    object Dismissed : OtpState()

    class OrderLoaded(val orderDetail: OtpDetailModel?) : OtpState()

}
