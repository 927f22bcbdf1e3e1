/*
 * Each invocation returns a new, empty MutableLiveData for check results, so callers never share
 * one holder.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel

internal object CheckResultLiveDataProvider : () -> MutableLiveData<CheckResultResponseModel> {
    override fun invoke(): MutableLiveData<CheckResultResponseModel> = MutableLiveData()
}
