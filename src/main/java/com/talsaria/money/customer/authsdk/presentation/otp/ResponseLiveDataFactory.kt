/*
 * Creates an empty LiveData for a Resource-wrapped OTP verification response, with no initial
 * value. OtpViewModel.response builds it lazily.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData
import api.model.OtpVerificationResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import resource.Resource

object ResponseLiveDataFactory : Function0<MutableLiveData<Resource<BaseResponseModel<OtpVerificationResponse>?>>> {

    override fun invoke(): MutableLiveData<Resource<BaseResponseModel<OtpVerificationResponse>?>> {
        return MutableLiveData()
    }
}
