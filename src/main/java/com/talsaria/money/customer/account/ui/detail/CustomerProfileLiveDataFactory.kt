/*
 * Builds a new MutableLiveData whose starting value is the customer profile held in
 * AppDataHolder's accountDetail at the moment of the call.
 */
package com.talsaria.money.customer.account.ui.detail

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse

object CustomerProfileLiveDataFactory : () -> MutableLiveData<CustomerProfileResponse?> {
    override fun invoke(): MutableLiveData<CustomerProfileResponse?> {
        // The profile is read once here and may be null.
        return MutableLiveData(AppDataHolder.getInstance().accountDetail)
    }
}
