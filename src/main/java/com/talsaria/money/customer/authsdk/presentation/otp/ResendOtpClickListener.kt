/*
 * Click handler for resend that logs the activate_otp_resend event and reads the current OTP
 * detail, which may be null, from the shared auth graph view model. It then launches resendOtp in
 * the OTP view model's scope, so the request is cancelled when that view model is cleared.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.launch

class ResendOtpClickListener(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.trackOtpEvent("activate_otp_resend", null)
        (fragment.viewModel!! as OtpViewModel).run {
            val otpDetail: OtpDetailModel? = fragment.authGraphViewModel.otpDetailLiveData.value
            viewModelScope.launch {
                resendOtp(otpDetail)
            }
        }
    }
}
