/*
 * Creates an empty nullable OtpDetailModel LiveData that stays unset until written.
 * OtpViewModel.otpDetail builds it lazily on first access.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.OtpDetailModel

object OtpDetailLiveDataFactory : Function0<MutableLiveData<OtpDetailModel?>> {

    override fun invoke(): MutableLiveData<OtpDetailModel?> {
        return MutableLiveData()
    }
}
