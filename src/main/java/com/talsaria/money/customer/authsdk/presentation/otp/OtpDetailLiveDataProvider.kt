/*
 * Factory for a new, empty MutableLiveData of OtpDetailModel, so observers receive nothing until a
 * value is set.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.OtpDetailModel

object OtpDetailLiveDataProvider : () -> MutableLiveData<OtpDetailModel> {
  override fun invoke(): MutableLiveData<OtpDetailModel> = MutableLiveData()
}
