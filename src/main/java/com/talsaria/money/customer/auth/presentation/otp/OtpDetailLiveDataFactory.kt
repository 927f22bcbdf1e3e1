/*
 * Creates a new, unset MutableLiveData for an OtpDetailModel each time the object is invoked as a
 * function.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.OtpDetailModel

internal object OtpDetailLiveDataFactory : () -> MutableLiveData<OtpDetailModel> {
    override fun invoke(): MutableLiveData<OtpDetailModel> =
        MutableLiveData()
}
