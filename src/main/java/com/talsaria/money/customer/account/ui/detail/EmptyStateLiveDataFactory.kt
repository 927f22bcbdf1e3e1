/*
 * Supplies a new MutableLiveData of ProfileResponse with no initial value, so its observers get
 * nothing until a value is set.
 */
package com.talsaria.money.customer.account.ui.detail

import androidx.lifecycle.MutableLiveData
import app.merchant.ProfileResponse

object EmptyStateLiveDataFactory : () -> MutableLiveData<ProfileResponse> {
    override fun invoke(): MutableLiveData<ProfileResponse> {
        return MutableLiveData()
    }
}
